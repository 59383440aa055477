package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Payment order for buying contact details or paying a guarantee.
 */
public class ContactBean implements Serializable {
    private long orderFormCode;
    private String aliPayData;
    private PayReqBean wechatPayData;

    public long getOrderFormCode() {
        return orderFormCode;
    }

    public String getAliPayData() {
        return aliPayData;
    }

    public PayReqBean getWechatPayData() {
        return wechatPayData;
    }
}
