/*
 * Collects the real name, ID card number, phone and code for real-name authentication; each setter
 * stores its value as given, with no checks or trimming.
 */
package com.telvebex.module.ui.request;

/**
 * Real-name authentication.
 */
public class AuthenticationRequest {
    private String realName;
    private String idCardCode;
    private String phone;
    private String code;

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setIdCardCode(String idCardCode) {
        this.idCardCode = idCardCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
