/*
 * Holds one video: the category id it belongs to, a title, a cover image URL and the video URL,
 * all read-only.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Video.
 */
public class videoContentBean implements Serializable {
    /**
     * classifyId is a String, the same type as videoClassifyBean.id.
     */
    private String classifyId;
    private String title;
    private String coverImgUrl;
    private String videoUrl;

    public String getClassifyId() {
        return classifyId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverImgUrl() {
        return coverImgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
