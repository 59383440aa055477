package com.telvebex.module.ui.request;

/**
 * WeChat sign-in.
 */
public class WechatAuthRequest {
}
