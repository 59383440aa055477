/*
 * Holds one order code as a primitive long, so an unset code reads 0 rather than null.
 */
package com.telvebex.module.ui.request;

public class putRawOrderRequest {

    private long orderFormCode;// 订单编号

    public long getOrderFormCode() {
        return orderFormCode;
    }

    public void setOrderFormCode(long orderFormCode) {
        this.orderFormCode = orderFormCode;
    }
}
