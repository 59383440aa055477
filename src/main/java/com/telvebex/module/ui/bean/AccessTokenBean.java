/*
 * Holds one access token with its lifetime values as a plain serializable record; each setter
 * stores its argument as given and each getter returns it, with no validation or parsing.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

public class AccessTokenBean implements Serializable {
    private String accessToken;
    /**
     * This is a boxed Integer rather than an int, so an unset lifetime stays null instead of
     * reading as 0, and unboxing it into an int while it is null throws NullPointerException.
     */
    private Integer effectiveTime;
    private String issueTime;
    private String expiresTime;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Integer getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Integer effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public String getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }
}
