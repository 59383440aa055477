/*
 * Read-only guarantee deposit record: the amount, plus the holder name, bank, card number, opening
 * branch and phone of the refund account.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Guarantee deposit and its refund account.
 */
public class GuaBean implements Serializable {
    /**
     * The amount is kept as a String, so callers must parse it before doing arithmetic.
     */
    private String guaranteeAmount;
    private String fullName;
    private String bankName;
    private String bankCardNumber;
    private String openBankName;
    private String phone;

    public String getGuaranteeAmount() {
        return guaranteeAmount;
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
