/*
 * Describes the app's HTTP API as a Retrofit interface: categories and tags, the task square and
 * search, task orders and their lifecycle, pay and contact orders, the guarantee deposit, profile,
 * wallet and withdrawals, videos, messages, login and file upload. Retrofit turns each method into
 * one request built from its verb, its absolute URL and its @Path, @Query, @Body or @Part
 * arguments. Every method returns an RxJava Observable of a BaseBean wrapping the parsed payload,
 * so nothing is sent until a caller subscribes. The interface keeps no state and enforces no call
 * order between endpoints.
 */
package com.telvebex.module.ui.api;

import com.fd.baselibrary.network.BaseBean;
import com.telvebex.module.ui.bean.AdvertisementBean;
import com.telvebex.module.ui.bean.AllAreaBean;
import com.telvebex.module.ui.bean.ClassifyBean;
import com.telvebex.module.ui.bean.ConfigureBean;
import com.telvebex.module.ui.bean.ContactBean;
import com.telvebex.module.ui.bean.ContactInfo;
import com.telvebex.module.ui.bean.DefendState;
import com.telvebex.module.ui.bean.EnterpriseBean;
import com.telvebex.module.ui.bean.FocusDomainBean;
import com.telvebex.module.ui.bean.GetCarkerbean;
import com.telvebex.module.ui.bean.GetNewsBean;
import com.telvebex.module.ui.bean.GetOneSelfBean;
import com.telvebex.module.ui.bean.GetUserIDInfoBean;
import com.telvebex.module.ui.bean.GuaBean;
import com.telvebex.module.ui.bean.GuarantStateBean;
import com.telvebex.module.ui.bean.HelpHomeBean;
import com.telvebex.module.ui.bean.HelpInfoBean;
import com.telvebex.module.ui.bean.HelpOrderBean;
import com.telvebex.module.ui.bean.HelpSubscribeBean;
import com.telvebex.module.ui.bean.HotSearchBean;
import com.telvebex.module.ui.bean.InfoFilesBean;
import com.telvebex.module.ui.bean.IssueInfoBean;
import com.telvebex.module.ui.bean.MessageBean;
import com.telvebex.module.ui.bean.MyHelpInfo;
import com.telvebex.module.ui.bean.MyOrder;
import com.telvebex.module.ui.bean.MyServiceBean;
import com.telvebex.module.ui.bean.OrderCverifyBean;
import com.telvebex.module.ui.bean.PayOrderBean;
import com.telvebex.module.ui.bean.RemunerationBean;
import com.telvebex.module.ui.bean.RemunerationRequest;
import com.telvebex.module.ui.bean.SincereInfoBean;
import com.telvebex.module.ui.bean.SincereWaterBean;
import com.telvebex.module.ui.bean.SinglePage;
import com.telvebex.module.ui.bean.SquareBean;
import com.telvebex.module.ui.bean.SubscribeUserBean;
import com.telvebex.module.ui.bean.UserHelpBean;
import com.telvebex.module.ui.bean.UserInfoBean;
import com.telvebex.module.ui.bean.UserPageBean;
import com.telvebex.module.ui.bean.UserWithdrawalBean;
import com.telvebex.module.ui.bean.UserbalWaterBean;
import com.telvebex.module.ui.bean.UserhelpcontactBean;
import com.telvebex.module.ui.bean.WallfallBean;
import com.telvebex.module.ui.bean.loginBean;
import com.telvebex.module.ui.bean.providerHelp;
import com.telvebex.module.ui.bean.twoOrderBean;
import com.telvebex.module.ui.bean.twoOrderFornBean;
import com.telvebex.module.ui.bean.twoOrderFornIdBean;
import com.telvebex.module.ui.bean.twoTagHotBean;
import com.telvebex.module.ui.bean.videoClassifyBean;
import com.telvebex.module.ui.bean.videoContentBean;
import com.telvebex.module.ui.bean.xxAreaBean;
import com.telvebex.module.ui.request.AdvanRequest;
import com.telvebex.module.ui.request.AuthenticationRequest;
import com.telvebex.module.ui.request.ContactTakeOrderRequest;
import com.telvebex.module.ui.request.FeekBackRequest;
import com.telvebex.module.ui.request.GteePayRequest;
import com.telvebex.module.ui.request.OrderAppeaLRequest;
import com.telvebex.module.ui.request.QrderCompleteRequest;
import com.telvebex.module.ui.request.QrderRemunerationRequest;
import com.telvebex.module.ui.request.QrderVerifyRequest;
import com.telvebex.module.ui.request.SubscribeRequest;
import com.telvebex.module.ui.request.TwoAdvanRequest;
import com.telvebex.module.ui.request.TwoReportRequest;
import com.telvebex.module.ui.request.UserBalanceRequest;
import com.telvebex.module.ui.request.UserWithdrawalAccountRequest;
import com.telvebex.module.ui.request.WalletRequest;
import com.telvebex.module.ui.request.WaterRequest;
import com.telvebex.module.ui.request.WechatAuthRequest;
import com.telvebex.module.ui.request.attentRequest;
import com.telvebex.module.ui.request.browseRequset;
import com.telvebex.module.ui.request.complaintRequest;
import com.telvebex.module.ui.request.loginRequest;
import com.telvebex.module.ui.request.loginauthRequest;
import com.telvebex.module.ui.request.orderContactRequest;
import com.telvebex.module.ui.request.postContactRequest;
import com.telvebex.module.ui.request.postContactStateRequest;
import com.telvebex.module.ui.request.postEnterpriseRequest;
import com.telvebex.module.ui.request.postFocusDomainRequsest;
import com.telvebex.module.ui.request.postHelpOrderRequest;
import com.telvebex.module.ui.request.postInfoFiles;
import com.telvebex.module.ui.request.postTwoAgentRequest;
import com.telvebex.module.ui.request.postTwoOrderRefundRequest;
import com.telvebex.module.ui.request.postTwoReleaseRequset;
import com.telvebex.module.ui.request.postTwoShieldRequest;
import com.telvebex.module.ui.request.postVideoRequest;
import com.telvebex.module.ui.request.putCancelRequest;
import com.telvebex.module.ui.request.putEnterpriseRequest;
import com.telvebex.module.ui.request.putIntroductionRequset;
import com.telvebex.module.ui.request.putMessageRequest;
import com.telvebex.module.ui.request.putOrderRequest;
import com.telvebex.module.ui.request.putRawOrderRequest;
import com.telvebex.module.ui.request.putTwoHelpMyRequest;
import com.telvebex.module.ui.request.putTwoOrderCloseRequest;
import com.telvebex.module.ui.request.putUpHelp;
import com.telvebex.module.ui.request.putUserRequest;
import com.telvebex.module.ui.request.putUserUrlRequest;
import com.telvebex.module.ui.request.refundRequest;
import com.telvebex.module.ui.request.releaseRequest;
import com.telvebex.module.ui.request.sincereRequest;
import com.telvebex.module.ui.request.twoHelpOrderRequesr;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every URL here is absolute, so the base URL of the Retrofit instance plays no part in any
 * request; moving to another host means editing each annotation. Returning Observable needs an
 * RxJava 2 call adapter registered on that instance. Each subscription issues its own HTTP
 * request, so subscribing twice sends the request twice. A non-2xx status arrives through onError
 * instead of as a BaseBean. Several methods share a URL and verb but parse into different beans.
 * In those cases the server decides the payload, and the chosen bean only decides which fields are
 * read.
 */
public interface TestService {


	/**
	 * GET with no arguments whose payload is read as a plain String from the BaseBean; what the
	 * string holds is set by the server. It sits beside two other upload-related calls.
	 * getQiniuToken asks for an upload credential with a bodiless POST. uploadImage sends file
	 * bytes as multipart to a different file endpoint. A change to how files are uploaded should
	 * first check which of the three a caller relies on, since they hit separate endpoints and
	 * none of them depends on another here.
	 */
	@GET("https://api.service.example/api/app/file/qiniu")
	Observable<BaseBean<String>> putFileQiniu();

	/**
	 * 消息条数
	 */
	@GET("https://api.service.example/api/app/message/count")
	Observable<BaseBean<GetNewsBean>> getMessageCount();


	/** 获取分类列表*/
	@GET("https://api.service.example/api/app/classify")
	Observable<BaseBean<List<ClassifyBean>>> getClassify();


	/** 获取分类列表（直取一级分级）
	 * */
	@GET("https://api.service.example/api/app/classify/one")
	Observable<BaseBean<List<ClassifyBean>>> getClassifyOne();

	/** 获取子分类*/
	@GET("https://api.service.example/api/app/classify/{id}/sub")
	Observable<BaseBean<List<ClassifyBean>>> getClassifySub(@Path("id") String id);
	/** 获取热门子分类*/
	@GET("https://api.service.example/api/app/classify/{id}/sub-hot")
	Observable<BaseBean<List<ClassifyBean>>> getClassifySubHot(@Path("id") String id);

	/**
	 * 获取热搜
	 * @return
	 */
	@GET("https://api.service.example/api/app/help/search-hot-words")
	Observable<BaseBean<List<HotSearchBean>>> getSearchHot();


	/** 活动列表*/
	@GET("https://api.service.example/api/app/help/square")
	Observable<BaseBean<List<SquareBean>>> getSquare(
			@Query("SquareType") int SquareType,
			@Query("HelpType") int HelpType,
			@Query("StateCode") int StateCode,
			@Query("Address") String Address,
			@Query("ClassifyId") String ClassifyId,
			@Query("RewardAmount") String RewardAmount,
			@Query("TagText") String TagText,
			@Query("Page") int Page
			);

	/** 首页任务*/
	@GET("https://api.service.example/api/app/help/home")
	Observable<BaseBean<List<HelpHomeBean>>> getHelpHome(@Query("helpType") int helpType);


	//确认 Order
	@PUT("https://api.service.example/api/app/help/order/confirm")
	Observable<BaseBean<String>> putOrder(@Body putOrderRequest request);


	/** 点赞关注活动*/
	@POST("https://api.service.example/api/app/help/attention")
	Observable<BaseBean<String>> postAttent(@Body attentRequest request);


	/** 取消点赞*/
	@DELETE("https://api.service.example/api/app/help/attention")
	Observable<BaseBean<String>> deleteAttent(@Query("helpId") String helpId);


	//我感兴趣 商家发布任务
	@POST("https://api.service.example/api/app/help/order")
	Observable<BaseBean<String>> postHelpOrder(@Body postHelpOrderRequest request);


	//我感兴趣 用户发布任务
	@POST("https://api.service.example/api/app/help/order")
	Observable<BaseBean<String>> postTwoHelpOrder(@Body twoHelpOrderRequesr request);

	/** 我发布的 召集人 */
	@GET("https://api.service.example/api/app/help/my/{id}/order")
	Observable<BaseBean<List<MyOrder>>> getOrder(@Path("id") String id);


	/** 查询我的我发布的详情*/
	@GET("https://api.service.example/api/app/help/my/{id}")
	Observable<BaseBean<MyHelpInfo>> getMyHelp(@Path("id") String id);


	/** 关闭活动*/
	@PUT("https://api.service.example/api/app/help/order/closed/{helpId}")
	Observable<BaseBean<String>>  putOrderClosed(@Path("helpId") String helpId);

	/**
	 * 完成活动
	 * interestedCellIds
	 *
	 * 感觉兴趣的帮手Id的集合，终结活动，项目成功时，此参数不能为空；
	  */
	@PUT("https://api.service.example/api/app/help/order/complete")
	Observable<BaseBean<String>> putOrderComplete(@Body QrderCompleteRequest request);

	/** 我的留言和底部细信*/
	@GET("https://api.service.example/api/app/message")
	Observable<BaseBean<List<MessageBean>>> getMessage(@Query("messageType") int messageType,@Query("page") int page);

	/** 删除我的活动*/
	@DELETE("https://api.service.example/api/app/help/my/{id}")
	Observable<BaseBean<String>> deleteMyHelp(@Path("id") String id);

	/** 查询广告*/
	@GET("https://api.service.example/api/app/advertisement")
	Observable<BaseBean<List<AdvertisementBean>>> getadvertisement(@Query("location") int location);

	/** 查询区域*/
	@GET("https://api.service.example/api/app/area")
	Observable<BaseBean<List<xxAreaBean>>> getArea();

	/** 查询区域*/
	@GET("https://api.service.example/api/app/area")
	Observable<BaseBean<List<AllAreaBean>>> getAreaAll();

	/** 搜索活动*/
	@GET("https://api.service.example/api/app/help/search")
	Observable<BaseBean<List<SquareBean>>> getSearch(
			@Query("Kw") String Kw,
			@Query("HelpType") String HelpType,
			@Query("Address") String Address,
			@Query("ClassifyId") String ClassifyId,
			@Query("RewardAmount") String RewardAmount,
			@Query("TagText") String TagText,
			@Query("Page") int Page
	);


	/**
	 * 取消活动
	 * @return
	 */
	@DELETE("https://api.service.example/api/app/help/order/cancel/{helpId}")
	Observable<BaseBean<String>> getOrderCancel(@Path("helpId") String helpId);


	/**
	 * 浏览历史
	 * @return
	 */
	@GET("https://api.service.example/api/app/help/browse")
	Observable<BaseBean<List<SquareBean>>> getBrowse(@Query("page") int page);


	/**
	 * Both coordinates go into the query string as decimal text, in parameter order. For example,
	 * getAreaLocation(120.5, 30.25) requests area/location?longitude=120.5&latitude=30.25. Both
	 * are plain doubles, so swapped arguments still compile; longitude must come first. Being
	 * primitives, they can never be left out of the query: 0.0 is sent as a real coordinate rather
	 * than as "no position". The answer is a single String in the BaseBean. By contrast,
	 * getAppoint and getAreaAppoint take a parent key and return area lists.
	 */
	@GET("https://api.service.example/api/app/area/location")
	Observable<BaseBean<String>> getAreaLocation(@Query("longitude") double longitude, @Query("latitude") double latitude);

	/**
	 * 获取区域
	 * @return
	 */
	@GET("https://api.service.example/api/app/area/appoint")
	Observable<BaseBean<List<xxAreaBean>>> getAppoint(@Query("parent") String parent);

	/**
	 * 获取区域
	 * @return
	 */
	@GET("https://api.service.example/api/app/area/appoint")
	Observable<BaseBean<List<AllAreaBean>>> getAreaAppoint(@Query("parent") String parent);


	/**
	 * 第三方登录
	 */
	@POST("https://api.service.example/api/app/login/auth")
	Observable<BaseBean<loginBean>> loginauth(@Body loginauthRequest requsst);


	/**
	 * 登陆
	 */
	@POST("https://api.service.example/api/app/login")
	Observable<BaseBean<loginBean>> login(@Body loginRequest requsst);


	/**
	 * 运营专属
	 * @return
	 */
	@GET("https://api.service.example/api/app/help/subscribe")
	Observable<BaseBean<List<HelpSubscribeBean>>> getHelpSubscribe();

	/**
	 * 获取协议
	 * @return
	 */
	@GET("https://api.service.example/api/app/single/page")
	Observable<BaseBean<SinglePage>> getSinglePage(@Query("singlePageType") int singlePageType);

	/**
	 * 获取单页
	 */
	@GET("https://api.service.example/api/app/single/page")
	Observable<BaseBean<UserPageBean>> getUserPage(@Query("singlePageType") int singlePageType);



	/**
	 * 订单尾金额
	 * @return
	 */
	@PUT("https://api.service.example/api/app/help/order/remuneration-amount")
	Observable<BaseBean<String>> getOrderCverify(@Body QrderRemunerationRequest request);

	/**
	 * This is the middle of three getOrderCverify overloads, which Java tells apart only by the
	 * argument's static type, and each hits a different request. A QrderRemunerationRequest sends
	 * PUT to order/remuneration-amount. A QrderVerifyRequest sends PUT to order/verify. A String
	 * helpId sends GET to order/verify/{helpId} and parses an OrderCverifyBean instead of a
	 * String. Changing a variable's declared type therefore changes the endpoint called without
	 * any compile error. A bare null argument matches all three and does not compile, so a null
	 * has to be cast to select one.
	 */
	@PUT("https://api.service.example/api/app/help/order/verify")
	Observable<BaseBean<String>> getOrderCverify(@Body QrderVerifyRequest request);

	/**
	 * 流转详情
	 * @return
	 */
	@GET("https://api.service.example/api/app/help/order/verify/{helpId}")
	Observable<BaseBean<OrderCverifyBean>> getOrderCverify(@Path("helpId") String helpId);

	/**
	 * 标记我的帮助  代表已完成
	 */
	@PUT("https://api.service.example/api/app/help/my")
	Observable<BaseBean<String>> putUpHelp(@Body putUpHelp request);
	/**
	 * 标记我的帮助  代表进行中
	 */
	@PUT("https://api.service.example/api/app/help/order/processing/{helpId}")
	Observable<BaseBean<String>> getOrderProcessing(@Path("helpId") String helpId);


	/**
	 * 我发布的活动
	 * @return
	 */
	@GET("https://api.service.example/api/app/help/my/release")
	Observable<BaseBean<List<SquareBean>>> getRelease(@Query("helpType") int helpType,@Query("helpState") int helpState,@Query("isCompleted") int isCompleted,@Query("page") int page);


	/**
	 * 获取主题
	 * @return
	 */
	@GET("https://api.service.example/api/app/issue")
	Observable<BaseBean<List<IssueInfoBean>>> getIssue();


	/**
	 * 获取题目详情
	 * @return
	 */
	@GET("https://api.service.example/api/app/issue/{id}")
	Observable<BaseBean<IssueInfoBean>> getIssueInfo(@Path("id") String id);


	/**
	 * 订单参与者获取尾款
	 */
	@GET("https://api.service.example/api/app/help/order/remuneration/{helpId}")
	Observable<BaseBean<String>> getRemuneration(@Path("helpId") String helpId);

	/**
	 * 确认打款
	 * rawOrder
	 * Payee
	 * PayeeSignature
	 * EscrowSignature
	 */
	@PUT("https://api.service.example/api/app/pay/notify/confirm")
	Observable<BaseBean<String>> putRawOrder(@Body putRawOrderRequest requset);


	/**
	 * 帮助用户关系关系信息
	 */
	@GET("https://api.service.example/api/app/user/info/oneself-contact")
	Observable<BaseBean<ContactInfo>> getTwoInfoContact();

	/**
	 * 修改个人简介
	 */

	@PUT("https://api.service.example/api/app/user/info/personal-introduction")
	Observable<BaseBean<String>> putTwoIntroduction(@Body putIntroductionRequset requset);

	/**
	 * 获取个人资料
	 */

	@GET("https://api.service.example/api/app/user/info/oneself")
	Observable<BaseBean<GetOneSelfBean>> getTwoOneself();


	/**
	 * 获取资料
	 */

	@GET("https://api.service.example/api/app/user/info/files")
	Observable<BaseBean<List<InfoFilesBean>>> getTwoInfoFiles();


	/**
	 *上传资料
	 */
	@POST("https://api.service.example/api/app/user/info/files")
	Observable<BaseBean<String>> postTwoInfoFiles(@Body postInfoFiles requset);


	/**
	 *个人信息 -创建信息

	 */
	@POST("https://api.service.example/api/app/user/info/contact")
	Observable<BaseBean<String>> postTwoInfoContact(@Body postContactRequest request);


	/**
	 * 修改个人信息
	 */
	@POST("https://api.service.example/api/app/user/info/contact-state")
	Observable<BaseBean<String>> postTwoInfoContactOrder(@Body postContactStateRequest requset);


	/**
	 * 单据流
	 */
	@GET("https://api.service.example/api/app/help/my/{id}/flow")
	Observable<BaseBean<SquareBean>> getTwoHelpflow(@Path("id") String id);

	/**
	 * 上传用户头像
	 */
	@PUT("https://api.service.example/api/app/user/head-url")
	Observable<BaseBean<String>> putHeadUrl(@Body putUserUrlRequest requset);

	/**
	 * 修改用户账号时
	 *
	 */
	@PUT("https://api.service.example/api/app/user/user-name")
	Observable<BaseBean<String>> putUserName(@Body putUserRequest requset);

	/**
	 * 修改昵称
	 */
	@PUT("https://api.service.example/api/app/user/nick-name")
	Observable<BaseBean<String>> putNickName(@Body putUserRequest requset);




	/**
	 * 获取七牛上传凭证
	 */
	@POST("https://api.service.example/api/app/file/get-qiniu-token")
	Observable<BaseBean<String>> getQiniuToken();




	/**
	 * 注销用户
	 */
	@PUT("https://api.service.example/api/app/user/cancel")
	Observable<BaseBean<String>> putCancel(@Body putCancelRequest request);

	/**
	 * 更新留言消息体
	 */
	@PUT("https://api.service.example/api/app/message")
	Observable<BaseBean<String>> putMessage(@Body putMessageRequest request);


	/**
	 * 任务细节
	 */
	@GET("https://api.service.example/api/app/help/{id}")
	Observable<BaseBean<HelpInfoBean>> getHelpInfo(@Path("id") String id);


	/**
	 * 我接的任务
	 */
	@GET("https://api.service.example/api/app/help/my/receive")
	Observable<BaseBean<List<SquareBean>>> getService(@Query("page") int page);

	/**
	 *我发布的，他人接单
	 */

	@GET("https://api.service.example/api/app/help/my/others-receive")
	Observable<BaseBean<List<MyServiceBean>>> getOtherService(@Query("page") int page);


	/**
	 *获取支付订单
	 */
	@GET("https://api.service.example/api/app/pay/order")
	Observable<BaseBean<PayOrderBean>> getPayOrder(
			@Query("orderType") int orderType,
			@Query("helpId") String helpId);

	/**
	 * 获取密文
	 */
	@GET("https://api.service.example/api/app/help/order/remneration/{helpId}")
	Observable<BaseBean<String>> orderconfirmhelpid(@Path("helpId") String helpId);


	//微信授权登录
	@POST("https://api.service.example/api/app/login/wechat-auth")
	Observable<BaseBean<loginBean>> loginWechatAuth(@Body WechatAuthRequest request);


	/** 意见反馈*/
	@POST("https://api.service.example/api/app/feedback")
	Observable<BaseBean<String>> feekBack(@Body FeekBackRequest request);



	/** 提交保证金*/
	@POST("https://api.service.example/api/app/user/sincere/guarantee/pay")
	Observable<BaseBean<String>> postGuaPay(@Body GteePayRequest request);

	/** 申请退还保证金*/
	@POST("https://api.service.example/api/app/user/sincere/guarantee/refund")
	Observable<BaseBean<String>> postGuaRefund(@Body refundRequest request);

	/** 取消保证金*/
	@POST("https://api.service.example/api/app/user/sincere/guarantee/cancel")
	Observable<BaseBean<String>> postGuaranteeCancel();

	/** 申请退还保证金*/
	@POST("https://api.service.example/api/app/user/sincere/guarantee/refund")
	Observable<BaseBean<String>> postGuaranteeRefund();


	/** 获取保证金状态*/
	@GET("https://api.service.example/api/app/user/sincere/guarantee/state")
	Observable<BaseBean<GuarantStateBean>> getguarantState();

	/** 我的保证金状态*/
	@GET("https://api.service.example/api/app/user/sincere/guarantee/state")
	Observable<BaseBean<DefendState>> GetGuaState();

	/** 投诉*/
	@POST("https://api.service.example/api/app/help/complaint")
	Observable<BaseBean<String>> complaint(@Body complaintRequest request);

	/** 支付诚意保证金订单*/
	@POST("https://api.service.example/api/app/pay/order/sincere-guarantee")
	Observable<BaseBean<ContactBean>> postTwoSincere(@Body sincereRequest request);

	/** 举报用户*/
	@POST("https://api.service.example/api/app/user/report")
	Observable<BaseBean<String>> postTwoSincere(@Body TwoReportRequest request);


	/** 关闭订单*/
	@PUT("https://api.service.example/api/app/order/form/close")
	Observable<BaseBean<String>> putTwoOrderClose(@Body putTwoOrderCloseRequest request);

	/** 申请退款*/
	@POST("https://api.service.example/api/app/order/form/refund")
	Observable<BaseBean<String>> postTwoOrderRefund(@Body postTwoOrderRefundRequest request);

	/** 取消退款*/
	@POST("https://api.service.example/api/app/order/form/cancel-refund")
	Observable<BaseBean<String>> postTwoOrderCancel(@Body putTwoOrderCloseRequest request);

	/** 商家与用户通信*/
	@POST("https://api.service.example/api/app/pay/order/contact")
	Observable<BaseBean<ContactBean>> postTwoOrderContact(@Body orderContactRequest request);

	/** 换成用户通信*/
	@POST("https://api.service.example/api/app/pay/order/contact")
	Observable<BaseBean<ContactBean>> postContact(@Body RemunerationRequest request);
	/** 服务提供方与用户通信*/
	@POST("https://api.service.example/api/app/pay/order/contact-take-order")
	Observable<BaseBean<ContactBean>> postContactTakeOrder(@Body ContactTakeOrderRequest request);

	/** 订阅分类列表*/
	@GET("https://api.service.example/api/app/subscribe/classify")
	Observable<BaseBean<List<SubscribeUserBean>>> getSubscribeClassify();

	/** 保存用户订阅类*/
	@POST("https://api.service.example/api/app/subscribe")
	Observable<BaseBean<String>> getSubscribe(@Body SubscribeRequest request);

	/** 用户订阅类*/
	@GET("https://api.service.example/api/app/subscribe/user")
	Observable<BaseBean<List<SubscribeUserBean>>> getSubscribeUser();

	/** 订单申诉*/
	@POST("https://api.service.example/api/app/help/order/appeal")
	Observable<BaseBean<String>> postOrderAppeaL(@Body OrderAppeaLRequest request);

	/** 获取当前用户信息*/
	@GET("https://api.service.example/api/app/user/current")
	Observable<BaseBean<UserInfoBean>> getCurrent();

	/** 确认取消订单*/
	@DELETE("https://api.service.example/api/app/help/order/cancel-confirm/{orderId}")
	Observable<BaseBean<String>> deletlOrderCancelConfirm(@Path("orderId") String orderId);

	/** 创建酬金支付订单*/
	@POST("https://api.service.example/api/app/pay/order/remuneration")
	Observable<BaseBean<RemunerationBean>> postRemuneration(@Body RemunerationRequest request);

	/** 首页分类*/
	@GET("https://api.service.example/api/app/home/classify")
	Observable<BaseBean<List<SubscribeUserBean>>> getTwoClassify();

	/** 获取e视频分类*/
	@GET("https://api.service.example/api/app/video/classify")
	Observable<BaseBean<List<videoClassifyBean>>> getVideoClassify();

	/** 获取视频内容*/
	@GET("https://api.service.example/api/app/video")
	Observable<BaseBean<List<videoContentBean>>> getVideo(@Query("classifyId") String classifyId,@Query("page") int page);

	/** 获取视频内容详情*/
	@GET("https://api.service.example/api/app/video/{id}/content")
	Observable<BaseBean<videoContentBean>> getVideoContent(@Path("id") String id);

	/** 获取置顶视频*/
	@GET("https://api.service.example/api/app/video/top")
	Observable<BaseBean<List<videoContentBean>>> getVideoTop();

	//上传视频
	@POST("https://api.service.example/api/app/video")
	Observable<BaseBean<String>> postVideo(@Body postVideoRequest request);

	/**
	 * 获取用户钱包
	 */
	@GET("https://api.service.example/api/app/user/wallet")
	Observable<BaseBean<WalletRequest>> getUserEallet();

	/**
	 * 获取用户钱包流水
	 */
	@GET("https://api.service.example/api/app/user/wallet/water")
	Observable<BaseBean<List<WaterRequest>>> getUserEalletWater(@Query("page") int page);

	/**
	 *我的服务
	 */


	@GET("https://api.service.example/api/app/user/service/provider")
	Observable<BaseBean<List<SquareBean>>> getTwoProvider( @Query("address") String address,@Query("page") int page);

	/**
	 *推广信息
	 */


	@GET("https://api.service.example/api/app/advertisement/waterfall")
	Observable<BaseBean<List<WallfallBean>>> getTwoWaterFall();

	/**
	 * 服务方信息
	 */

	@GET("https://api.service.example/api/app/user/service/provider/help/{helpId}")
	Observable<BaseBean<providerHelp>> getTwoProviderHelp(@Path("helpId") String helpId);



	/**
	 * e单位管理信息
	 */

	@GET("https://api.service.example/api/app/user/enterprise")
	Observable<BaseBean<EnterpriseBean>> getTwoEnterprise();

	/**
	 * e单位管理
	 */

	@PUT("https://api.service.example/api/app/user/enterprise")
	Observable<BaseBean<String>> putTwoEnterprise(@Body putEnterpriseRequest requset);

	/**
	 * e单位管理
	 */

	@POST("https://api.service.example/api/app/user/enterprise")
	Observable<BaseBean<String>> postTwoEnterprise(@Body postEnterpriseRequest requset);


	/**
	 *设置代理
	 */
	@POST("https://api.service.example/api/app/user/service/provider/agent")
	Observable<BaseBean<String>> postTwoAgent(@Body postTwoAgentRequest requset);


	/**
	 *获取我发布的
	 */
	@GET("https://api.service.example/api/app/help/my/{id}")
	Observable<BaseBean<SquareBean>> getTwoHelpMy(@Path("id") String id);

	/**
	 * 更新我发布的
	 */
	@PUT("https://api.service.example/api/app/help/my")
	Observable<BaseBean<String>>  putTwoMyHelp(@Body putTwoHelpMyRequest requset);


	/**
	 * 首页进行中的任务
	 */
	@GET("https://api.service.example/api/app/home/inprogress")
	Observable<BaseBean<List<SquareBean>>> getTwoInprogress();

	/**
	 * 首页任务
	 */
	@GET("https://api.service.example/api/app/home/help")
	Observable<BaseBean<List<SquareBean>>> getTwoHomeHelp();

	/**
	 * 创建或者修改专链专题
	 */
	@POST("https://api.service.example/api/app/user/info/focus-domain")
	Observable<BaseBean<String>> postTwoFocusDomain(@Body postFocusDomainRequsest requsest);



	/**
	 *
	 * 获取专链专注
	 */
	@GET("https://api.service.example/api/app/user/info/focus-domain")
	Observable<BaseBean<List<FocusDomainBean>>> getTwoFocusDomain();

	/**
	 *
	 * 获取个人荣耀
	 */
	@GET("https://api.service.example/api/app/user/info/advantages")
	Observable<BaseBean<TwoAdvanRequest>> getTwoAdvantages();

	/**
	 *
	 * 保存个人荣耀
	 */
	@POST("https://api.service.example/api/app/user/info/advantages")
	Observable<BaseBean<String>> postTwoAdvantages(@Body TwoAdvanRequest request);

	/**
	 *
	 * 首页福利
	 */
	@GET("https://api.service.example/api/app/home/welfare")
	Observable<BaseBean<List<SquareBean>>> getTwoWelfare(@Query("page") int page);

	/**
	 * 获取用户保证金流水
	 */
	@GET("https://api.service.example/api/app/user/sincere/guarantee/water")
	Observable<BaseBean<List<SincereWaterBean>>> getTwoWater(@Query("page") int page);


	/**
	 * 获取保证金
	 */
	@GET("https://api.service.example/api/app/user/sincere/guarantee")
	Observable<BaseBean<SincereInfoBean>> getTwoSincereInfo();




	/**
	 *
	 * 获取服务方角标
	 */
	@GET("https://api.service.example/api/app/user/service/provider/cornercarker")
	Observable<BaseBean<GetCarkerbean>> getTwoCornercarker(@Query("address") String address);

	/** 活动列表*/
	@GET("https://api.service.example/api/app/help/square")
	Observable<BaseBean<List<SquareBean>>> getTwoSquare(
			@Query("SquareType") int SquareType,
			@Query("HelpType") int HelpType,
			@Query("StateCode") int StateCode,
			@Query("Address") String Address,
			@Query("ClassifyId") String ClassifyId,
			@Query("RewardAmount") String RewardAmount,
			@Query("TagText") String TagText,
			@Query("Page") int Page
	);


	/**
	 *
	 * 提现帐号
	 */
	@GET("https://api.service.example/api/app/user/withdrawal")
	Observable<BaseBean<UserWithdrawalBean>> getUserWithdrawal();

	/**
	 * Shares its path with getUserWithdrawal (GET, returns a UserWithdrawalBean) and
	 * postUserBalance (POST, takes a UserBalanceRequest). Only the HTTP verb tells the server
	 * which action is meant, so the verb annotation must stay as it is if the path is edited. This
	 * PUT serializes the UserWithdrawalAccountRequest as the body through the converter registered
	 * with Retrofit and reads back a String result. Nothing returned here is a UserWithdrawalBean.
	 * A caller that needs the stored account after updating it must fetch it again with
	 * getUserWithdrawal.
	 */
	@PUT("https://api.service.example/api/app/user/withdrawal")
	Observable<BaseBean<String>> putUserWithdrawalAccount(@Body UserWithdrawalAccountRequest request);



	/**
	 *
	 * 获取用户细信
	 */
	@GET("https://api.service.example/api/app/user/info/{id}")
	Observable<BaseBean<GetUserIDInfoBean>> getTwoUserInfo(@Path("id") String id);


	/**
	 *
	 * 获取当前用户
	 */
	@GET("https://api.service.example/api/app/user/current")
	Observable<BaseBean<UserInfoBean>> getTwoUserInfo();


	/**
	 * 获取热门标签
	 */
	@GET("https://api.service.example/api/app/help/tag/hot/{classifyId}")
	Observable<BaseBean<List<twoTagHotBean>>> getTwoTagHot( @Path("classifyId") String classifyId);

	/**
	 * 获取标签
	 */
	@GET("https://api.service.example/api/app/help/tag")
	Observable<BaseBean<List<twoTagHotBean>>> getTwoHelpTag(@Query("classifyId") String classifyId,@Query("kw") String kw);



	/**
	 * 获取任务详情
	 */
	@GET("https://api.service.example/api/app/help/{id}")
	Observable<BaseBean<SquareBean>> getTwoHelp( @Path("id") String id );
	/**
	 *任务的接单列表
	 */
	@GET("https://api.service.example/api/app/help/order")
	Observable<BaseBean<List<twoOrderBean>>> getTwoHelpOrder(@Query("helpId") String helpId);

	/**
	 *任务的接单列表
	 */
	@GET("https://api.service.example/api/app/help/order")
	Observable<BaseBean<List<HelpOrderBean>>> getHelpOrder(@Query("helpId") String helpId);


	/**
	 *任务单
	 */
	@GET("https://api.service.example/api/app/order/form/page")
	Observable<BaseBean<List<twoOrderFornBean>>> getTwoHelpOrder(@Query("orderFormState") String orderFormState,@Query("page") int page);


	/**
	 * A paged list under the order/form group. Its neighbours are getTwoHelpOrder(String, int) for
	 * form pages, getUserhelpcontact for a form's contact data and getTwoHelpOrderId for a single
	 * form by id. The page number is a primitive int, so it is always written to the query,
	 * including 0 or negative values. For example, getUserHelp(2) requests order/form/help?page=2.
	 * Nothing here checks the range or says where numbering starts; that is left to the server.
	 * Callers paging through the list should follow the same numbering as the other paged calls in
	 * this interface.
	 */
	@GET("https://api.service.example/api/app/order/form/help")
	Observable<BaseBean<List<UserHelpBean>>> getUserHelp(@Query("page") int page);


	/**
	 * Looks up contact data by an order form code passed as a long query value, whereas
	 * getTwoHelpOrderId takes the form id as a String path segment. The long is written in full
	 * decimal, so every digit survives. For example, orderFormCode 9007199254740993 is sent
	 * exactly as ?orderFormCode=9007199254740993, which a double parameter could not represent. A
	 * caller holding the code as text must parse it first. A code that does not fit in 64 signed
	 * bits cannot be passed at all, and the failure happens at parsing, before any request.
	 */
	@GET("https://api.service.example/api/app/order/form/contact")
	Observable<BaseBean<UserhelpcontactBean>> getUserhelpcontact(@Query("orderFormCode") long orderFormCode);


	/**
	 *任务详细
	 */
	@GET("https://api.service.example/api/app/order/form/{id}")
	Observable<BaseBean<twoOrderFornIdBean>> getTwoHelpOrderId(@Path("id") String id);

	/**
	 * 发布
	 */
	@POST("https://api.service.example/api/app/release")
	Observable<BaseBean<String>> sendRelease(@Body releaseRequest requset);

	/**
	 * 发布
	 */
	@POST("https://api.service.example/api/app/release")
	Observable<BaseBean<String>> postTwoRelease(@Body postTwoReleaseRequset requset);
	/**
	 * 屏蔽用户
	 */
	@POST("https://api.service.example/api/app/user/shield")
	Observable<BaseBean<String>> postTwoShield(@Body postTwoShieldRequest requset);


	/**
	 * 获取配置
	 */
	@GET("https://api.service.example/api/app/configure")
	Observable<BaseBean<ConfigureBean>> getUserConfigure();

	/**
	 * 提现流水详情
	 */
	@GET("https://api.service.example/api/app/user/withdrawal/{id}/water")
	Observable<BaseBean<UserbalWaterBean>> getUserbalfidwateR(@Path("id") String id);


	/**
	 * 提现流水
	 */
	@GET("https://api.service.example/api/app/user/withdrawal/water")
	Observable<BaseBean<List<UserbalWaterBean>>> getUserbalWater(@Query("page") int page);

	/**
	 * 申请提现
	 */
	@POST("https://api.service.example/api/app/user/withdrawal")
	Observable<BaseBean<String>> postUserBalance(@Body UserBalanceRequest requset);

	/**
	 * 最新钱包流水
	 */
	@GET("https://api.service.example/api/app/user/wallet/new-water")
	Observable<BaseBean<List<WaterRequest>>> getUserneWwater();

	/**
	 * 我关注的任务
	 */
	@GET("https://api.service.example/api/app/help/attention")
	Observable<BaseBean<List<SquareBean>>> getAttent(@Query("page") int page,@Query("helpType") int helpType);
	/**
	 * 记录浏览
	 */
	@POST("https://api.service.example/api/app/help/browse")
	Observable<BaseBean<String>> postBrowse(@Body browseRequset browseRequset);

	/**
	 * 本机号码登录
	 */
	@GET("https://api.service.example/api/app/login/device-phone")
	Observable<BaseBean<String>> devicePhone(@Query("Carrier") String Carrier,@Query("Token") String Token,@Query("DeviceType") int DeviceType);


	/**
	 * Uses the same GET URL as getTwoSincereInfo, which parses the response into a
	 * SincereInfoBean. Here the payload goes into a GuaBean instead, so both calls receive the
	 * same server data and differ only in which bean fields get filled. The same pairing exists
	 * for guarantee/state, with getguarantState reading a GuarantStateBean and GetGuaState a
	 * DefendState. When the server's response for these endpoints changes, every bean bound to the
	 * URL must be checked, not just the one a given screen uses.
	 */
	@GET("https://api.service.example/api/app/user/sincere/guarantee")
	Observable<BaseBean<GuaBean>> GetGua();
	/** 获取短信验证码*/
	@GET("https://api.service.example/api/app/sms/code")
	Observable<BaseBean<String>> getPhoneCode(@Query("Phone") String Phone);
	/** 身份证验证*/
	@POST("https://api.service.example/api/app/user/authentication")
	Observable<BaseBean<String>> authentication(@Body AuthenticationRequest request);
	/** 获取优势列表*/
	@GET("https://api.service.example/api/app/help/advantage")
	Observable<BaseBean<List<AdvanRequest>>> getAdvan();



	@Multipart
	@POST("https://api.service.example/api/app/file/tencent")
    Observable<BaseBean<String>> uploadImage(@Part MultipartBody.Part file);


}
