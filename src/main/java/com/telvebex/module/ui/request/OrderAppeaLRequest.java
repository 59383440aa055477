/*
 * Holds a help id and a free-text appeal description as two independent properties with plain
 * getters and setters.
 */
package com.telvebex.module.ui.request;

public class OrderAppeaLRequest {

    private String helpId;
    /**
     * Null or empty text is kept as is.
     */
    private String appealDescription;

    public String getHelpId() {
        return helpId;
    }

    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }

    public String getAppealDescription() {
        return appealDescription;
    }

    public void setAppealDescription(String appealDescription) {
        this.appealDescription = appealDescription;
    }
}
