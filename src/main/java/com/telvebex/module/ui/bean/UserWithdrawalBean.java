/*
 * Holds a withdrawal account: holder name, bank, card number, opening bank and phone. Each has a
 * getter and no setter.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Withdrawal account.
 */
public class UserWithdrawalBean implements Serializable {
    private String fullName;
    private String bankName;
    /**
     * bankCardNumber is a String, which keeps any leading zeros that a numeric type would drop.
     */
    private String bankCardNumber;
    private String openBankName;
    private String phone;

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
