/*
 * Read-only holder for a user's two phones, landline, WeChat id and QR-code link, plus an open
 * flag.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * A user's contact details.
 */
public class ContactInfo implements Serializable {
    private String phone;
    private String phone2;
    private String tel;
    private String weChat;
    private String weChatQrCode;
    /**
     * No member sets any field, so a new instance holds nulls and false until it is filled from
     * outside the class.
     */
    private boolean isOpen;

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

    public boolean isOpen() {
        return isOpen;
    }
}
