/*
 * Wraps the qualification file urls; the list reference is kept as passed.
 */
package com.telvebex.module.ui.request;

import java.util.List;

/**
 * Qualification file urls.
 */
public class postInfoFiles {
    private List<String> files;

    public void setFiles(List<String> files) {
        this.files = files;
    }
}
