/*
 * Holds one processing-and-verification record for an order. It has ids linking it to an order and
 * a help entry, a processing result and description alongside one user id, and a verify result and
 * description alongside a verifying user id, plus created and updated strings. All members are
 * plain getters and setters with no checks.
 */
package com.telvebex.module.ui.bean;

public class OrderCverifyBean {

    private String id;
    /**
     * helpOrderId and helpId are independent strings; the class does not check that they refer to
     * the same entry.
     */
    private String helpOrderId;
    private String helpId;
    private String userId;
    /**
     * The int result codes default to 0, so an unset processingResult or verifyResult reads the
     * same as a result of 0.
     */
    private int processingResult;
    private String processingDescription;
    private int verifyResult;
    /**
     * verifyUserId is separate from userId; nothing here requires them to differ.
     */
    private String verifyUserId;
    private String verifyDescription;
    /**
     * The timestamps stay as strings; no parsing or ordering happens here.
     */
    private String created;
    private String updated;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHelpOrderId() {
        return helpOrderId;
    }

    public void setHelpOrderId(String helpOrderId) {
        this.helpOrderId = helpOrderId;
    }

    public String getHelpId() {
        return helpId;
    }

    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getProcessingResult() {
        return processingResult;
    }

    public void setProcessingResult(int processingResult) {
        this.processingResult = processingResult;
    }

    public String getProcessingDescription() {
        return processingDescription;
    }

    public void setProcessingDescription(String processingDescription) {
        this.processingDescription = processingDescription;
    }

    public int getVerifyResult() {
        return verifyResult;
    }

    public void setVerifyResult(int verifyResult) {
        this.verifyResult = verifyResult;
    }

    public String getVerifyUserId() {
        return verifyUserId;
    }

    public void setVerifyUserId(String verifyUserId) {
        this.verifyUserId = verifyUserId;
    }

    public String getVerifyDescription() {
        return verifyDescription;
    }

    public void setVerifyDescription(String verifyDescription) {
        this.verifyDescription = verifyDescription;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }
}
