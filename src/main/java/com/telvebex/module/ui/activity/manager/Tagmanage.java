/*
 * Holds one shared list of twoTagHotBean items behind a lazily created single instance, so every
 * caller of getInstance reads and replaces the same list.
 */
package com.telvebex.module.ui.activity.manager;

import com.telvebex.module.ui.bean.twoTagHotBean;

import java.util.ArrayList;
import java.util.List;

public class Tagmanage {

    private static Tagmanage instance;

    private Tagmanage() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static Tagmanage getInstance() {
        if (instance == null) {
            instance = new Tagmanage();
        }
        return instance;
    }


    private List<twoTagHotBean> tagList = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so changes made through it are seen by every other
     * caller.
     */
    public List<twoTagHotBean> getTagList() {
        return tagList;
    }

    public void setTagList(List<twoTagHotBean> tagList) {
        this.tagList = tagList;
    }

}
