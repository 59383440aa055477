/*
 * Gathers a complaint against a help id: free-text contents, materials, and a contact's name, ID
 * card and phone, all strings held and returned unchanged.
 */
package com.telvebex.module.ui.request;

public class complaintRequest {
    private String helpId;
    private String contents;
    /**
     * A single string; this class imposes no format on it.
     */
    private String materials;
    /**
     * The contact fields are independent, so any of them may be null while others are set.
     */
    private String contactName;
    private String contactIDCard;
    /**
     * Stored as given with no format or length check.
     */
    private String contactPhone;

    public String getHelpId() {
        return helpId;
    }

    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getMaterials() {
        return materials;
    }

    public void setMaterials(String materials) {
        this.materials = materials;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactIDCard() {
        return contactIDCard;
    }

    public void setContactIDCard(String contactIDCard) {
        this.contactIDCard = contactIDCard;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }
}
