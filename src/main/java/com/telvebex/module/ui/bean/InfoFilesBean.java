/*
 * Read-only holder of one file URL, null until filled from outside.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Qualification file.
 */
public class InfoFilesBean implements Serializable {
    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
