/*
 * Read-only record of one taker's application to a help post: the order and post ids, the taker's
 * profile and four badge flags, whether contact was bought, the offered remuneration, contact
 * channels, tag texts and an integer order state. The only field that can change is isSave,
 * through setSave.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Taker of a help post and the state of the order.
 */
public class MyOrder implements Serializable {
    private String id;
    /**
     * helpId ties the order to its help post, while id identifies the order itself.
     */
    private String helpId;
    private String nickName;
    private String headUrl;
    /**
     * Sex is an int code, as in GetOneSelfBean.
     */
    private int sex;
    private boolean isAuthenticate;
    private boolean isSincereGuarantee;
    private boolean isServiceProvider;
    private boolean isEnterprise;
    private boolean isBuyContact;
    /**
     * Remuneration is kept as a String; parse it before any arithmetic.
     */
    private String remunerationAmount;
    private String phone;
    private String tel;
    private String weChat;
    private String weChatQrCode;
    private String email;
    private String tagText;
    private String otherAdvantageTagText;
    /**
     * orderState is a raw int, and its codes are not defined in this class.
     */
    private int orderState;
    private boolean isSave;

    public String getId() {
        return id;
    }

    public String getHelpId() {
        return helpId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getSex() {
        return sex;
    }

    public boolean isAuthenticate() {
        return isAuthenticate;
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

    public boolean isBuyContact() {
        return isBuyContact;
    }

    public String getRemunerationAmount() {
        return remunerationAmount;
    }

    public String getPhone() {
        return phone;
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

    public String getEmail() {
        return email;
    }

    public String getTagText() {
        return tagText;
    }

    public String getOtherAdvantageTagText() {
        return otherAdvantageTagText;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setSave(boolean isSave) {
        this.isSave = isSave;
    }
}
