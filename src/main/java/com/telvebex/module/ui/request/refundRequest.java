/*
 * Collects a deposit refund's remark and the account to refund to: name, bank, card number and
 * phone.
 */
package com.telvebex.module.ui.request;

/**
 * Guarantee deposit refund and its account.
 */
public class refundRequest {
    private String fullName;
    private String bankName;
    private String bankCardNumber;
    private String phone;
    private String remark;

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
