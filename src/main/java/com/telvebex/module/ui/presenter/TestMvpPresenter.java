/*
 * Exposes backend endpoints as Observable-returning presenter methods. Almost every method asks
 * RetrofitClientapi.getTestService() for a call, forwards its arguments, and composes the result
 * with a new NetworkTransformer that holds a reference to this presenter. A few methods change
 * their input first: uploadManager builds a multipart part from a file path, the two-String
 * loginauth swaps its arguments and adds a constant, getSquare inserts a constant, and
 * deletlOrderCancelConfirm sends only an order id. The class declares no fields, so calls need no
 * particular order. No method subscribes; the caller must subscribe to use the result.
 */
package com.telvebex.module.ui.presenter;

import com.fd.baselibrary.base.BasePresenter;
import com.fd.baselibrary.network.NetworkTransformer;
import com.telvebex.module.ui.api.RetrofitClientapi;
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
import com.telvebex.module.ui.request.OrderCancelConfirmRequest;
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

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Many names are overloaded. The argument's compile-time type picks both the service method and
 * the emitted type, so changing a variable's declared type can silently route a call to another
 * endpoint.
 */
public class TestMvpPresenter extends BasePresenter {

    /**
     * The empty body adds nothing beyond the implicit call to BasePresenter's no-argument
     * constructor.
     */
    public TestMvpPresenter() {
    }

    /**
     * 诚嘉-添加诚嘉
     * @param requset
     * @return
     */
    public Observable<String> postTwoSincere(TwoReportRequest requset) {
        // Overloaded with postTwoSincere(sincereRequest) below. A TwoReportRequest argument
        // selects this variant, whose result is typed as String rather than ContactBean. The
        // request object is forwarded without checks.
        return RetrofitClientapi.getTestService().postTwoSincere(requset)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * 服务-撤销订单
     * @param requset
     * @return
     */
    public Observable<String> postTwoOrderCancel(putTwoOrderCloseRequest requset) {
        // Takes the same putTwoOrderCloseRequest as putTwoOrderClose and has the same Javadoc, but
        // calls the service's postTwoOrderCancel. The argument can't tell the two apart, so the
        // method name alone selects the endpoint.
        return RetrofitClientapi.getTestService().postTwoOrderCancel(requset)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * 服务-撤销订单
     * @param requset
     * @return
     */
    public Observable<String> putTwoOrderClose(putTwoOrderCloseRequest requset) {
        // Counterpart of postTwoOrderCancel that calls the service's putTwoOrderClose. Both emit
        // String, so callers can't tell the two results apart by type.
        return RetrofitClientapi.getTestService().putTwoOrderClose(requset)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * 服务-去退款
     * @param requset
     * @return
     */
    public Observable<String> postTwoOrderRefund(postTwoOrderRefundRequest requset) {
        // The refund request goes to the service unchanged. Nothing here subscribes, so the caller
        // decides when the call starts and handles its success or error.
        return RetrofitClientapi.getTestService().postTwoOrderRefund(requset)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * 服务-用户列表查订单Id
     * @param helpId
     * @return
     */
    public Observable<twoOrderFornIdBean> getTwoHelpOrderId(String helpId) {
        // Takes the same helpId String as getTwoHelp and getTwoHelpOrder(String), but emits a
        // single twoOrderFornIdBean instead of a list or SquareBean.
        return RetrofitClientapi.getTestService().getTwoHelpOrderId(helpId)
                .compose(new NetworkTransformer<twoOrderFornIdBean>(this));
    }

    /**
     * 服务-用户列表查订单
     * @param helpId
     * @param issuerId
     * @return
     */
    public Observable<List<twoOrderFornBean>> getTwoHelpOrder(String helpId,int issuerId) {
        // This two-argument overload emits List<twoOrderFornBean>. The one-argument
        // getTwoHelpOrder further down emits List<twoOrderBean>, so adding or dropping issuerId
        // changes the element type callers must handle. issuerId is a primitive int and always
        // carries a value.
        return RetrofitClientapi.getTestService().getTwoHelpOrder(helpId,issuerId)
                .compose(new NetworkTransformer<List<twoOrderFornBean>>(this));
    }

    /**
     * 诚嘉-联系方式举报
     * @param requset
     * @return
     */
    public Observable<ContactBean> postTwoSincere(sincereRequest requset) {
        // Chosen when the argument is a sincereRequest. Unlike the TwoReportRequest overload, it
        // emits a ContactBean, the same type as postTwoOrderContact, postContact and
        // postContactTakeOrder.
        return RetrofitClientapi.getTestService().postTwoSincere(requset)
                .compose(new NetworkTransformer<ContactBean>(this));
    }

    /**
     * 订单-接单获取联系
     * @param requset
     * @return
     */
    public Observable<ContactBean> postTwoOrderContact(orderContactRequest requset) {
        // An orderContactRequest goes in and a ContactBean comes out. Other methods also emit
        // ContactBean from different request types, so the request type shows which operation
        // produced the result.
        return RetrofitClientapi.getTestService().postTwoOrderContact(requset)
                .compose(new NetworkTransformer<ContactBean>(this));
    }

    /**
     * 服务-用户列表获取内容
     * @param helpId
     * @return
     */
    public Observable<SquareBean> getTwoHelp(String helpId) {
        // Emits one SquareBean for a helpId. getTwoHelpflow and getTwoHelpMy have the same
        // signature shape and the same result type, so only the service method differs.
        return RetrofitClientapi.getTestService().getTwoHelp(helpId)
                .compose(new NetworkTransformer<SquareBean>(this));
    }

    /**
     * 服务-广场
     * @param isService
     * @param issueId
     * @param type
     * @param classification
     * @param commission
     * @param areaId
     * @param keyword
     * @param clues
     * @return
     */
    public Observable<List<SquareBean>> getTwoSquare(int isService, int issueId, int type, String classification, String commission, String areaId, String keyword, int clues) {
        // The eight arguments are forwarded in declaration order. keyword comes before clues here,
        // while getSearch passes clues before keyword, and clues is an int here but a String
        // there. Copying an argument list between the two methods can misplace values that still
        // compile.
        return RetrofitClientapi.getTestService().getTwoSquare( isService,  issueId,  type, classification,  commission,  areaId,  keyword,  clues)
                .compose(new NetworkTransformer<List<SquareBean>>(this));
    }

    /**
     * 服务-简单用户订单数据定义
     * @param helpId
     * @return
     */
    public Observable<SquareBean> getTwoHelpflow(String helpId) {
        // Same shape as getTwoHelp and getTwoHelpMy. A call site can only tell the three apart by
        // method name, not by argument or result type.
        return RetrofitClientapi.getTestService().getTwoHelpflow(helpId)
                .compose(new NetworkTransformer<SquareBean>(this));
    }

    /**
     *查询服务-我的-根据服务id查询
     * @param helpId
     * @return
     */
    public Observable<SquareBean> getTwoHelpMy(String helpId) {
        // The helpId String is passed on untouched, without trimming or validation, so an empty or
        // null id reaches the service call as given.
        return RetrofitClientapi.getTestService().getTwoHelpMy(helpId)
                .compose(new NetworkTransformer<SquareBean>(this));
    }

    /**
     * 修改服务-服务列表-插图
     * @param requset
     * @return
     */
    public Observable<String> putTwoMyHelp(putTwoHelpMyRequest requset) {
        // The whole putTwoHelpMyRequest is sent and only a String comes back. To see the saved
        // SquareBean, a caller must fetch it again, for example with getTwoHelpMy.
        return RetrofitClientapi.getTestService().putTwoMyHelp(requset)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     *查询服务-订单
     * @param helpId
     * @return
     */
    public Observable<List<twoOrderBean>> getTwoHelpOrder(String helpId) {
        // This one-argument overload emits List<twoOrderBean>, a different element type from the
        // two-argument version with issuerId. Keep handlers typed to the overload they call.
        return RetrofitClientapi.getTestService().getTwoHelpOrder(helpId)
                .compose(new NetworkTransformer<List<twoOrderBean>>(this));
    }

    /**
     *服务-添加服务-订单详情
     * @param request
     * @return
     */
    public Observable<String> postTwoHelpOrder(twoHelpOrderRequesr request) {
        // The parameter type twoHelpOrderRequesr is spelled as declared. This calls
        // postTwoHelpOrder, a different endpoint from postHelpOrder(postHelpOrderRequest) further
        // down.
        return RetrofitClientapi.getTestService().postTwoHelpOrder(request)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * 查询服务-标签热度
     * @param asynchronous
     * @return
     */
    public Observable<List<twoTagHotBean>> getTwoTagHot(String asynchronous) {
        // The single String, named asynchronous, is passed through as the only argument. The
        // result has the same element type as getTwoHelpTag.
        return RetrofitClientapi.getTestService().getTwoTagHot(asynchronous)
                .compose(new NetworkTransformer<List<twoTagHotBean>>(this));
    }

    /**
     * 查询服务-标签
     * @param requset
     * @param value
     * @return
     */
    public Observable<List<twoTagHotBean>> getTwoHelpTag(String requset,String value) {
        // The two Strings go to the service in the given order, requset first and value second.
        // Both are Strings, so swapping them at a call site compiles without warning.
        return RetrofitClientapi.getTestService().getTwoHelpTag(requset,value)
                .compose(new NetworkTransformer<List<twoTagHotBean>>(this));
    }

    /**
     * 修改服务-服务
     * @param requset
     * @return
     */
    public Observable<String> postTwoRelease(postTwoReleaseRequset requset) {
        // The release request is forwarded as a whole object. The result is only a String, not the
        // stored service.
        return RetrofitClientapi.getTestService().postTwoRelease(requset)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * 查询地区id
     * @param longitude
     * @param latitude
     * @return
     */
    public Observable<String> getAreaLocation(double longitude,double latitude) {
        // Longitude comes before latitude in both this signature and the service call. Both are
        // doubles, so reversed coordinates at a call site compile silently. The area id comes back
        // as an unparsed String.
        return RetrofitClientapi.getTestService().getAreaLocation(longitude,latitude)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     *查询地区数据定义
     * @param userCityId
     * @return
     */
    public Observable<List<AllAreaBean>> getAreaAppoint(String userCityId) {
        // userCityId is passed through unchanged. The result uses AllAreaBean, like getAreaAll,
        // while getArea and getAppoint use xxAreaBean. Don't mix the two list types in one
        // adapter.
        return RetrofitClientapi.getTestService().getAreaAppoint(userCityId)
                .compose(new NetworkTransformer<List<AllAreaBean>>(this));
    }

    /**
     * 查询服务地区
     * @return
     */
    public Observable<List<AllAreaBean>> getAreaAll() {
        // Takes no paging arguments, so the whole area list arrives in one emission.
        return RetrofitClientapi.getTestService().getAreaAll()
                .compose(new NetworkTransformer<List<AllAreaBean>>(this));
    }

    /**
     * 查询服务-福利
     * @param result
     * @return
     */
    public Observable<List<SquareBean>> getTwoWelfare(int result) {
        // The int result is forwarded as is. As a primitive it can't be null, so callers always
        // pick one value.
        return RetrofitClientapi.getTestService().getTwoWelfare(result)
                .compose(new NetworkTransformer<List<SquareBean>>(this));
    }

    /**
     * 查询服务-进行中
     * @return
     */
    public Observable<List<SquareBean>> getTwoInprogress() {
        // Takes no arguments and no paging, so the in-progress list arrives whole in a single
        // emission.
        return RetrofitClientapi.getTestService().getTwoInprogress()
                .compose(new NetworkTransformer<List<SquareBean>>(this));
    }

    /**
     * 查询服务-分类
     * @return
     */
    public Observable<List<SubscribeUserBean>> getTwoClassify() {
        // The element type is SubscribeUserBean, shared with getSubscribeUser and
        // getSubscribeClassify, not the ClassifyBean used by the getClassify methods.
        return RetrofitClientapi.getTestService().getTwoClassify()
                .compose(new NetworkTransformer<List<SubscribeUserBean>>(this));
    }

    /**
     * 查询服务-首页-新用户拥有
     * @return
     */
    public Observable<List<SquareBean>> getTwoHomeHelp() {
        // Takes no parameters. The result uses SquareBean, the same element type as the square,
        // search and browse lists.
        return RetrofitClientapi.getTestService().getTwoHomeHelp()
                .compose(new NetworkTransformer<List<SquareBean>>(this));
    }


    /**
     * 查询服务-首页-热门
     * @return
     */
    public Observable<List<WallfallBean>> getTwoWaterFall() {
        // Emits WallfallBean elements, a type no other method in this class returns.
        return RetrofitClientapi.getTestService().getTwoWaterFall()
                .compose(new NetworkTransformer<List<WallfallBean>>(this));
    }


    /**
     * 查询服务-我的-我的
     * @return
     */
    public Observable<UserInfoBean> getTwoUserInfo() {
        // This no-argument overload emits UserInfoBean. getTwoUserInfo(String) emits
        // GetUserIDInfoBean, so the two overloads are not interchangeable. getCurrent also emits
        // UserInfoBean, through a different endpoint.
        return RetrofitClientapi.getTestService().getTwoUserInfo()
                .compose(new NetworkTransformer<UserInfoBean>(this));
    }

    /**
     * 查询服务-我的-企业
     * @return
     */
    public Observable<EnterpriseBean> getTwoEnterprise() {
        // Reads the EnterpriseBean. Writes go through putTwoEnterprise for edits and
        // postTwoEnterprise for creation, and both return only a String.
        return RetrofitClientapi.getTestService().getTwoEnterprise()
                .compose(new NetworkTransformer<EnterpriseBean>(this));
    }

    /**
     * 修改服务-服务列表-编辑
     * @param requset
     * @return
     */
    public Observable<String> putTwoEnterprise(putEnterpriseRequest requset) {
        // The edit path. putEnterpriseRequest is a different type from postEnterpriseRequest, so
        // passing the wrong object to the wrong method won't compile.
        return RetrofitClientapi.getTestService().putTwoEnterprise(requset)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * 新增服务-我的-企业
     * @param requset
     * @return
     */
    public Observable<String> postTwoEnterprise(postEnterpriseRequest requset) {
        // The creation path, paired with putTwoEnterprise for edits and getTwoEnterprise for
        // reading.
        return RetrofitClientapi.getTestService().postTwoEnterprise(requset)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     *联系方式-确认订单
     * @param request
     * @return
     */
    public Observable<String> postTwoInfoContactOrder(postContactStateRequest request) {
        // Takes a postContactStateRequest. postTwoInfoContact just below takes postContactRequest
        // and calls a different endpoint.
        return RetrofitClientapi.getTestService().postTwoInfoContactOrder(request)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * 服务-联系方式-添加联系方式
     * @param request
     * @return
     */
    public Observable<String> postTwoInfoContact(postContactRequest request) {
        // Adds a contact method from a postContactRequest. The result is a String, so re-read the
        // contacts with getTwoInfoContact.
        return RetrofitClientapi.getTestService().postTwoInfoContact(request)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * 查询服务-我的-联系方式
     * @return
     */
    public Observable<ContactInfo> getTwoInfoContact() {
        // Emits a single ContactInfo object, not a list.
        return RetrofitClientapi.getTestService().getTwoInfoContact()
                .compose(new NetworkTransformer<ContactInfo>(this));
    }

    /**
     * 新增-我的-企业证明
     * @param request
     * @return
     */
    public Observable<String> postTwoInfoFiles(postInfoFiles request) {
        // Builds no multipart body, unlike uploadManager. The postInfoFiles object is forwarded as
        // is, so any file references inside it must already be resolved by the caller.
        return RetrofitClientapi.getTestService().postTwoInfoFiles(request)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * 查询服务-我的-企业证明
     * @return
     */
    public Observable<List<InfoFilesBean>> getTwoInfoFiles() {
        // Returns the proofs as a List<InfoFilesBean> in a single emission.
        return RetrofitClientapi.getTestService().getTwoInfoFiles()
                .compose(new NetworkTransformer<List<InfoFilesBean>>(this));
    }

    /**
     * 新增服务-我的-个人优势
     * @param request
     * @return
     */
    public Observable<String> postTwoAdvantages(TwoAdvanRequest request) {
        // Posts a TwoAdvanRequest and returns a String.
        return RetrofitClientapi.getTestService().postTwoAdvantages(request)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * 查询服务-我的-个人优势
     * @return
     */
    public Observable<TwoAdvanRequest> getTwoAdvantages() {
        // The result type is TwoAdvanRequest, the same class that postTwoAdvantages sends. A
        // fetched value can be changed and posted back without conversion.
        return RetrofitClientapi.getTestService().getTwoAdvantages()
                .compose(new NetworkTransformer<TwoAdvanRequest>(this));
    }

    /**
     * 新增服务-我的-专注领域
     * @param request
     * @return
     */
    public Observable<String> postTwoFocusDomain(postFocusDomainRequsest request) {
        // The request type postFocusDomainRequsest is spelled as declared. getTwoFocusDomain reads
        // the data back as a list.
        return RetrofitClientapi.getTestService().postTwoFocusDomain(request)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * 查询服务-我的-专注领域
     * @return
     */
    public Observable<List<FocusDomainBean>> getTwoFocusDomain() {
        // Returns List<FocusDomainBean> with no paging.
        return RetrofitClientapi.getTestService().getTwoFocusDomain()
                .compose(new NetworkTransformer<List<FocusDomainBean>>(this));
    }

    /**
     * 修改服务-我的-自我介绍
     * @param request
     * @return
     */
    public Observable<String> putTwoIntroduction(putIntroductionRequset request) {
        // Sends a putIntroductionRequset and returns a String.
        return RetrofitClientapi.getTestService().putTwoIntroduction(request)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     *查询服务-用户列表-他人主页
     * @param userId
     * @return
     */
    public Observable<GetUserIDInfoBean> getTwoUserInfo(String userId) {
        // This String overload emits GetUserIDInfoBean for the given userId, unlike the
        // no-argument overload. getUserPage at the end takes a user id as an int.
        return RetrofitClientapi.getTestService().getTwoUserInfo(userId)
                .compose(new NetworkTransformer<GetUserIDInfoBean>(this));
    }

    /**
     * 查询服务-我的-个人主页
     * @return
     */
    public Observable<GetOneSelfBean> getTwoOneself() {
        // Takes no arguments and emits a single GetOneSelfBean.
        return RetrofitClientapi.getTestService().getTwoOneself()
                .compose(new NetworkTransformer<GetOneSelfBean>(this));
    }

    /**
     * 查询服务-我的-我的主页
     * @return
     */
    public Observable<GetCarkerbean> getTwoCornercarker(String id) {
        // The id String is the only value forwarded to getTwoCornercarker. It emits a
        // GetCarkerbean.
        return RetrofitClientapi.getTestService().getTwoCornercarker(id)
                .compose(new NetworkTransformer<GetCarkerbean>(this));
    }

    /**
     * 服务-我的-代办
     * @param requset
     * @return
     */
    public Observable<String> postTwoAgent(postTwoAgentRequest requset) {
        // Sends a postTwoAgentRequest unchanged and returns a String.
        return RetrofitClientapi.getTestService().postTwoAgent(requset)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     *查询服务-设置-提供人
     * @param isServiceId
     * @param end
     * @return
     */
    public Observable<List<SquareBean>>  getTwoProvider(String isServiceId,int end) {
        // isServiceId is a String and end a primitive int. Both go to the service in this order.
        return RetrofitClientapi.getTestService().getTwoProvider(isServiceId,end)
                .compose(new NetworkTransformer<List<SquareBean>>(this));
    }

    /**
     * 查询服务-设置-提供人-服务
     * @return
     */
    public Observable<providerHelp>  getTwoProviderHelp(String userId) {
        // The userId String is the only argument. The result is a single providerHelp object.
        return RetrofitClientapi.getTestService().getTwoProviderHelp( userId)
                .compose(new NetworkTransformer<providerHelp>(this));
    }

    /**
     * 新增服务-设置-屏蔽
     * @param requset
     * @return
     */
    public Observable<String> postTwoShield(postTwoShieldRequest requset) {
        // Sends a postTwoShieldRequest and returns only a String, so the result holds no updated
        // list.
        return RetrofitClientapi.getTestService().postTwoShield(requset)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * 查询服务-浏览记录
     * @return
     */
    public Observable<List<SincereWaterBean>>  getTwoWater(int end) {
        // end is forwarded as the only argument. Elements are SincereWaterBean.
        return RetrofitClientapi.getTestService().getTwoWater( end)
                .compose(new NetworkTransformer<List<SincereWaterBean>>(this));
    }

    /**
     *查询服务-我的-信信
     * @return
     */
    public Observable<SincereInfoBean>  getTwoSincereInfo() {
        // Takes no arguments and emits a single SincereInfoBean.
        return RetrofitClientapi.getTestService().getTwoSincereInfo()
                .compose(new NetworkTransformer<SincereInfoBean>(this));
    }

    /**
     * 保障-撤销订单
     * @return
     */
    public Observable<String> postGuaranteeCancel() {
        // Takes no arguments, so the caller sends nothing that identifies an order. Compare
        // postGuaRefund further down, which takes a refundRequest.
        return RetrofitClientapi.getTestService().postGuaranteeCancel()
                .compose(new NetworkTransformer<String>(this));
    }
    /**
     * 保障-保障-退款
     * @return
     */
    public Observable<String> postGuaranteeRefund() {
        // Also takes no arguments. postGuaRefund(refundRequest) is the variant that carries a
        // request object.
        return RetrofitClientapi.getTestService().postGuaranteeRefund()
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * Both Observable and NetworkTransformer are raw here, so subscribers receive items typed as
     * Object and must cast them. The compiler checks nothing about this response's type.
     */
    public Observable getPhoneCode(String phone) {
        return RetrofitClientapi.getTestService().getPhoneCode(phone)
                .compose(new NetworkTransformer(this));
    }

    /**
     * Composes with a raw NetworkTransformer, so the UserInfoBean element type is set only by the
     * return type through an unchecked conversion. A mismatch would show up only where items are
     * used.
     */
    public Observable<UserInfoBean> getCurrent() {
        return RetrofitClientapi.getTestService().getCurrent().compose(new NetworkTransformer(this));
    }


    /**
     * Uses the same raw-transformer pattern as getCurrent, with String as the declared item type.
     */
    public Observable<String> putCancel(putCancelRequest request) {
        return RetrofitClientapi.getTestService().putCancel(request).compose(new NetworkTransformer(this));
    }


    /**
     * Forwards the putUserUrlRequest to the service's putHeadUrl; the parameter name differs from
     * the method name.
     */
    public Observable<String> putHeadUrl(putUserUrlRequest putUrlRequest) {
        return RetrofitClientapi.getTestService().putHeadUrl(putUrlRequest)
                .compose(new NetworkTransformer<String>(this));
    }
    /**
     * A loginRequest goes in and a loginBean comes out. loginauth(loginauthRequest) and
     * loginWechatAuth emit the same loginBean type, so one result handler fits all three.
     */
    public Observable<loginBean> login(loginRequest request) {
        return RetrofitClientapi.getTestService().login(request)
                .compose(new NetworkTransformer<loginBean>(this));
    }
    /**
     * This overload takes a loginauthRequest and emits loginBean. The two-String overload below
     * emits a String instead.
     */
    public Observable<loginBean> loginauth(loginauthRequest request) {
        return RetrofitClientapi.getTestService().loginauth(request)
                .compose(new NetworkTransformer<loginBean>(this));
    }
    /**
     * Sends a WechatAuthRequest and emits the same loginBean as the other login paths.
     */
    public Observable<loginBean> loginWechatAuth(WechatAuthRequest request) {
        return RetrofitClientapi.getTestService().loginWechatAuth(request)
                .compose(new NetworkTransformer<loginBean>(this));
    }
    /**
     * The two Strings are passed in swapped order: DeviceID is the first argument to devicePhone
     * and number the second, followed by the fixed int 1. Callers pass (number, DeviceID), and a
     * reversal at either point still compiles. Despite the shared name, this overload emits
     * String, not loginBean.
     */
    public Observable<String> loginauth(String number,String DeviceID) {
        return RetrofitClientapi.getTestService().devicePhone(DeviceID,number,1)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * Sends a putMessageRequest and returns a String.
     */
    public Observable<String> putMessage(putMessageRequest request) {
        return RetrofitClientapi.getTestService().putMessage(request)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * pageIndex and pageSize go out in that order. Both are primitive ints, so the caller always
     * supplies both.
     */
    public Observable<List<MessageBean>> getMessage(int pageIndex,int pageSize) {
        return RetrofitClientapi.getTestService().getMessage(pageIndex,pageSize)
                .compose(new NetworkTransformer<List<MessageBean>>(this));
    }

    /**
     * Takes no arguments and emits a single GetNewsBean.
     */
    public Observable<GetNewsBean> getMessageCount() {
        return RetrofitClientapi.getTestService().getMessageCount()
                .compose(new NetworkTransformer<GetNewsBean>(this));
    }

    /**
     * Takes no arguments and returns List<HotSearchBean>.
     */
    public Observable<List<HotSearchBean>> getSearchHot( ) {
        return RetrofitClientapi.getTestService().getSearchHot()
                .compose(new NetworkTransformer<List<HotSearchBean>>(this));
    }

    /**
     * The seven arguments are forwarded in order: classification, commission, areaId, clues,
     * keyword, ok, end. All but end are Strings. clues comes before keyword here, the reverse of
     * getTwoSquare.
     */
    public Observable<List<SquareBean>> getSearch(String classification, String commission, String areaId, String clues, String keyword, String ok, int end) {
        return RetrofitClientapi.getTestService().getSearch(classification,commission,areaId,clues,keyword,ok,end)
                .compose(new NetworkTransformer<List<SquareBean>>(this));
    }

    /**
     * Takes an id String and emits List<ClassifyBean>. getClassifySubHot has the same signature
     * and result, so only the service method differs.
     */
    public Observable<List<ClassifyBean>> getClassifySub(String id) {
        return RetrofitClientapi.getTestService().getClassifySub(id)
                .compose(new NetworkTransformer<List<ClassifyBean>>(this));
    }
    /**
     * The hot variant of getClassifySub, with the same id argument and element type.
     */
    public Observable<List<ClassifyBean>> getClassifySubHot(String id) {
        return RetrofitClientapi.getTestService().getClassifySubHot(id)
                .compose(new NetworkTransformer<List<ClassifyBean>>(this));
    }

    /**
     * Takes no arguments and returns List<ClassifyBean>, the same element type as getClassify.
     */
    public Observable<List<ClassifyBean>> getClassifyOne() {
        return RetrofitClientapi.getTestService().getClassifyOne()
                .compose(new NetworkTransformer<List<ClassifyBean>>(this));
    }
    /**
     * Takes no arguments, and its signature matches getClassifyOne. The method name picks the
     * endpoint.
     */
    public Observable<List<ClassifyBean>> getClassify() {
        return RetrofitClientapi.getTestService().getClassify()
                .compose(new NetworkTransformer<List<ClassifyBean>>(this));
    }

    /**
     * Sends a releaseRequest and returns a String. This is separate from postTwoRelease, which
     * takes postTwoReleaseRequset.
     */
    public Observable<String> sendRelease(releaseRequest request) {
        return RetrofitClientapi.getTestService().sendRelease(request)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * Nothing is cached here, so each returned Observable makes its own token request when
     * subscribed.
     */
    public Observable<String> getQiniuToken() {
        return RetrofitClientapi.getTestService().getQiniuToken()
                .compose(new NetworkTransformer<String>(this));
    }
    /**
     * 文件上传
     *
     * @param filePath
     * @return
     */
    public Observable<String> uploadManager(String filePath) {
        // new File only wraps the path and doesn't check it. A missing or unreadable path shows up
        // only when the file is read as the request body is written.
        File file = new File(filePath);

        // The file is sent with the generic binary type application/octet-stream whatever its
        // extension, using the okhttp3 RequestBody.create(MediaType, File) form.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The form field is named "file", and the part's filename is the last path segment from
        // File.getName(). For example, "/sdcard/pic/a.jpg" is sent with filename "a.jpg".
        MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("file",
                file.getName(),
                requestBody);
        // Uses a raw NetworkTransformer, like getPhoneCode, so the compiler doesn't check the
        // declared String item type.
        return RetrofitClientapi.getTestService().uploadImage(multipartBody)
                .compose(new NetworkTransformer(this));
    }

    /**
     * Takes no arguments and emits SubscribeUserBean elements, like getSubscribeClassify and
     * getTwoClassify.
     */
    public Observable<List<SubscribeUserBean>> getSubscribeUser() {
        return RetrofitClientapi.getTestService().getSubscribeUser()
                .compose(new NetworkTransformer<List<SubscribeUserBean>>(this));
    }
    /**
     * Same signature and element type as getSubscribeUser; only the service method differs.
     */
    public Observable<List<SubscribeUserBean>> getSubscribeClassify() {
        return RetrofitClientapi.getTestService().getSubscribeClassify()
                .compose(new NetworkTransformer<List<SubscribeUserBean>>(this));
    }
    /**
     * Despite the get prefix, it takes a SubscribeRequest object and forwards it unchanged,
     * returning only a String.
     */
    public Observable<String> getSubscribe(SubscribeRequest request) {
        return RetrofitClientapi.getTestService().getSubscribe(request)
                .compose(new NetworkTransformer<String>(this));
    }

    /**
     * putUserName and putNickName, declared back to back, take the same putUserRequest type. Only
     * the service method differs between them.
     */
    public Observable<String> putUserName(putUserRequest request) {
        return RetrofitClientapi.getTestService().putUserName(request)
                .compose(new NetworkTransformer<String>(this));
    }  public Observable<String> putNickName(putUserRequest request) {
        // The putNickName body forwards the request to the service's putNickName and returns a
        // String.
        return RetrofitClientapi.getTestService().putNickName(request)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<String> authentication(AuthenticationRequest request) {
        // Sends the AuthenticationRequest unchanged and returns a String.
        return RetrofitClientapi.getTestService().authentication(request)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<List<HelpSubscribeBean>> getHelpSubscribe() {
        // Takes no arguments and returns List<HelpSubscribeBean>.
        return RetrofitClientapi.getTestService().getHelpSubscribe()
                .compose(new NetworkTransformer<List<HelpSubscribeBean>>(this));
    }
    public Observable<HelpInfoBean> getHelpInfo(String helpId) {
        // Takes a helpId String and emits a single HelpInfoBean.
        return RetrofitClientapi.getTestService().getHelpInfo(helpId)
                .compose(new NetworkTransformer<HelpInfoBean>(this));
    }
    public Observable<List<SquareBean>> getSquare( int pageIndex,int pageSize,String classification,String commission,String areaId,String clues,int attentionResult) {
        // The caller's seven values are forwarded with a fixed 0 inserted as the third service
        // argument, between pageSize and classification, and the caller can't change it.
        // attentionResult is the last argument.
        return RetrofitClientapi.getTestService().getSquare(pageIndex,pageSize,0,classification,commission,areaId,clues,attentionResult)
                .compose(new NetworkTransformer<List<SquareBean>>(this));
    }

    public Observable<List<HelpHomeBean>> getHelpHome( int pageSize) {
        // Takes only pageSize, with no page index, unlike getSquare and getMessage, which take
        // both.
        return RetrofitClientapi.getTestService().getHelpHome(pageSize)
                .compose(new NetworkTransformer<List<HelpHomeBean>>(this));
    }
    public Observable<List<AdvanRequest>> getAdvan() {
        // The element type is AdvanRequest, a class from the request package, used here as
        // response data.
        return RetrofitClientapi.getTestService().getAdvan()
                .compose(new NetworkTransformer<List<AdvanRequest>>(this));
    }
    public Observable<List<xxAreaBean>> getArea() {
        // Takes no arguments and uses xxAreaBean, not the AllAreaBean returned by getAreaAll and
        // getAreaAppoint.
        return RetrofitClientapi.getTestService().getArea()
                .compose(new NetworkTransformer<List<xxAreaBean>>(this));
    }
    public Observable<List<xxAreaBean>> getAppoint(String id) {
        // The id String is the only argument, and elements are xxAreaBean, like getArea.
        return RetrofitClientapi.getTestService().getAppoint(id)
                .compose(new NetworkTransformer<List<xxAreaBean>>(this));
    }
    public Observable<String> feekBack(FeekBackRequest request) {
        // Sends a FeekBackRequest unchanged and returns a String.
        return RetrofitClientapi.getTestService().feekBack(request)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<IssueInfoBean> getIssueInfo(String id) {
        // Emits a single IssueInfoBean. getIssue just below returns a list of the same type.
        return RetrofitClientapi.getTestService().getIssueInfo(id)
                .compose(new NetworkTransformer<IssueInfoBean>(this));
    }
    public Observable<List<IssueInfoBean>> getIssue( ) {
        // Takes no arguments and returns List<IssueInfoBean>.
        return RetrofitClientapi.getTestService().getIssue()
                .compose(new NetworkTransformer<List<IssueInfoBean>>(this));
    }
    public Observable<String> putOrderComplete(OrderAppeaLRequest appeaLRequest) {
        // An OrderAppeaLRequest argument selects this overload of putOrderComplete, which calls
        // the service's postOrderAppeaL rather than putOrderComplete. The argument's static type
        // decides which endpoint is hit.
        return RetrofitClientapi.getTestService().postOrderAppeaL(appeaLRequest)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<String> deletlOrderCancelConfirm(OrderCancelConfirmRequest appeaLRequest) {
        // Only getOrderId() is taken from the request and sent, so its other fields don't affect
        // the call. A null request throws NullPointerException right here, before any Observable
        // exists.
        return RetrofitClientapi.getTestService().deletlOrderCancelConfirm(appeaLRequest.getOrderId())
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<String> putOrderComplete(QrderCompleteRequest completeRequest) {
        // A QrderCompleteRequest argument selects this overload, which calls the service's
        // putOrderComplete.
        return RetrofitClientapi.getTestService().putOrderComplete(completeRequest)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<String> putOrderClosed(String orderId) {
        // The orderId String is the only argument, and the result is a String.
        return RetrofitClientapi.getTestService().putOrderClosed(orderId)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<OrderCverifyBean> getOrderCverify(String orderId) {
        // A String argument selects this overload, which emits OrderCverifyBean. The two
        // request-object overloads below emit String.
        return RetrofitClientapi.getTestService().getOrderCverify(orderId)
                .compose(new NetworkTransformer<OrderCverifyBean>(this));
    }public Observable<String> getOrderCverify(QrderVerifyRequest verifyRequest) {
        // The QrderVerifyRequest overload calls the service's getOrderCverify overload for that
        // type and returns a String.
        return RetrofitClientapi.getTestService().getOrderCverify(verifyRequest)
                .compose(new NetworkTransformer<String>(this));
    }public Observable<String> getOrderProcessing(String orderId) {
        // getOrderProcessing takes an orderId String and returns a String.
        return RetrofitClientapi.getTestService().getOrderProcessing(orderId)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<String> getOrderCverify(QrderRemunerationRequest verifyRequest) {
        // The QrderRemunerationRequest overload calls the service overload for that type and also
        // emits String.
        return RetrofitClientapi.getTestService().getOrderCverify(verifyRequest)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<String> getOrderCancel(String orderId) {
        // Despite the get prefix, this takes an orderId String and returns only a String.
        return RetrofitClientapi.getTestService().getOrderCancel(orderId)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<List<HelpOrderBean>> getHelpOrder(String helpId) {
        // Takes a helpId String and returns List<HelpOrderBean>, not the twoOrderBean list from
        // getTwoHelpOrder.
        return RetrofitClientapi.getTestService().getHelpOrder(helpId)
                .compose(new NetworkTransformer<List<HelpOrderBean>>(this));
    }

    public Observable<String> postHelpOrder(postHelpOrderRequest request) {
        // Sends a postHelpOrderRequest, separate from postTwoHelpOrder's twoHelpOrderRequesr.
        return RetrofitClientapi.getTestService().postHelpOrder(request)
                .compose(new NetworkTransformer<String>(this));
    }

    public Observable<String> getRemuneration(String id) {
        // The id String is the only argument, and the result is a String.
        return RetrofitClientapi.getTestService().getRemuneration(id)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<String> putOrder(putOrderRequest ratorRape) {
        // Forwards a putOrderRequest to the service's putOrder.
        return RetrofitClientapi.getTestService().putOrder(ratorRape)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<String> orderconfirmhelpid(String helpid) {
        // The helpid String is the only argument, and the result is a String.
        return RetrofitClientapi.getTestService().orderconfirmhelpid(helpid)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<String> complaint(complaintRequest request) {
        // Sends a complaintRequest unchanged and returns a String.
        return RetrofitClientapi.getTestService().complaint(request)
                .compose(new NetworkTransformer<String>(this));
    }

    public Observable<List<SquareBean>> getAttent(int pageIndex ,int pageSize) {
        // pageIndex and pageSize are forwarded in that order, and elements are SquareBean.
        return RetrofitClientapi.getTestService().getAttent(pageIndex,pageSize)
                .compose(new NetworkTransformer<List<SquareBean>>(this));
    }
    public Observable<String> deleteAttent(String id) {
        // Removes an item by id. postAttent below adds one from an attentRequest.
        return RetrofitClientapi.getTestService().deleteAttent(id)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<String> postAttent(attentRequest request) {
        // Sends an attentRequest and returns only a String.
        return RetrofitClientapi.getTestService().postAttent(request)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<videoContentBean> getVideoContent(String request) {
        // The String argument is forwarded as the only value and yields a single videoContentBean.
        // getVideo and getVideoTop emit lists of the same type.
        return RetrofitClientapi.getTestService().getVideoContent(request)
                .compose(new NetworkTransformer<videoContentBean>(this));
    }
    public Observable<List<videoContentBean>> getVideo(String type,int pageSize) {
        // type comes first as a String, then pageSize as an int.
        return RetrofitClientapi.getTestService().getVideo(type,pageSize)
                .compose(new NetworkTransformer<List<videoContentBean>>(this));
    }
    public Observable<String> postVideo(postVideoRequest request) {
        // Sends a postVideoRequest and returns a String.
        return RetrofitClientapi.getTestService().postVideo(request)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<List<videoContentBean>> getVideoTop() {
        // Takes no arguments and returns a List<videoContentBean>.
        return RetrofitClientapi.getTestService().getVideoTop()
                .compose(new NetworkTransformer<List<videoContentBean>>(this));
    }
    public Observable<List<videoClassifyBean>> getVideoClassify() {
        // Takes no arguments and returns List<videoClassifyBean>.
        return RetrofitClientapi.getTestService().getVideoClassify()
                .compose(new NetworkTransformer<List<videoClassifyBean>>(this));
    }public Observable<String> postBrowse(browseRequset request) {
        // The postBrowse body sends a browseRequset unchanged. getBrowse reads the list back.
        return RetrofitClientapi.getTestService().postBrowse(request)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<List<SquareBean>> getBrowse(int pageSize) {
        // Takes only pageSize and returns List<SquareBean>.
        return RetrofitClientapi.getTestService().getBrowse(pageSize)
                .compose(new NetworkTransformer<List<SquareBean>>(this));
    }

    public Observable<List<MyServiceBean>> getOtherService(int pageSize) {
        // Takes only pageSize and returns MyServiceBean elements, a type no other method here
        // returns.
        return RetrofitClientapi.getTestService().getOtherService(pageSize)
                .compose(new NetworkTransformer<List<MyServiceBean>>(this));
    }
    public Observable<List<SquareBean>> getService(int pageSize) {
        // Same argument as getOtherService, but elements are SquareBean.
        return RetrofitClientapi.getTestService().getService(pageSize)
                .compose(new NetworkTransformer<List<SquareBean>>(this));
    }
    public Observable<List<MyOrder>> getOrder(String postsId) {
        // Takes a postsId String and returns List<MyOrder>.
        return RetrofitClientapi.getTestService().getOrder(postsId)
                .compose(new NetworkTransformer<List<MyOrder>>(this));
    }
    public Observable<MyHelpInfo> getMyHelp(String postsId) {
        // Takes the same postsId String as getOrder and emits a single MyHelpInfo.
        return RetrofitClientapi.getTestService().getMyHelp(postsId)
                .compose(new NetworkTransformer<MyHelpInfo>(this));
    }
    public Observable<String> deleteMyHelp(String id) {
        // Takes the id String and returns a String.
        return RetrofitClientapi.getTestService().deleteMyHelp(id)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<List<SquareBean>> getRelease(int classification,int commission,int areaId,int clues) {
        // All four filters are ints and can't be null. getSearch passes filters with the same
        // names as Strings.
        return RetrofitClientapi.getTestService().getRelease(classification,commission,areaId,clues)
                .compose(new NetworkTransformer<List<SquareBean>>(this));
    }
    public Observable<String> putUpHelp(putUpHelp upHelp) {
        // The parameter's type is the class putUpHelp, which shares the method's name. The object
        // is forwarded unchanged.
        return RetrofitClientapi.getTestService().putUpHelp(upHelp)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<GuaBean> GetGua() {
        // Takes no arguments and emits a single GuaBean.
        return RetrofitClientapi.getTestService().GetGua()
                .compose(new NetworkTransformer<GuaBean>(this));
    }
    public Observable<DefendState> GetGuaState() {
        // Takes no arguments and emits a DefendState. getguarantState further down emits
        // GuarantStateBean instead.
        return RetrofitClientapi.getTestService().GetGuaState()
                .compose(new NetworkTransformer<DefendState>(this));
    }

    public Observable<String> postGuaRefund(refundRequest orderId) {
        // The parameter named orderId is a refundRequest object, and it is sent whole.
        return RetrofitClientapi.getTestService().postGuaRefund(orderId)
                .compose(new NetworkTransformer<String>(this));
    }public Observable<String> postGuaPay(GteePayRequest orderId) {
        // The postGuaPay body sends the GteePayRequest whole, although the parameter is named
        // orderId.
        return RetrofitClientapi.getTestService().postGuaPay(orderId)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<GuarantStateBean> getguarantState() {
        // Takes no arguments and emits a single GuarantStateBean.
        return RetrofitClientapi.getTestService().getguarantState()
                .compose(new NetworkTransformer<GuarantStateBean>(this));
    }
    public Observable<SinglePage> getSinglePage( int issueResult) {
        // issueResult is the only argument, and the result is a single SinglePage.
        return RetrofitClientapi.getTestService().getSinglePage(issueResult)
                .compose(new NetworkTransformer<SinglePage>(this));
    }
    public Observable<String> putRawOrder( putRawOrderRequest orderRequest) {
        // Sends a putRawOrderRequest and returns a String.
        return RetrofitClientapi.getTestService().putRawOrder(orderRequest)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<PayOrderBean> getPayOrder(int helpIssue, String orderIds) {
        // helpIssue (int) comes first and orderIds (String) second, forwarded in that order.
        return RetrofitClientapi.getTestService().getPayOrder(helpIssue,orderIds)
                .compose(new NetworkTransformer<PayOrderBean>(this));
    }
    public Observable<RemunerationBean> postRemuneration(RemunerationRequest request) {
        // A RemunerationRequest goes in and a RemunerationBean comes out.
        return RetrofitClientapi.getTestService().postRemuneration(request)
                .compose(new NetworkTransformer<RemunerationBean>(this));
    }
    public Observable<ContactBean> postContact(RemunerationRequest request) {
        // Takes the same RemunerationRequest type as postRemuneration but calls a different
        // endpoint and emits ContactBean. The method name alone decides which call is made.
        return RetrofitClientapi.getTestService().postContact(request)
                .compose(new NetworkTransformer<ContactBean>(this));
    }
    public Observable<ContactBean> postContactTakeOrder(ContactTakeOrderRequest request) {
        // Sends a ContactTakeOrderRequest and emits a ContactBean.
        return RetrofitClientapi.getTestService().postContactTakeOrder(request)
                .compose(new NetworkTransformer<ContactBean>(this));
    }
    public Observable<WalletRequest> getUserEallet() {
        // The response type is WalletRequest, a request-package class used here as returned data.
        return RetrofitClientapi.getTestService().getUserEallet()
                .compose(new NetworkTransformer<WalletRequest>(this));
    }
    public Observable<List<WaterRequest>> getUserEalletWater( int pageSize) {
        // Takes only pageSize and returns a list of WaterRequest.
        return RetrofitClientapi.getTestService().getUserEalletWater(pageSize)
                .compose(new NetworkTransformer<List<WaterRequest>>(this));
    }
    public Observable<List<WaterRequest>> getUserneWwater() {
        // Takes no arguments and uses the same WaterRequest element type as getUserEalletWater,
        // without paging.
        return RetrofitClientapi.getTestService().getUserneWwater()
                .compose(new NetworkTransformer<List<WaterRequest>>(this));
    }
    public Observable<UserbalWaterBean> getUserbalfidwateR( String waterId) {
        // A waterId String yields a single UserbalWaterBean. getUserbalWater returns a list of the
        // same type.
        return RetrofitClientapi.getTestService().getUserbalfidwateR(waterId)
                .compose(new NetworkTransformer<UserbalWaterBean>(this));
    }
    public Observable<List<UserbalWaterBean>> getUserbalWater( int waterstate) {
        // waterstate is an int and is forwarded as the only filter.
        return RetrofitClientapi.getTestService().getUserbalWater(waterstate)
                .compose(new NetworkTransformer<List<UserbalWaterBean>>(this));
    }
    public Observable<String> postUserBalance( UserBalanceRequest request) {
        // Sends a UserBalanceRequest and returns only a String.
        return RetrofitClientapi.getTestService().postUserBalance(request)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<UserWithdrawalBean> getUserWithdrawal( ) {
        // Takes no arguments and emits a single UserWithdrawalBean.
        return RetrofitClientapi.getTestService().getUserWithdrawal()
                .compose(new NetworkTransformer<UserWithdrawalBean>(this));
    }
    public Observable<String> putUserWithdrawalAccount( UserWithdrawalAccountRequest request) {
        // Sends a UserWithdrawalAccountRequest and returns a String.
        return RetrofitClientapi.getTestService().putUserWithdrawalAccount(request)
                .compose(new NetworkTransformer<String>(this));
    }
    public Observable<List<UserHelpBean>> getUserHelp( int type) {
        // type is an int and is forwarded as the only argument.
        return RetrofitClientapi.getTestService().getUserHelp(type)
                .compose(new NetworkTransformer<List<UserHelpBean>>(this));
    }
    public Observable<UserhelpcontactBean> getUserhelpcontact( long helpId) {
        // helpId is a long here, while the other help lookups take it as a String. A caller
        // holding a String id must parse it first, and Long.parseLong throws NumberFormatException
        // on non-numeric text.
        return RetrofitClientapi.getTestService().getUserhelpcontact(helpId)
                .compose(new NetworkTransformer<UserhelpcontactBean>(this));
    }
    public Observable<ConfigureBean> getUserConfigure() {
        // Takes no arguments and emits a single ConfigureBean.
        return RetrofitClientapi.getTestService().getUserConfigure()
                .compose(new NetworkTransformer<ConfigureBean>(this));
    }
    public Observable<List<AdvertisementBean>> getadvertisement( int returnBack) {
        // returnBack is an int and is forwarded as the only argument.
        return RetrofitClientapi.getTestService().getadvertisement(returnBack)
                .compose(new NetworkTransformer<List<AdvertisementBean>>(this));
    }
    public Observable<UserPageBean> getUserPage( int userId) {
        // userId is an int here, while getTwoUserInfo(String) takes a String user id.
        return RetrofitClientapi.getTestService().getUserPage(userId)
                .compose(new NetworkTransformer<UserPageBean>(this));
    }

}
