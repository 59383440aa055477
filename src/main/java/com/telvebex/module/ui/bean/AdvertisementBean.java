package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Advertisement image and the page it links to.
 */
public class AdvertisementBean implements Serializable {
    private String imgUrl;
    private String linkUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
