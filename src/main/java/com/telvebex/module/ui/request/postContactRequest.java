/*
 * Collects the user's contact details, two mobile numbers, landline, WeChat id and QR code, with a
 * flag for whether they are open.
 */
package com.telvebex.module.ui.request;

/**
 * The user's contact details and whether they are open.
 */
public class postContactRequest {
    private String phone;
    private String phone2;
    private String tel;
    private String weChat;
    private String weChatQrCode;
    /**
     * False until setOpen(true) is called, so a request built without that call carries false.
     */
    private boolean isOpen;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhone2(String phone2) {
        this.phone2 = phone2;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public void setWeChatQrCode(String weChatQrCode) {
        this.weChatQrCode = weChatQrCode;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }
}
