/*
 * Pairs a name with a selection flag that the constructor sets together; it has the same shape as
 * AdvanHelpBean, with comName in place of advan.
 */
package com.telvebex.module.ui.bean;

public class ComBean {
    private String comName;
    private boolean isSelect;

    public ComBean(String comName, boolean isSelect) {
        this.comName = comName;
        this.isSelect = isSelect;
    }

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
