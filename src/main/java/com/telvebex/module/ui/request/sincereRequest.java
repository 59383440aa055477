/*
 * Carries a deposit payment's amount and payment method.
 */
package com.telvebex.module.ui.request;

/**
 * Guarantee deposit payment.
 */
public class sincereRequest {
    /**
     * Kept as text, exactly as entered, not as a number.
     */
    private String payAmount;
    private int payMethod;

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }
}
