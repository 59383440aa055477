/*
 * Collects a report: the associated user id and item id, a numeric reportType, tag text and a
 * reason, each stored and returned unchanged by its accessor pair.
 */
package com.telvebex.module.ui.request;

public class TwoReportRequest {
    private String associationUserId;
    private String associationId;
    /**
     * No allowed values are defined in this class; an unset type reads 0.
     */
    private int reportType;
    /**
     * Kept as one string; this class neither splits nor validates the tags.
     */
    private String reportTags;
    private String reportReason;

    public String getAssociationUserId() {
        return associationUserId;
    }

    public void setAssociationUserId(String associationUserId) {
        this.associationUserId = associationUserId;
    }

    public String getAssociationId() {
        return associationId;
    }

    public void setAssociationId(String associationId) {
        this.associationId = associationId;
    }

    public int getReportType() {
        return reportType;
    }

    public void setReportType(int reportType) {
        this.reportType = reportType;
    }

    public String getReportTags() {
        return reportTags;
    }

    public void setReportTags(String reportTags) {
        this.reportTags = reportTags;
    }

    public String getReportReason() {
        return reportReason;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }
}
