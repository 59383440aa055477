/*
 * Read-only pair of question id and title; both stay null unless filled from outside.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Guide question.
 */
public class IssueInfoBean implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
