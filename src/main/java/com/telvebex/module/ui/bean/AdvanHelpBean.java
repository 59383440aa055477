/*
 * Pairs one text label with a selection flag; the constructor sets both at once, and setSelect
 * changes the flag in place afterwards.
 */
package com.telvebex.module.ui.bean;

// 选择优势帮我
public class AdvanHelpBean {
    private String advan;
    private boolean isSelect;

    public AdvanHelpBean(String advan, boolean isSelect) {
        this.advan = advan;
        this.isSelect = isSelect;
    }

    public String getAdvan() {
        return advan;
    }

    public void setAdvan(String advan) {
        this.advan = advan;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
