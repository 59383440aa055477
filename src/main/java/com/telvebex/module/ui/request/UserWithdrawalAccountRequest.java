/*
 * Collects the account a withdrawal is paid to. It has the same name, bank, card and phone fields
 * as refundRequest, plus openBankName and without a remark.
 */
package com.telvebex.module.ui.request;

/**
 * Withdrawal account.
 */
public class UserWithdrawalAccountRequest {
    private String fullName;
    private String bankName;
    private String bankCardNumber;
    private String openBankName;
    private String phone;

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setOpenBankName(String openBankName) {
        this.openBankName = openBankName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
