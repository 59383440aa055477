/*
 * Carries the phone and code that confirm account cancellation, stored as given.
 */
package com.telvebex.module.ui.request;

/**
 * Account cancellation.
 */
public class putCancelRequest {
    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
