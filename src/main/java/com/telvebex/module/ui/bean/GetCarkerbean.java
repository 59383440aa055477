/*
 * Holds one text value, cornerMarkerText, which is exposed both as a public field and through a
 * getter and setter.
 */
package com.telvebex.module.ui.bean;

public class GetCarkerbean {

    /**
     * cornerMarkerText :
     */

    public String cornerMarkerText;

    public String getCornerMarkerText() {
        return cornerMarkerText;
    }

    public void setCornerMarkerText(String cornerMarkerText) {
        this.cornerMarkerText = cornerMarkerText;
    }
}
