/*
 * Collects an agency application: the region, the contact's name, phone and sex, and a remark.
 */
package com.telvebex.module.ui.request;

/**
 * Agency application.
 */
public class postTwoAgentRequest {
    private String agentRegion;
    private String contactsName;
    private String contactPhone;
    /**
     * A String here, while FeekBackRequest keeps contactSex as an int.
     */
    private String contactSex;
    private String remark;

    public void setAgentRegion(String agentRegion) {
        this.agentRegion = agentRegion;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactSex(String contactSex) {
        this.contactSex = contactSex;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
