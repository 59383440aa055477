/*
 * Serializable holder for nine string settings: an id, email, phone, tel, WeChat account, a
 * customer service URL and three more URL strings. Each setter stores its argument as given with
 * no format check, so any value never set stays null.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

public class ConfigureBean implements Serializable {

    private String id;
    /**
     * URL fields are stored as plain strings and not parsed, so a malformed value is accepted here
     * and only fails where it is used.
     */
    private String customerServiceUrl;
    private String email;
    private String weChatAccount;
    private String phone;
    /**
     * phone and tel are independent fields, so setting one leaves the other unchanged.
     */
    private String tel;
    private String seekHelpImgUrl;
    private String helpImgUrl;
    private String helpIntegrityGoldUrl;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerServiceUrl() {
        return customerServiceUrl;
    }

    public void setCustomerServiceUrl(String customerServiceUrl) {
        this.customerServiceUrl = customerServiceUrl;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWeChatAccount() {
        return weChatAccount;
    }

    public void setWeChatAccount(String weChatAccount) {
        this.weChatAccount = weChatAccount;
    }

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

    public String getSeekHelpImgUrl() {
        return seekHelpImgUrl;
    }

    public void setSeekHelpImgUrl(String seekHelpImgUrl) {
        this.seekHelpImgUrl = seekHelpImgUrl;
    }

    public String getHelpImgUrl() {
        return helpImgUrl;
    }

    public void setHelpImgUrl(String helpImgUrl) {
        this.helpImgUrl = helpImgUrl;
    }

    public String getHelpIntegrityGoldUrl() {
        return helpIntegrityGoldUrl;
    }

    public void setHelpIntegrityGoldUrl(String helpIntegrityGoldUrl) {
        this.helpIntegrityGoldUrl = helpIntegrityGoldUrl;
    }
}
