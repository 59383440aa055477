/*
 * Carries a help id, a description and an isAccept code through plain accessors that store and
 * return values unchanged.
 */
package com.telvebex.module.ui.request;

public class QrderCompleteRequest {
    private String helpId;
    private String description;
    /**
     * A fresh instance holds 0, the failed-acceptance value, so completing an order needs an
     * explicit setIsAccept(1).
     */
    private int isAccept;// 0 验收不合格 1 完成当前订单

    public String getHelpId() {
        return helpId;
    }

    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getIsAccept() {
        return isAccept;
    }

    public void setIsAccept(int isAccept) {
        this.isAccept = isAccept;
    }
}
