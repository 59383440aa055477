/*
 * Setter-only holder for one file attached to a help post being published or edited. Callers set
 * the id, URL, type code, cover image and cover weight. It has the same fields as HelpInfoFiles,
 * which is the read-only side.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * File of a help post being published or edited.
 */
public class HelpImgFiles implements Serializable {
    private String id;
    private String fileUrl;
    private int fileType;
    private String coverImgUrl;
    private int coverWeight;

    public void setId(String id) {
        this.id = id;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setCoverImgUrl(String coverImgUrl) {
        this.coverImgUrl = coverImgUrl;
    }

    public void setCoverWeight(int coverWeight) {
        this.coverWeight = coverWeight;
    }
}
