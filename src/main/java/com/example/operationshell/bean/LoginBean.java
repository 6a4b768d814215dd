/*
 * Holds the user id and token from the login response. It has getters only and no setters, so
 * callers can read it but not change it.
 */
package com.example.operationshell.bean;

import java.io.Serializable;

/**
 * 验证码登录的返回：用户 id 与 token，登录后存入本地
 */
public class LoginBean implements Serializable {
    private String user_id;
    private String token;

    public String getUser_id() {
        return user_id;
    }

    public String getToken() {
        return token;
    }
}
