/*
 * Read-only counterpart of HelpImgFiles with the same five fields, used to read a post's files
 * back.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * File (image 1, video 2) of a help post.
 */
public class HelpInfoFiles implements Serializable {
    private String id;
    private String fileUrl;
    private int fileType;
    private String coverImgUrl;
    /**
     * The cover weight is an int, and its range is not checked here.
     */
    private int coverWeight;

    public String getId() {
        return id;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getFileType() {
        return fileType;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public int getCoverWeight() {
        return coverWeight;
    }
}
