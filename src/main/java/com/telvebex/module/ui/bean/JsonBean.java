/*
 * Read-only province entry: its name and its list of MyCityBean cities, which is null if absent.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Province of the bundled province list.
 */
public class JsonBean implements Serializable {
    private String name;
    private List<MyCityBean> cityList;

    public String getName() {
        return name;
    }

    public List<MyCityBean> getCityList() {
        return cityList;
    }
}
