/*
 * Pairs a help id with a double remuneration amount through plain getters and setters.
 */
package com.telvebex.module.ui.request;

public class twoHelpOrderRequesr {
    private String helpId;

    /**
     * 报酬金额
     */
    private double remunerationAmount;

    public String getHelpId() {
        return helpId;
    }

    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }

    public double getRemunerationAmount() {
        return remunerationAmount;
    }

    /**
     * No range check; zero or negative amounts are stored as given.
     */
    public void setRemunerationAmount(double remunerationAmount) {
        this.remunerationAmount = remunerationAmount;
    }
}
