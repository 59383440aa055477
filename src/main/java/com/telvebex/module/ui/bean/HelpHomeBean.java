package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Help entry on the home page.
 */
public class HelpHomeBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
