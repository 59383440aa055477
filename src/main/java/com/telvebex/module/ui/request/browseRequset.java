/*
 * Holds a single help id, null until setHelpId is called.
 */
package com.telvebex.module.ui.request;

public class browseRequset {
    private String helpId;

    public String getHelpId() {
        return helpId;
    }

    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }
}
