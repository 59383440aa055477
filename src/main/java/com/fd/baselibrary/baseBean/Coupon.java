package com.fd.baselibrary.baseBean;

/**
 * Coupon of a product: type "1" is an amount off, "2" a discount.
 */
public class Coupon {
    private String counType;
    private String counThrd;
    private String counVale;

    public String getCounType() {
        return counType;
    }

    public String getCounThrd() {
        return counThrd;
    }

    public String getCounVale() {
        return counVale;
    }
}
