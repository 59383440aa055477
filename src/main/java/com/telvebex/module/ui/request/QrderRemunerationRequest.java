/*
 * Pairs a help id with a remuneration amount, both exposed through getters and setters without
 * range checks.
 */
package com.telvebex.module.ui.request;

public class QrderRemunerationRequest {
    private String helpId;
    /**
     * Primitive double, so an unset amount reads 0.0 rather than null.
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

    public void setRemunerationAmount(double remunerationAmount) {
        this.remunerationAmount = remunerationAmount;
    }
}
