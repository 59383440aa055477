/*
 * Names the user whose contact details are bought and the payment method, an int code stored
 * unchecked.
 */
package com.telvebex.module.ui.request;

/**
 * Buys a user's contact details.
 */
public class orderContactRequest {
    private String userId;
    private int payMethod;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }
}
