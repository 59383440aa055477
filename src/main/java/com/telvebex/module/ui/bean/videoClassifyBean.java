/*
 * Holds the id and name of one video category, exposed through getters only.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Video category.
 */
public class videoClassifyBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
