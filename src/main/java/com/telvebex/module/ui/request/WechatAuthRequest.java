package com.telvebex.module.ui.request;

/**
 * WeChat sign-in: the auth code WeChat answered with.
 */
public class WechatAuthRequest {
    private String code;

    public void setCode(String code) {
        this.code = code;
    }
}
