/*
 * Read-only message with a title, a body and a last-update time; the time is a String, not a
 * parsed date.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Message.
 */
public class MessageBean implements Serializable {
    private String title;
    private String contents;
    private String updated;

    public String getTitle() {
        return title;
    }

    public String getContents() {
        return contents;
    }

    public String getUpdated() {
        return updated;
    }
}
