/*
 * Collects one feedback entry: its type, the contact's name, sex, phone and email, and the text,
 * each stored through its setter without checks.
 */
package com.telvebex.module.ui.request;

/**
 * Feedback (type 1 cooperation, 3 opinion).
 */
public class FeekBackRequest {
    /**
     * Any int is accepted; nothing here limits it to the 1 and 3 named above.
     */
    private int feedbackType;
    private String contactName;
    /**
     * Kept as an int code here, while postTwoAgentRequest stores contactSex as a String.
     */
    private int contactSex;
    private String contactPhone;
    private String contactEmail;
    private String contents;

    public void setFeedbackType(int feedbackType) {
        this.feedbackType = feedbackType;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactSex(int contactSex) {
        this.contactSex = contactSex;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}
