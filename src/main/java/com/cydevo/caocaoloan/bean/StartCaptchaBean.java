/*
 * Read-only holder of four values: it has getters but no setters and no constructor arguments, so
 * every field keeps null or 0 unless assigned by other means.
 */
package com.cydevo.caocaoloan.bean;

public class StartCaptchaBean {

    private String challenge;
    private String gt;
    private String sessionid;
    private int success;

    public String getChallenge() {
        return challenge;
    }

    public String getGt() {
        return gt;
    }

    public String getSessionid() {
        return sessionid;
    }

    public int getSuccess() {
        return success;
    }
}
