/*
 * Describes a help post: text, category id, address, deadline, reward, remark, tags, a helpType
 * code, an image list and a nested InfoContactDetails, each with a getter and setter. Setters
 * store references as given, so the image list and contact object stay shared with the caller.
 */
package com.telvebex.module.ui.request;

import com.telvebex.module.ui.bean.HelpImgFiles;
import com.telvebex.module.ui.bean.InfoContactDetails;

import java.util.List;

public class postTwoReleaseRequset {
    private String title;//标题
    private String contents;//内容
    private String classifyId;//分类id
    private String addressInfo;//地址
    /**
     * A string, so the deadline's format is neither checked nor parsed in this class.
     */
    private String endTime;//截止时间
    /**
     * Unlike the double amounts in the order requests, this is text such as "50.00"; converting it
     * is left to whoever reads it.
     */
    private String rewardAmount;//报酬金额，String类型
    private String remarkText;//联系方式备注
    private String tagText;//服务亮点文本以逗号分隔
    private String otherAdvantageTagText;
    /**
     * A new instance defaults to 0, the mutual-help value; a paid post needs 1 set explicitly.
     */
    private int helpType;//求助者状态 0互助，1有偿
    private List<HelpImgFiles> files;//图片
    private InfoContactDetails contactInfo;//联系方式

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getRemarkText() {
        return remarkText;
    }

    public void setRemarkText(String remarkText) {
        this.remarkText = remarkText;
    }

    public String getTagText() {
        return tagText;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public String getOtherAdvantageTagText() {
        return otherAdvantageTagText;
    }

    public void setOtherAdvantageTagText(String otherAdvantageTagText) {
        this.otherAdvantageTagText = otherAdvantageTagText;
    }

    public int getHelpType() {
        return helpType;
    }

    public void setHelpType(int helpType) {
        this.helpType = helpType;
    }

    public List<HelpImgFiles> getFiles() {
        return files;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getFiles; null
     * is accepted.
     */
    public void setFiles(List<HelpImgFiles> files) {
        this.files = files;
    }

    public InfoContactDetails getContactInfo() {
        return contactInfo;
    }

    /**
     * Stored by reference; edits made to the passed InfoContactDetails after this call are visible
     * here.
     */
    public void setContactInfo(InfoContactDetails contactInfo) {
        this.contactInfo = contactInfo;
    }
}
