/*
 * Holds a page's title and body, both exposed only through getters.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Agreement or rule page.
 */
public class UserPageBean implements Serializable {
    private String title;
    /**
     * contents keeps the whole body as one string, which is not parsed here.
     */
    private String contents;

    public String getTitle() {
        return title;
    }

    public String getContents() {
        return contents;
    }
}
