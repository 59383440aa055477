/*
 * Carries one payable total as text and, unlike its sibling beans, does not implement
 * Serializable.
 */
package com.telvebex.module.ui.bean;

/**
 * desc; 用户帮扶详情--计算金额
 */
public class UserheorderBean {
    private String payAmount;//	支付总金额

    public String getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }
}
