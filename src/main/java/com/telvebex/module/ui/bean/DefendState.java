/*
 * Wraps one int state code that can be reached through the public field and through its accessors.
 */
package com.telvebex.module.ui.bean;

public class DefendState {
    public int stateCode;

    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }
}
