/*
 * Holds an area option whose id and name are read-only. setSelect changes the selection flag on
 * the same object, so a picker can mark choices without rebuilding its list.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Area of the area picker.
 */
public class xxAreaBean implements Serializable {
    private String id;
    private String name;
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
