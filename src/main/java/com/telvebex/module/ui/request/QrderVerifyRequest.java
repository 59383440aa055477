/*
 * Holds a help id, a processing description and a processingResult code; the accessors store and
 * return values unchanged.
 */
package com.telvebex.module.ui.request;

public class QrderVerifyRequest {

    private String helpId;
    private String processingDescription;
    /**
     * An instance never set reads 0, the reject value, so approval needs setProcessingResult(1);
     * other ints are not blocked here.
     */
    private int processingResult;// 处理结果 0 拒绝 1 通过

    public String getHelpId() {
        return helpId;
    }

    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }

    public String getProcessingDescription() {
        return processingDescription;
    }

    public void setProcessingDescription(String processingDescription) {
        this.processingDescription = processingDescription;
    }

    public int getProcessingResult() {
        return processingResult;
    }

    public void setProcessingResult(int processingResult) {
        this.processingResult = processingResult;
    }
}
