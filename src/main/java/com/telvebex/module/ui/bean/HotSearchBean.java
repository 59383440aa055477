/*
 * Read-only holder of one search word, null until filled from outside.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Hot search word.
 */
public class HotSearchBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
