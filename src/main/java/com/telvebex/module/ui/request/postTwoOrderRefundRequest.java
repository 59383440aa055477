/*
 * Collects a refund request: the order's id, the reason and an optional remark.
 */
package com.telvebex.module.ui.request;

/**
 * Refund request of an order.
 */
public class postTwoOrderRefundRequest {
    /**
     * Text id of the order, stored unchecked.
     */
    private String orderFormId;
    private String reason;
    private String remark;

    public void setOrderFormId(String orderFormId) {
        this.orderFormId = orderFormId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
