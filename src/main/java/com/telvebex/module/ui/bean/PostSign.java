/*
 * Holds one section of the reward escrow explanation. The constructor sets all four fields and
 * only getters follow, so a section cannot change once it is built.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Section of the reward escrow explanation: text (mode 0) or image (mode 1).
 */
public class PostSign implements Serializable {
    private String title;
    private String content;
    /**
     * img is held as an int, not as a URL string.
     */
    private int img;
    private int mode;

    public PostSign(String title, String content, int img, int mode) {
        this.title = title;
        this.content = content;
        this.img = img;
        this.mode = mode;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getImg() {
        return img;
    }

    public int getMode() {
        return mode;
    }
}
