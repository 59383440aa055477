/*
 * Collects the payer's name, bank card, bank, phone, a remark and the voucher for a deposit paid
 * offline, each stored as given through its setter.
 */
package com.telvebex.module.ui.request;

/**
 * Guarantee deposit paid offline, with its account and voucher.
 */
public class GteePayRequest {
    private String fullName;
    /**
     * Kept as text, so leading zeros and any spaces stay exactly as entered.
     */
    private String bankCardNumber;
    private String bankName;
    private String phone;
    private String remark;
    /**
     * One String, not a list like the urls in postInfoFiles.
     */
    private String materials;

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }
}
