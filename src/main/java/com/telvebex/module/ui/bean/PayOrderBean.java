/*
 * Wraps one pay amount string; the field is public, so the accessors are optional.
 */
package com.telvebex.module.ui.bean;

public class PayOrderBean {
    public String  payAmount;

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }
}
