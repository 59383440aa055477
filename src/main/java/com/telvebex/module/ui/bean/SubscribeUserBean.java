/*
 * Describes a category entry whose subscription flag is the only field that can change after
 * loading. setIsSubscribe lets a list flip it on the same object.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Category and whether the user subscribes to it.
 */
public class SubscribeUserBean implements Serializable {
    private String id;
    private String classifyName;
    private String logoUrl;
    /**
     * This is the only mutable field. The id, name and logo URL have getters only.
     */
    private boolean isSubscribe;

    public String getId() {
        return id;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public boolean isIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
    }
}
