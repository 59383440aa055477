package com.telvebex.module.ui.request;

/**
 * Marks messages of a type as read.
 */
public class putMessageRequest {
    private int messageType;

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }
}
