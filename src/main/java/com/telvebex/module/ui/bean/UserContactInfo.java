/*
 * Combines the bought user's profile (nick name, head image URL and four status flags) with the
 * same five contact fields that UserContact holds. All eleven fields are getter-only, so an
 * instance is read as it was filled.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * User whose contact details were bought.
 */
public class UserContactInfo implements Serializable {
    private String nickName;
    private String headUrl;
    /**
     * The four status flags default to false when the source omits them. An unfilled record
     * therefore reads as not authenticated, not guaranteed, not a provider and not an enterprise.
     */
    private boolean isAuthenticate;
    private boolean isSincereGuarantee;
    private boolean isServiceProvider;
    private boolean isEnterprise;
    private String phone;
    private String phone2;
    private String tel;
    private String weChat;
    private String weChatQrCode;

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    /**
     * The getter drops the field's is prefix, unlike SubscribeUserBean.isIsSubscribe, which keeps
     * it.
     */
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
