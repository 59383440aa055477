/*
 * Holds one focus-domain category: a read-only id, name and logo URL, and an isChoice flag that
 * defaults to false and is the only field callers can change.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Focus domain (category) and whether it is chosen.
 */
public class FocusDomainBean implements Serializable {
    private String id;
    private String classifyName;
    private String logoUrl;
    private boolean isChoice;

    public String getId() {
        return id;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean isChoice) {
        this.isChoice = isChoice;
    }
}
