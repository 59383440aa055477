/*
 * Read-only wallet record: with no setters or constructor, the amount stays 0.0 and the texts null
 * unless something fills them by reflection.
 */
package com.telvebex.module.ui.request;

/**
 * Wallet record.
 */
public class WaterRequest {
    /**
     * A double, so amounts are binary floating point values.
     */
    private double alterAmount;
    private String remark;
    private String updated;

    public double getAlterAmount() {
        return alterAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getUpdated() {
        return updated;
    }
}
