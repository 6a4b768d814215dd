/*
 * Holds four read-only values, challenge, gt, sessionid and an int success, exposed through
 * getters only; nothing in the class assigns them.
 */
package com.example.operationshell.bean;

import java.io.Serializable;

public class StartCaptchaBean implements Serializable {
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
