/*
 * Wraps one order form id as a String, unlike the long code held by putRawOrderRequest; null until
 * set.
 */
package com.telvebex.module.ui.request;

public class putTwoOrderCloseRequest {
    private String orderFormId;

    public String getOrderFormId() {
        return orderFormId;
    }

    public void setOrderFormId(String orderFormId) {
        this.orderFormId = orderFormId;
    }
}
