/*
 * Wraps the id of the order to save.
 */
package com.telvebex.module.ui.request;

/**
 * Order to save.
 */
public class putOrderRequest {
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
