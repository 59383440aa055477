/*
 * Records one category a user follows: the user, the category, its display name and logo, a sort
 * value and a chosen flag, each read and written through a plain getter and setter with no checks.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * desc; 关注的话题
 */
public class UserFocusBean implements Serializable {
    private String id;//	用户关注分类id
    private String userId;//	用户id
    private String helpClassifyId;//	关注的分类id
    private String created;//	添加时间
    private String classifyName;//	分类名称
    /**
     * A plain int with no ordering logic here, so sorting a list of these is left to the caller;
     * an unset value reads 0.
     */
    private int sortCount;//	排序值
    private String logoUrl;
    /**
     * Starts as true, so a bean built without calling setChoice counts as chosen; turning a
     * category off needs an explicit setChoice(false).
     */
    private boolean isChoice=true;//是否关注

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getHelpClassifyId() {
        return helpClassifyId;
    }

    public void setHelpClassifyId(String helpClassifyId) {
        this.helpClassifyId = helpClassifyId;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public int getSortCount() {
        return sortCount;
    }

    public void setSortCount(int sortCount) {
        this.sortCount = sortCount;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean choice) {
        isChoice = choice;
    }
}
