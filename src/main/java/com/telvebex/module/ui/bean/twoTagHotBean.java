/*
 * Holds a single tag text that can be both read and replaced.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Help tag.
 */
public class twoTagHotBean implements Serializable {
    private String tagText;

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }
}
