/*
 * Holds a guarantee amount as text and an int state code, which reads 0 until set. Neither value
 * is parsed or checked here.
 */
package com.telvebex.module.ui.bean;

public class SincereInfoBean {
    private String guaranteeAmount;	//	担保金额
    private int stateCode;

    public String getGuaranteeAmount() {
        return guaranteeAmount;
    }

    public void setGuaranteeAmount(String guaranteeAmount) {
        this.guaranteeAmount = guaranteeAmount;
    }

    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }
}
