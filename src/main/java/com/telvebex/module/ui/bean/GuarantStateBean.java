package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * State of the guarantee deposit.
 */
public class GuarantStateBean implements Serializable {
    private int stateCode;

    public int getStateCode() {
        return stateCode;
    }
}
