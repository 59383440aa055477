/*
 * Holds one waterfall item: title, image URL and size, reward and tag text, and the link fields
 * that describe its target. Every field is read through a getter only.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Waterfall item: a help post (linkType 1) or a web page.
 */
public class WallfallBean implements Serializable {
    private String title;
    private String imgUrl;
    /**
     * imgWidth and imgHeight read 0 when the source leaves them out, so a ratio computed from them
     * must guard against dividing by zero.
     */
    private int imgWidth;
    private int imgHeight;
    /**
     * rewardAmount is a String and is not parsed here.
     */
    private String rewardAmount;
    private String tagText;
    /**
     * linkType chooses the kind of target. linkUrl, helpType, dataId and dataTitle hold the values
     * for that target.
     */
    private int linkType;
    private String linkUrl;
    private int helpType;
    private String dataId;
    private String dataTitle;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getTagText() {
        return tagText;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public int getHelpType() {
        return helpType;
    }

    public String getDataId() {
        return dataId;
    }

    public String getDataTitle() {
        return dataTitle;
    }
}
