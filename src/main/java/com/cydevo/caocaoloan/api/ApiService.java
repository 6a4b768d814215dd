package com.cydevo.caocaoloan.api;

import com.cydevo.caocaoloan.bean.CreditBean;
import com.cydevo.caocaoloan.bean.FindTrmpBean;
import com.cydevo.caocaoloan.bean.LoginBean;
import com.cydevo.caocaoloan.bean.MainInfoBean;
import com.cydevo.caocaoloan.bean.MarketBean;
import com.cydevo.caocaoloan.bean.ProductBean;
import com.cydevo.caocaoloan.bean.StartCaptchaBean;
import com.cydevo.caocaoloan.bean.WelcomeBean;
import com.example.operationshell.api.ApiPaths;
import com.galvoza.evderel.util.RespBase;

import java.util.List;

import io.reactivex.Flowable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 贷超前台接口 (main front). Paths are those of {@link ApiPaths} where the shell names the same call.
 */
public interface ApiService {

    /**
     * 记录app打开: 上传设备信息, 返回开屏广告、首页弹窗、导航与开关配置
     */
    @FormUrlEncoded
    @POST(ApiPaths.POST_APP_OPEN_RECORD)
    Flowable<RespBase<WelcomeBean>> postAppOpenRecord(@Field("channel") String channel,
                                                      @Field("app_key") String appKey,
                                                      @Field("version") String version,
                                                      @Field("imei") String imei,
                                                      @Field("source") String source,
                                                      @Field("model") String model,
                                                      @Field("os_version") String osVersion,
                                                      @Field("device_id") String deviceId,
                                                      @Field("mac") String mac,
                                                      @Field("idfa") String idfa,
                                                      @Field("platform") String platform,
                                                      @Field("open_type") String openType,
                                                      @Field("user_id") String userId,
                                                      @Field("ip") String ip);

    /**
     * 信用卡,全部信用卡
     */
    @FormUrlEncoded
    @POST(ApiPaths.CREDIT_CARD_ALL)
    Flowable<RespBase<List<CreditBean>>> getCreditCards(@Field("channelAppId") String channelAppId);

    /**
     * 客户登录,验证码登录
     */
    @FormUrlEncoded
    @POST(ApiPaths.LOGIN_BY_VERIFICATION_CODE)
    Flowable<RespBase<LoginBean>> loginByVerificationCode(@Field("phone") String phone, @Field("verifyCode") String verifyCode);

    /**
     * 初始化极验证码
     */
    @POST(ApiPaths.START_CAPTCHA)
    Flowable<RespBase<StartCaptchaBean>> startCaptcha();

    /**
     * 客户登录,发送验证码
     */
    @FormUrlEncoded
    @POST(ApiPaths.SEND_SMS_CODE)
    Flowable<RespBase<String>> sendSmsCode(@Field("phone") String phone, @Field("code_type") String codeType);

    /**
     * 客户登录,极验验证码验证
     */
    @FormUrlEncoded
    @POST(ApiPaths.VERIFY_LOGIN)
    Flowable<RespBase<String>> verifyLogin(@Field("phone") String phone, @Field("codeType") String codeType,
                                           @Field("geetest_challenge") String challenge,
                                           @Field("geetest_validate") String validate,
                                           @Field("geetest_seccode") String seccode);

    /**
     * 首页,顶部导航参数
     */
    @POST(ApiPaths.HOME_NAVIGATION)
    Flowable<RespBase<MainInfoBean>> getHomeNavigation();

    /**
     * 首页,顶部公告
     */
    @POST(ApiPaths.TRUMPET_LIST)
    Flowable<RespBase<List<FindTrmpBean>>> getTrumpetList();

    /**
     * 获取轮播图
     */
    @POST(ApiPaths.BANNER_INFO_LIST)
    Flowable<RespBase<List<MarketBean.BannerBean>>> getBannerList();

    /**
     * 商品搜索条件列表 (condition: hot / product_new / top), 分页
     */
    @FormUrlEncoded
    @POST(ApiPaths.PRODUCT_SEARCH_CONDITION_PAGE)
    Flowable<RespBase<MarketBean>> getProductSearchPage(@Field("browseId") String browseId,
                                                        @Field("condition") String condition,
                                                        @Field("currentPage") int currentPage,
                                                        @Field("pageSize") int pageSize);

    /**
     * 全部商品,按单元查询, 分页
     */
    @FormUrlEncoded
    @POST(ApiPaths.PRODUCT_LIST_BY_VID)
    Flowable<RespBase<MarketBean>> getChannelProductList(@Field("browseId") String browseId,
                                                         @Field("condition") String condition,
                                                         @Field("currentPage") int currentPage,
                                                         @Field("pageSize") int pageSize);

    /**
     * 首页商品, 分页
     */
    @FormUrlEncoded
    @POST("productNew/pageIndexProducts")
    Flowable<RespBase<MarketBean>> getIndexProducts(@Field("channelId") String channelId,
                                                    @Field("channelAppId") int channelAppId,
                                                    @Field("currentPage") int currentPage,
                                                    @Field("pageSize") int pageSize);

    /**
     * 根据商品ID查询商品详情
     */
    @FormUrlEncoded
    @POST(ApiPaths.PRODUCT_DETAILS_BY_ID)
    Flowable<RespBase<ProductBean>> getProductDetail(@Field("id") long id,
                                                     @Field("isInner") int isInner,
                                                     @Field("productCode") String productCode);

    /**
     * 浏览商品,插入浏览记录
     */
    @FormUrlEncoded
    @POST(ApiPaths.INSERT_BROWSING_HISTORY)
    Flowable<RespBase<String>> insertBrowsingHistory(@Field("phone") String phone,
                                                     @Field("productId") long productId,
                                                     @Field("currentPage") int currentPage);

    /**
     * 商品访问量 +1
     */
    @FormUrlEncoded
    @POST("product/addProductPv")
    Flowable<RespBase<String>> addProductPv(@Field("phone") String phone, @Field("productId") long productId);
}
