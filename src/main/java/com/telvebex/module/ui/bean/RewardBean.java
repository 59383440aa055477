/*
 * Pairs an option label with a selected flag. The label is fixed at construction, while setSelect
 * lets a list toggle the flag on the same object.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Selectable reward or tag option.
 */
public class RewardBean implements Serializable {
    private String reward;
    private boolean isSelect;

    public RewardBean(String reward, boolean isSelect) {
        this.reward = reward;
        this.isSelect = isSelect;
    }

    public String getReward() {
        return reward;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
