/*
 * Carries refund data with no constructor or setters. Its fields keep their defaults (null
 * strings, 0 state) unless something fills them reflectively, for example Java deserialization.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Refund of an order.
 */
public class RefundInfo implements Serializable {
    private String refundCode;
    /**
     * refundState is an int code whose values are not defined here. It also reads 0 when the field
     * was never filled.
     */
    private int refundState;
    private String reason;
    private String remark;
    private String updated;

    public String getRefundCode() {
        return refundCode;
    }

    public int getRefundState() {
        return refundState;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdated() {
        return updated;
    }
}
