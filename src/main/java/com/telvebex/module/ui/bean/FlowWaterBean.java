/*
 * Read-only flow step: an integer state, a completion flag and a creation time kept as text.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * One step of a help order's flow.
 */
public class FlowWaterBean implements Serializable {
    private int takeOrderState;
    private boolean isCompleted;
    private String created;

    public int getTakeOrderState() {
        return takeOrderState;
    }

    /**
     * The getter keeps the doubled prefix isIsCompleted().
     */
    public boolean isIsCompleted() {
        return isCompleted;
    }

    public String getCreated() {
        return created;
    }
}
