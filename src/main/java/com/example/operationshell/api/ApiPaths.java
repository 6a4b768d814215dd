/*
 * Holds the server endpoints as string constants. Most are paths relative to BASE_URL, grouped
 * under product, productNew, account, system, bank and captcha routes. A few are complete
 * addresses that are used as they stand and are not joined to BASE_URL: the help, support and chat
 * pages and the two spelled-out captcha endpoints.
 */
package com.example.operationshell.api;

/**
 * Only static final String fields live here, so callers read them as ApiPaths.NAME without
 * creating an instance. Because they are compile-time constants, they are also valid in annotation
 * values.
 */
public class ApiPaths {

    /**
     * The trailing slash matters: the relative paths below carry no leading slash. Joining
     * BASE_URL with a path such as account/sendSmsCodeForJSD therefore puts exactly one slash
     * between host and path, and dropping it would glue the two together.
     */
    public static final String BASE_URL ="https://api.loanshell.example/";

    //广告页
    public static final String ADVERTISEMENT_IMGS ="product/getAdvertisementImgs";

    //获取轮播图
    public static final String BANNER_INFO_LIST ="system/findBannerInfoList";

    //客户登录,验证码登录
    public static final String LOGIN_BY_VERIFICATION_CODE ="account/loginByVerificationCode";


    //极验验证码请求服务地址拼接
    public static final String START_CAPTCHA ="geetest/startCaptcha";
    //极验验证码效验
    public static final String VERIFY_LOGIN ="geetest/verifyLogin";
    // 极验验证码完整请求地址
    public static final String START_CAPTCHA_URL = "https://api.loanshell.example/geetest/startCaptcha";
    /**
     * This constant and START_CAPTCHA_URL above repeat BASE_URL followed by VERIFY_LOGIN or
     * START_CAPTCHA as literal text, not by concatenation. A change to BASE_URL does not reach
     * them, so they must be edited by hand to stay in step.
     */
    public static final String VERIFY_LOGIN_URL = "https://api.loanshell.example/geetest/verifyLogin";



    //客户登录,发送验证码API
    public static final String SEND_SMS_CODE ="account/sendSmsCodeForJSD";

    //商品搜索条件列表
    public static final String PRODUCT_SEARCH_CONDITION_PAGE ="productNew/getProuctSercConditionPage";

    //首页,顶部公告
    public static final String TRUMPET_LIST ="account/findTrumpetList";
    //首页,顶部导航参数
    public static final String HOME_NAVIGATION ="system/findHomeAvigation";

    //判断是否是 苹果默认审核,是否上架
    public static final String IOS_PUTAWAY ="system/findIosPutaway";

    //记录app打开
    public static final String POST_APP_OPEN_RECORD ="account/postAppOpenRecord";


    //根据商品ID查询商品详情
    public static final String PRODUCT_DETAILS_BY_ID ="product/findProductInfoDetailsByIdNew";

    //职业列表
    public static final String OCCUPATION_LIST ="product/findOccupationList";

    //筛选条件列表
    public static final String SCREENING_LIST ="product/findScreeningList";


    //全部商品/贷款/信用卡,按单元查询
    public static final String PRODUCT_LIST_BY_VID="productNew/pageProductListByVid";

    //信用卡,全部信用卡
    public static final String CREDIT_CARD_ALL="bank/findProductCreditCardAll";

    //获取激活地址
    public static final String FIRST_ACTIVE_URL="account/findNowFirstActiveUrl";

    //帮助中心地址
    public static final String HELP_URL="http://help.loanshell.example/help/index.html";

    //客服地址
    public static final String SUPPORT_URL="http://support.qq.com/product/YOUR_PRODUCT_ID";

    //在线客服,在线咨询
    public static final String SERVICE_CHAT_URL="http://q.url.cn/YOUR_LINK_ID?_type=wpa&qidian=true";

    //浏览商品,插入浏览记录
    public static final String INSERT_BROWSING_HISTORY="product/insertBrowsingHistory";


    //获取闪贷商品列表
    public static final String SHELL_PRODUCT_LIST = "product/shellProductList";
    //获取我申请的闪贷商品列表
    public static final String SHELL_PRODUCT_APPLY_LIST = "product/shellProductApplyList";
    //申请闪贷
    public static final String SHELL_PRODUCT_APPLY = "product/shell/shellProductApply";
    //取消申请的闪贷订单
    public static final String SHELL_CANCEL = "product/shell/cancel";


}
