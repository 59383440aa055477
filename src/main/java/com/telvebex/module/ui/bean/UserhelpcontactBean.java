/*
 * Holds contact details: phone, tel, weChat, email and weChatQrCode, each read-only.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Contact details bought with an order.
 */
public class UserhelpcontactBean implements Serializable {
    private String phone;
    private String tel;
    private String weChat;
    /**
     * email appears here, unlike in UserContact, which instead has phone2.
     */
    private String email;
    private String weChatQrCode;

    public String getPhone() {
        return phone;
    }

    public String getTel() {
        return tel;
    }

    public String getWeChat() {
        return weChat;
    }

    public String getEmail() {
        return email;
    }

    public String getWeChatQrCode() {
        return weChatQrCode;
    }
}
