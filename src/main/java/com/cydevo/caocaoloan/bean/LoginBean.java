/*
 * Carries a login reply's token, user id and phone; it has getters only, and being Serializable it
 * can go into a Bundle.
 */
package com.cydevo.caocaoloan.bean;

import java.io.Serializable;

/**
 * 验证码登录的结果: 登录凭证、用户id与手机号
 */
public class LoginBean implements Serializable {

    private String token;
    private String user_id;
    private String phone;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getPhone() {
        return phone;
    }
}
