/*
 * Groups a province name with its city list and a selection flag, all set once by the constructor.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Province with its cities.
 */
public class ProBean implements Serializable {
    private String name;
    private List<MyCityBean> cityList;
    private boolean isSelect;

    public ProBean(String name, List<MyCityBean> cityList, boolean isSelect) {
        this.name = name;
        // The passed list reference is kept, so later changes to that list also show through this
        // object.
        this.cityList = cityList;
        this.isSelect = isSelect;
    }
}
