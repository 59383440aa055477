/*
 * Holds a payment order: order id, numeric form code, pay method code and two payment payloads, a
 * string and a PayReqBean, each with plain accessors.
 */
package com.telvebex.module.ui.bean;

public class RemunerationBean {
    private String orderId;
    /**
     * A long, so codes beyond the int range fit.
     */
    private long orderFormCode;
    private int payMethod;
    /**
     * Both payload fields can be set independently. Nothing here ties either one to payMethod, so
     * either may be null.
     */
    private String aliPayData;
    private PayReqBean wechatPayData;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getOrderFormCode() {
        return orderFormCode;
    }

    public void setOrderFormCode(long orderFormCode) {
        this.orderFormCode = orderFormCode;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public String getAliPayData() {
        return aliPayData;
    }

    public void setAliPayData(String aliPayData) {
        this.aliPayData = aliPayData;
    }

    public PayReqBean getWechatPayData() {
        return wechatPayData;
    }

    public void setWechatPayData(PayReqBean wechatPayData) {
        this.wechatPayData = wechatPayData;
    }
}
