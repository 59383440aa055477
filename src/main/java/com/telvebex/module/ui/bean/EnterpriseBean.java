/*
 * Read-only record of one enterprise certification: company name and address, legal person and ID
 * card, credit code, contact person and phone, and a materials string. No member assigns a field,
 * so values come only from outside the class, such as Java deserialization, and stay null
 * otherwise.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Enterprise certification.
 */
public class EnterpriseBean implements Serializable {
    private String id;
    private String enterpriseName;
    private String enterpriseAddress;
    private String legalPersonName;
    private String creditCode;
    private String legalPersonIdCard;
    private String contactsName;
    private String contactPhone;
    /**
     * Held as one String rather than as a list.
     */
    private String materials;

    public String getId() {
        return id;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getEnterpriseAddress() {
        return enterpriseAddress;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getLegalPersonIdCard() {
        return legalPersonIdCard;
    }

    public String getContactsName() {
        return contactsName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getMaterials() {
        return materials;
    }
}
