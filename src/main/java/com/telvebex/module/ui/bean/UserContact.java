/*
 * Holds a publisher's contact channels: phone, phone2, tel, weChat and weChatQrCode. Each is read
 * through a getter and none can be set.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Contact details of a help post's publisher.
 */
public class UserContact implements Serializable {
    private String phone;
    private String phone2;
    private String tel;
    private String weChat;
    /**
     * weChatQrCode is a plain String, so whatever renders it decides whether it is a URL or other
     * content.
     */
    private String weChatQrCode;

    public String getPhone() {
        return phone;
    }

    public String getPhone2() {
        return phone2;
    }

    public String getTel() {
        return tel;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getWeChatQrCode() {
        return weChatQrCode;
    }
}
