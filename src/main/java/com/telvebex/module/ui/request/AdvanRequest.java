/*
 * Holds one service advantage tag's text and whether it is selected, and is Serializable so an
 * instance can go through Java object serialization.
 */
package com.telvebex.module.ui.request;

import java.io.Serializable;

/**
 * Service advantage tag.
 */
public class AdvanRequest implements Serializable {
    private String tagText;
    /**
     * Starts false; setSelect and isSelect follow the boolean bean naming, so the property is
     * called select.
     */
    private boolean isSelect;

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
