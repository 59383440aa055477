/*
 * Mutable holder pairing a help id and a help order id with a numeric pay method, each read and
 * written through its own getter and setter with no checks.
 */
package com.telvebex.module.ui.request;

public class ContactTakeOrderRequest {
    private String helpId;
    private String helpOrderId;
    /**
     * Primitive int, so it reads 0 until setPayMethod is called.
     */
    private int payMethod;

    public String getHelpId() {
        return helpId;
    }

    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }

    public String getHelpOrderId() {
        return helpOrderId;
    }

    public void setHelpOrderId(String helpOrderId) {
        this.helpOrderId = helpOrderId;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }
}
