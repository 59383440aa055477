/*
 * Collects a request to invite a star: an objective code, the star's name, contact details and a
 * remark.
 */
package com.telvebex.module.ui.request;

/**
 * Request to invite a star (objective from the chosen option).
 */
public class postVideoRequest {
    /**
     * Any int is stored; the option-to-code mapping lies outside this class.
     */
    private int objective;
    private String starName;
    private String contactName;
    private String contactPhone;
    private String remark;

    public void setObjective(int objective) {
        this.objective = objective;
    }

    public void setStarName(String starName) {
        this.starName = starName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
