/*
 * Read-only summary of a help post as shown with an order: poster id, nickname and avatar, four
 * badge flags, a new marker, a welfare flag, reward amount, cover image, read count, category
 * path, address, title and end time. No member sets a field, so unfilled values stay null, false
 * or 0.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Help post of an order.
 */
public class HelpInfo implements Serializable {
    private String userId;
    private String nickName;
    private String headUrl;
    private boolean isAuthenticate;
    private boolean isSincereGuarantee;
    private boolean isServiceProvider;
    private boolean isEnterprise;
    /**
     * Unlike the boolean badge flags around it, isNew is an int, and its getter is getIsNew().
     */
    private int isNew;
    private boolean isWelfare;
    /**
     * The reward amount and end time are Strings; parse them before comparing them or doing
     * arithmetic.
     */
    private String rewardAmount;
    private String imgUrl;
    private int readCount;
    private String classifyPath;
    private String addressInfo;
    private String title;
    private String endTime;

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public boolean isAuthenticate() {
        return isAuthenticate;
    }

    public boolean isSincereGuarantee() {
        return isSincereGuarantee;
    }

    public boolean isServiceProvider() {
        return isServiceProvider;
    }

    public boolean isEnterprise() {
        return isEnterprise;
    }

    public int getIsNew() {
        return isNew;
    }

    public boolean isWelfare() {
        return isWelfare;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getClassifyPath() {
        return classifyPath;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public String getTitle() {
        return title;
    }

    public String getEndTime() {
        return endTime;
    }
}
