/*
 * Wraps the url of the new head image.
 */
package com.telvebex.module.ui.request;

/**
 * Head image change.
 */
public class putUserUrlRequest {
    private String headUrl;

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
