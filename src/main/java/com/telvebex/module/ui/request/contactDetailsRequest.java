/*
 * Mutable, Serializable holder for a help post's contact details: mobile phone, landline, WeChat
 * id, WeChat QR code and email, each with a plain getter and setter. Nothing is checked, so any
 * field may be null or empty.
 */
package com.telvebex.module.ui.request;

import java.io.Serializable;

/**
 * Contact details of a help post.
 */
public class contactDetailsRequest implements Serializable {
    private String phone;
    /**
     * Kept apart from phone; neither value is formatted or validated.
     */
    private String tel;
    private String weChat;
    private String weChatQrCode;
    private String email;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getWeChatQrCode() {
        return weChatQrCode;
    }

    public void setWeChatQrCode(String weChatQrCode) {
        this.weChatQrCode = weChatQrCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
