/*
 * Pairs the access token with the signed-in UserInfoBean. Either getter returns null when the
 * source did not fill it.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Login result: token and user.
 */
public class loginBean implements Serializable {
    private AccessTokenBean accessToken;
    private UserInfoBean user;

    public AccessTokenBean getAccessToken() {
        return accessToken;
    }

    public UserInfoBean getUser() {
        return user;
    }
}
