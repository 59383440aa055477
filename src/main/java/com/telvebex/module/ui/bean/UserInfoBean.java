/*
 * Holds the signed-in user's profile. Every field is read-only except isAuthenticate, which
 * setAuthenticate lets the app update on the same object.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * The signed-in user.
 */
public class UserInfoBean implements Serializable {
    private String id;
    private String nickName;
    private String headUrl;
    private String phone;
    /**
     * sex is an int code whose values are not defined here. It reads 0 when unfilled.
     */
    private int sex;
    private boolean isAuthenticate;
    private boolean isSincereGuarantee;
    private boolean isServiceProvider;
    private boolean isEnterprise;

    public String getId() {
        return id;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public boolean isAuthenticate() {
        return isAuthenticate;
    }

    /**
     * This is the class's only setter, so authentication status is the one profile field that can
     * change without replacing the user object.
     */
    public void setAuthenticate(boolean isAuthenticate) {
        this.isAuthenticate = isAuthenticate;
    }

    public boolean isSincereGuarantee() {
        return isSincereGuarantee;
    }

    public boolean isServiceProvider() {
        return isServiceProvider;
    }

    public boolean isEnterprise() {
        return isEnterprise;
    }
}
