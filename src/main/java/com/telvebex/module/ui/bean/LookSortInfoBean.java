/*
 * Immutable party record fixed at construction: a caption, name, card, phone and an isFirst flag,
 * with no setters.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Party of the agreement.
 */
public class LookSortInfoBean implements Serializable {
    private String title;
    private String name;
    private String card;
    private String phone;
    /**
     * isFirst is whatever the caller passes; nothing here ensures that only one party in a list
     * has it set.
     */
    private boolean isFirst;

    public LookSortInfoBean(String title, String name, String card, String phone, boolean isFirst) {
        this.title = title;
        this.name = name;
        this.card = card;
        this.phone = phone;
        this.isFirst = isFirst;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getCard() {
        return card;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isFirst() {
        return isFirst;
    }
}
