package com.telvebex.module.ui.request;

/**
 * Phone login with an SMS code.
 */
public class loginRequest {
    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
