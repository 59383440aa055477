/*
 * Holds the app's server addresses as string constants: three base hosts and a long set of full
 * endpoint URLs grouped by feature, from login and SMS codes through help requests, orders,
 * payments, wallet, guarantee deposits, videos and user profiles. Each endpoint is written out as
 * a complete literal rather than built from HOST_URL, so the constants share no state and need no
 * call order. Paths with a brace segment such as {id} or {helpId} are templates, and that segment
 * has to be replaced with a real value before a request is made.
 */
package com.telvebex.module.ui.api;

/**
 * Interface fields are implicitly public, static and final, so any class can read these by name
 * and none can reassign them.
 */
public interface HostUrl {


    /**
     * Ends in a slash, so joining it to a path that also starts with a slash gives a double slash.
     * Changing it does not move the endpoint constants below, which repeat the host text.
     */
    String HOST_URL = "https://appapi.app.example/";
    /**
     * Every endpoint constant in this interface starts with the API host; none starts with this
     * host or with HOST_URL_H5.
     */
    String HOST_FILENAME = "https://fs.app.example/";
    String HOST_URL_H5 = "https://cms.app.example/";


    /**
     * LOGINAUTH, WECHATAUTH and DEVICEPHONE each extend the LOGIN path by one segment.
     */
    String LOGIN = "https://appapi.app.example/api/app/login";
    String LOGINAUTH = "https://appapi.app.example/api/app/login/auth";
    String WECHATAUTH = "https://appapi.app.example/api/app/login/wechat-auth";
    String DEVICEPHONE = "https://appapi.app.example/api/app/login/device-phone";
    String CODE = "https://appapi.app.example/api/app/sms/code";
    String PUTNICKRNAME = "https://appapi.app.example/api/app/user/nick-name";

    /**
     * Sibling of PUTNICKRNAME under api/app/user, differing only in the last segment.
     */
    String PUTUSERNAME="https://appapi.app.example/api/app/user/user-name";

    String CANCEL = "https://appapi.app.example/api/app/user/cancel";
    String AUTHENTICATION = "https://appapi.app.example/api/app/user/authentication";
    String HELPHOME = "https://appapi.app.example/api/app/help/home";

    /**上传文件  token  七牛*/
    String GET_QINIU_TOKEN = "https://appapi.app.example/api/app/file/get-qiniu-token";
    /**
     * Sits under api/app/file beside GET_QINIU_TOKEN and GET_FILE_TENCENT.
     */
    String GET_FILE_QINIU = "https://appapi.app.example/api/app/file/qiniu";

    String GET_FILE_TENCENT="https://appapi.app.example/api/app/file/tencent";

    /**
     * AREA and APPOINT hold the same strings as TWO_AREA_ALL and TWO_AREA_APPOINT; each is its own
     * literal, so editing one leaves its twin unchanged.
     */
    String AREA= "https://appapi.app.example/api/app/area";
    String APPOINT= "https://appapi.app.example/api/app/area/appoint";
    String SEARCH= "https://appapi.app.example/api/app/help/search";
    String SEARCHHOT= "https://appapi.app.example/api/app/help/search-hot-words";
    /**
     * Lives under help, unlike TWO_ADVANTAGES, which lives under user/info.
     */
    String  ADVANTAGE="https://appapi.app.example/api/app/help/advantage";


    String CLASSIFY= "https://appapi.app.example/api/app/classify";
    /**发布求助*/
    String RELEASE= "https://appapi.app.example/api/app/release";


    String CLASSIFYONE= "https://appapi.app.example/api/app/classify/one";
    /**
     * The {id} segment sits mid-path; for id 12 this becomes .../classify/12/sub, and
     * CLASSIFYSUBHOT becomes .../classify/12/sub-hot.
     */
    String CLASSIFYSUB= "https://appapi.app.example/api/app/classify/{id}/sub";
    String CLASSIFYSUBHOT= "https://appapi.app.example/api/app/classify/{id}/sub-hot";
    String ISSUE= "https://appapi.app.example/api/app/issue";
    /**
     * Same as ISSUE with one /{id} segment added.
     */
    String ISSUEID= "https://appapi.app.example/api/app/issue/{id}";
    String HEADURL= "https://appapi.app.example/api/app/user/head-url";
    String CURRENT= "https://appapi.app.example/api/app/user/current";

    String MESSAGE= "https://appapi.app.example/api/app/message";
    String MESSAGECOUNT= "https://appapi.app.example/api/app/message/count";

    /**
     * Holds the same URL as TWO_SQUARE.
     */
    String SQUARE= "https://appapi.app.example/api/app/help/square";


    /**
     * Holds the same URL as TWO_HELP_UPDATE.
     */
    String UPHELP= "https://appapi.app.example/api/app/help/my";
    String ORDERCONFIRM= "https://appapi.app.example/api/app/help/order/confirm";
    String ORDERCONFIRMHELPID= "https://appapi.app.example/api/app/help/order/remneration/{helpId}";
    /**
     * Under pay/order, not help/order, so it is a different endpoint from the help/order
     * remuneration paths.
     */
    String REMUNERATION= "https://appapi.app.example/api/app/pay/order/remuneration";
    String COMPLAINT= "https://appapi.app.example/api/app/help/complaint";
    String ADVERTISEMENT= "https://appapi.app.example/api/app/advertisement";

    /**推广视频*/
    String VIDEO ="https://appapi.app.example/api/app/video";

    String TOP ="https://appapi.app.example/api/app/video/top";

    /**
     * Java names are case-sensitive, so this lower-case constant is separate from CLASSIFY and
     * points at the video classify path instead.
     */
    String classify= "https://appapi.app.example/api/app/video/classify";

    String VIDEOCONTENT= "https://appapi.app.example/api/app/video/{id}/content";

    /**单页*/
    String SINGLEPAGE= "https://appapi.app.example/api/app/single/page";
    /**反馈*/
    String FEEKBACK= "https://appapi.app.example/api/app/feedback";


    /**钱包*/
    String USERWALLET= "https://appapi.app.example/api/app/user/wallet";

    /**
     * Both wallet flow paths extend USERWALLET by one or two segments.
     */
    String USERWALLETWATER= "https://appapi.app.example/api/app/user/wallet/water";

    String USERNEWWATER= "https://appapi.app.example/api/app/user/wallet/new-water";

    String GUARANTEE= "https://appapi.app.example/api/app/user/sincere/guarantee";

    String GUARANTEPAT= "https://appapi.app.example/api/app/user/sincere/guarantee/pay";

    /**
     * GUARANTSTATE and GUARANTEESTATE are identical strings.
     */
    String GUARANTSTATE= "https://appapi.app.example/api/app/user/sincere/guarantee/state";

    String GUARANTEESTATE= "https://appapi.app.example/api/app/user/sincere/guarantee/state";

    String GUARANTEEREFUND= "https://appapi.app.example/api/app/user/sincere/guarantee/refund";

    /**
     * Parent path of CONTACT, CONTACTTAKEORDER, REMUNERATION and TWO_SINCERE.
     */
    String PAYORDER= "https://appapi.app.example/api/app/pay/order";

    /**
     * USERWITHDRAWAL, USERWITHDRAWALACCOUNT and USERBALANCE all hold the same URL.
     */
    String USERWITHDRAWAL= "https://appapi.app.example/api/app/user/withdrawal";

    String USERWITHDRAWALACCOUNT= "https://appapi.app.example/api/app/user/withdrawal";




    String NOTIFYCONFIRM= "https://appapi.app.example/api/app/pay/notify/confirm";
    /**求助*/
    String GETSUBSCRIBE= "https://appapi.app.example/api/app/subscribe";
    String GETSUBSCRIBECLASSIFY= "https://appapi.app.example/api/app/subscribe/classify";
    String GETSUBSCRIBEUSER= "https://appapi.app.example/api/app/subscribe/user";
    String RECEIVE= "https://appapi.app.example/api/app/help/my/receive";
    String OTHERSRECEIVE= "https://appapi.app.example/api/app/help/my/others-receive";
    /**
     * Holds the same URL as TWO_ORDER_CONTACT.
     */
    String CONTACT= "https://appapi.app.example/api/app/pay/order/contact";
    String  CONTACTTAKEORDER="https://appapi.app.example/api/app/pay/order/contact-take-order";

    /**
     * MYHELPINFO matches TWO_HELP_MY, GETHELP matches TWO_HELP, and OEDER adds /order after the
     * {id} segment.
     */
    String MYHELPINFO= "https://appapi.app.example/api/app/help/my/{id}";
    String GETHELP= "https://appapi.app.example/api/app/help/{id}";
    String GETRELEASE= "https://appapi.app.example/api/app/help/my/release";
    String OEDER= "https://appapi.app.example/api/app/help/my/{id}/order";

    String GETREMUNERATION= "https://appapi.app.example/api/app/help/order/remuneration/{helpId}";

    /**
     * Holds the same URL as RELEASE.
     */
    String TWO_RELESASE= "https://appapi.app.example/api/app/release";
    String TWO_REPORT= "https://appapi.app.example/api/app/user/report";

    String HELPSUBSCRIBE= "https://appapi.app.example/api/app/help/subscribe";
    String ATTENTION= "https://appapi.app.example/api/app/help/attention";
    String BROWSE= "https://appapi.app.example/api/app/help/browse";

    String ORDER_APPEAL= "https://appapi.app.example/api/app/help/order/appeal";
    /**
     * Most order-state paths take {helpId}, but ORDER_CANCEL_CONFIRM takes {orderId}, so it needs
     * the order's id rather than the help request's. ORDER_CVERIFYO is the verify path with no
     * parameter.
     */
    String ORDER_CLOSED= "https://appapi.app.example/api/app/help/order/closed/{helpId}";
    String ORDER_PROCESSING= "https://appapi.app.example/api/app/help/order/processing/{helpId}";
    String ORDER_CANCEL= "https://appapi.app.example/api/app/help/order/cancel/{helpId}";
    String ORDER_CANCEL_CONFIRM= "https://appapi.app.example/api/app/help/order/cancel-confirm/{orderId}";
    String ORDER_CVERIFY= "https://appapi.app.example/api/app/help/order/verify/{helpId}";
    String ORDER_CVERIFYO= "https://appapi.app.example/api/app/help/order/verify";
    String ORDER_REMUNERATION= "https://appapi.app.example/api/app/help/order/remuneration-amount";
    String ORDER_COMPLETE = "https://appapi.app.example/api/app/help/order/complete";


    /**
     * HELPORDER matches TWO_HELP_ORDER, and USERPAGE matches SINGLEPAGE.
     */
    String HELPORDER = "https://appapi.app.example/api/app/help/order";
    String USERPAGE = "https://appapi.app.example/api/app/single/page";
    String USERHELP = "https://appapi.app.example/api/app/order/form/help";
    String USERHELPCONTACT = "https://appapi.app.example/api/app/order/form/contact";


    /**配置*/
    String USERHCONFIGURE = "https://appapi.app.example/api/app/configure";

    /**用户钱包*/
    String USERBALANCE = "https://appapi.app.example/api/app/user/withdrawal";
    String USERBALWATER = "https://appapi.app.example/api/app/user/withdrawal/water";
    /**
     * The {id} sits between withdrawal and water; for id 7 this becomes
     * .../user/withdrawal/7/water.
     */
    String USERBALFIDWATER = "https://appapi.app.example/api/app/user/withdrawal/{id}/water";


    /**首页*/
    String TWO_AREA_ALL = "https://appapi.app.example/api/app/area";
    String TWO_AREA_APPOINT = "https://appapi.app.example/api/app/area/appoint";
    /**
     * The only area path here that has no twin among the older constants.
     */
    String TWO_AREA_LOCATION = "https://appapi.app.example/api/app/area/location";
    String TWO_HOMEHELP="https://appapi.app.example/api/app/home/help";
    String TWO_CLASSIFY = "https://appapi.app.example/api/app/home/classify";
    String TWO_WELFARE = "https://appapi.app.example/api/app/home/welfare";
    String TWO_INPROGRESS = "https://appapi.app.example/api/app/home/inprogress";

    /**发布求助*/
    String TWO_HELP = "https://appapi.app.example/api/app/help/{id}";
    String TWO_HELP_MY = "https://appapi.app.example/api/app/help/my/{id}";
    String TWO_HELP_UPDATE = "https://appapi.app.example/api/app/help/my";
    String TWO_TAG_HELP = "https://appapi.app.example/api/app/help/tag";
    /**
     * Takes {classifyId} rather than {id}, so the substituted value is a classify id.
     */
    String TWO_TAG_HOT = "https://appapi.app.example/api/app/help/tag/hot/{classifyId}";

    /**个人中心*/
    String TWO_INTRODUCTION = "https://appapi.app.example/api/app/user/info/personal-introduction";
    String TWO_ADVANTAGES = "https://appapi.app.example/api/app/user/info/advantages";
    String TWO_FOCUS_DOMAIN = "https://appapi.app.example/api/app/user/info/focus-domain";
    /**
     * The one user/info path with an {id} segment; its siblings are fixed paths.
     */
    String TWO_USERINFO = "https://appapi.app.example/api/app/user/info/{id}";
    String TWO_INFO_FILES = "https://appapi.app.example/api/app/user/info/files";
    String TWO_INFO_CONTACT = "https://appapi.app.example/api/app/user/info/contact";
    String TWO_INFO_CONTACT_STATE = "https://appapi.app.example/api/app/user/info/contact-state";
    String TWO_INFO_CONTACT_ONESELF = "https://appapi.app.example/api/app/user/info/oneself-contact";
    /**
     * Holds the same URL as CURRENT.
     */
    String TWO_USERCURRENT = "https://appapi.app.example/api/app/user/current";
    String TWO_ONESELF = "https://appapi.app.example/api/app/user/info/oneself";
    String TWO_SQUARE = "https://appapi.app.example/api/app/help/square";
    /**
     * TWO_GUARANTEE_INFO matches GUARANTEE, and TWO_GUARANTEE_REFUND matches GUARANTEEREFUND.
     */
    String TWO_GUARANTEE_INFO = "https://appapi.app.example/api/app/user/sincere/guarantee";
    String TWO_GUARANTEE_WATER = "https://appapi.app.example/api/app/user/sincere/guarantee/water";
    String TWO_GUARANTEE_REFUND = "https://appapi.app.example/api/app/user/sincere/guarantee/refund";
    String TWO_GUARANTEE_CANCEL = "https://appapi.app.example/api/app/user/sincere/guarantee/cancel";

    String TWO_HELPFLOW = "https://appapi.app.example/api/app/help/my/{id}/flow";
    /**
     * Takes {helpId} under the service provider path, next to the fixed agent and cornercarker
     * paths.
     */
    String TWO_PROVIDER_HELP = "https://appapi.app.example/api/app/user/service/provider/help/{helpId}";

    String TWO_AGENT = "https://appapi.app.example/api/app/user/service/provider/agent";
    String TWO_CORNERCARKER = "https://appapi.app.example/api/app/user/service/provider/cornercarker";

    /**订单表单*/
    String TWO_ORDER_FORM = "https://appapi.app.example/api/app/order/form/page";

    /**
     * Extends the ADVERTISEMENT path by one segment.
     */
    String TWO_WATERFALL = "https://appapi.app.example/api/app/advertisement/waterfall";

    String TWO_PROVIDER = "https://appapi.app.example/api/app/user/service/provider";

    /**
     * Takes {id}, while the refund, cancel-refund and close siblings below are fixed paths.
     */
    String TWO_ORDER_FORM_ID = "https://appapi.app.example/api/app/order/form/{id}";
    String TWO_ORDER_FORM_REFUND = "https://appapi.app.example/api/app/order/form/refund";
    String TWO_ORDER_FORM_CANCEL = "https://appapi.app.example/api/app/order/form/cancel-refund";
    String TWO_ORDER_FORM_CLOSE = "https://appapi.app.example/api/app/order/form/close";

    String TWO_HELP_ORDER = "https://appapi.app.example/api/app/help/order";

    String TWO_SHIELD = "https://appapi.app.example/api/app/user/shield";
    String TWO_ORDER_CONTACT = "https://appapi.app.example/api/app/pay/order/contact";
    String TWO_ENTERPRISE = "https://appapi.app.example/api/app/user/enterprise";

    String TWO_SINCERE = "https://appapi.app.example/api/app/pay/order/sincere-guarantee";


}
