/*
 * Describes one change to the guarantee deposit, exposed only through getters, with no constructor
 * or setters to fill it.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Guarantee deposit record.
 */
public class SincereWaterBean implements Serializable {
    private String id;
    private String created;
    private String remark;
    /**
     * changeMethod and changeType are int codes that are not interpreted here. Both read 0 when
     * unfilled.
     */
    private int changeMethod;
    private int changeType;
    /**
     * alterAmount is kept as a String, so any arithmetic on it needs parsing first.
     */
    private String alterAmount;

    public String getId() {
        return id;
    }

    public String getCreated() {
        return created;
    }

    public String getRemark() {
        return remark;
    }

    public int getChangeMethod() {
        return changeMethod;
    }

    public int getChangeType() {
        return changeType;
    }

    public String getAlterAmount() {
        return alterAmount;
    }
}
