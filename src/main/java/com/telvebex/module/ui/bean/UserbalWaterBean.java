/*
 * Holds a withdrawal record: its own id, withdrawal code, amount and update time, next to the same
 * five account fields that UserWithdrawalBean has. All fields are read-only.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Withdrawal record.
 */
public class UserbalWaterBean implements Serializable {
    private String id;
    private String withdrawalCode;
    /**
     * withdrawalAmount is a String, so it must be parsed before any arithmetic or numeric
     * comparison.
     */
    private String withdrawalAmount;
    private String updated;
    /**
     * These account fields are copied into this class rather than held as a UserWithdrawalBean
     * reference, so the two types are not interchangeable.
     */
    private String fullName;
    private String bankName;
    private String bankCardNumber;
    private String openBankName;
    private String phone;

    public String getId() {
        return id;
    }

    public String getWithdrawalCode() {
        return withdrawalCode;
    }

    public String getWithdrawalAmount() {
        return withdrawalAmount;
    }

    public String getUpdated() {
        return updated;
    }

    public String getFullName() {
        return fullName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getOpenBankName() {
        return openBankName;
    }

    public String getPhone() {
        return phone;
    }
}
