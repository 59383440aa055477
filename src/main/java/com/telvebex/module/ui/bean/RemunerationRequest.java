/*
 * Carries a help id and an int pay method code, the same payMethod type that RemunerationBean
 * holds.
 */
package com.telvebex.module.ui.bean;

public class RemunerationRequest {
    private String helpId;
    private int payMethod;

    public String getHelpId() {
        return helpId;
    }

    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }
}
