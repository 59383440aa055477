/*
 * Collects an enterprise certification: company name, address and credit code, the legal person's
 * name and ID card, a contact person with phone, and supporting materials. Every value goes in
 * through its setter as given, with no format checks on the code or ID card.
 */
package com.telvebex.module.ui.request;

/**
 * Enterprise certification.
 */
public class postEnterpriseRequest {
    private String enterpriseName;
    private String enterpriseAddress;
    private String creditCode;
    private String legalPersonName;
    /**
     * Plain text; any length or format is accepted.
     */
    private String legalPersonIdCard;
    private String contactsName;
    private String contactPhone;
    /**
     * One String, unlike the list of file urls in postInfoFiles.
     */
    private String materials;

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public void setEnterpriseAddress(String enterpriseAddress) {
        this.enterpriseAddress = enterpriseAddress;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public void setLegalPersonIdCard(String legalPersonIdCard) {
        this.legalPersonIdCard = legalPersonIdCard;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }
}
