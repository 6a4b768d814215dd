/*
 * Retrofit declarations for the login and loan-product endpoints, each returning a Flowable of the
 * RespBase response wrapper. Form fields are sent URL-encoded under the exact names given. The
 * naming styles mix, such as codeType and code_type or userId and user-style snake_case fields,
 * and each must match what the server expects. Paths come from ApiPaths constants, so changing an
 * endpoint means changing the constant there, not the annotation here.
 */
package com.example.operationshell.api;

import com.example.operationshell.bean.HomePageBean;
import com.example.operationshell.bean.LoginBean;
import com.example.operationshell.bean.OrderPageBean;
import com.example.operationshell.bean.StartCaptchaBean;
import com.galvoza.evderel.util.RespBase;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Methods without parameters also carry no FormUrlEncoded annotation, because Retrofit rejects a
 * form-encoded method that has no Field parameters.
 */
public interface ApiService {

    /**
     * 客户登录,验证码登录
     *
     * @param phone      手机号
     * @param verifyCode 手机验证码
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
     * 客户登录,极验验证码验证
     *
     * @param phone               手机号
     * @param codeType            类型
     * @param geetest_challenge   极验challenge
     * @param geetest_validate    极验validate
     * @param geetest_seccode     极验seccode
     */
    @FormUrlEncoded
    @POST(ApiPaths.VERIFY_LOGIN)
    Flowable<RespBase<String>> verifyLogin(@Field("phone") String phone, @Field("codeType") String codeType,
                                    @Field("geetest_challenge") String geetest_challenge,
                                    @Field("geetest_validate") String geetest_validate,
                                    @Field("geetest_seccode") String geetest_seccode
                                    );

    /**
     * 客户登录,发送验证码
     * @param phone          手机号
     * @param code_type      类型
     */
    @FormUrlEncoded
    @POST(ApiPaths.SEND_SMS_CODE)
    Flowable<RespBase<String>> sendSmsCode(@Field("phone") String phone, @Field("code_type") String code_type);

    /**
     * 获取闪贷商品列表
     */
    @POST(ApiPaths.SHELL_PRODUCT_LIST)
    Flowable<RespBase<List<HomePageBean>>> getShellProductList();

    /**
     * 调用申请闪贷商品接口
     */
    @FormUrlEncoded
    @POST(ApiPaths.SHELL_PRODUCT_APPLY)
    Flowable<RespBase<String>> applyShellProduct(@Field("amount") String amount,
                                          @Field("card_no") String card_no,
                                          @Field("deadline") String deadline,
                                          @Field("product_id") String product_id,
                                          @Field("real_name") String real_name,
                                          @Field("tel") String tel,
                                          @Field("userId") String userId
                                          );

    /**
     * 获取我申请的闪贷商品列表
     */
    @FormUrlEncoded
    @POST(ApiPaths.SHELL_PRODUCT_APPLY_LIST)
    Flowable<RespBase<List<OrderPageBean>>> getShellProductApplyList(@Field("userId") String userId);

    /**
     * 取消申请的闪贷订单
     */
    @FormUrlEncoded
    @POST(ApiPaths.SHELL_CANCEL)
    Flowable<RespBase<String>> cancelShellProduct(@Field("id") String id);

}
