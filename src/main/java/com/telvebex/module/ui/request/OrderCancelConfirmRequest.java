/*
 * Wraps one order id; the field is package-private, so code in the same package can bypass the
 * accessors.
 */
package com.telvebex.module.ui.request;

public class OrderCancelConfirmRequest {

    String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
