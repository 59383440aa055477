/*
 * Wraps a single serviceAdvantages string behind one getter and setter, with no parsing or checks.
 */
package com.telvebex.module.ui.request;

public class TwoAdvanRequest {
    private String serviceAdvantages;

    public String getServiceAdvantages() {
        return serviceAdvantages;
    }

    public void setServiceAdvantages(String serviceAdvantages) {
        this.serviceAdvantages = serviceAdvantages;
    }
}
