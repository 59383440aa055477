/*
 * Gathers help post fields, namely title, contents, category id, address, deadline, reward text,
 * remark, tags, helpType, images and contact details. It uses filesRequest and
 * contactDetailsRequest from this package rather than the bean classes used by
 * postTwoReleaseRequset. Each field has a getter and setter that store and return values
 * unchanged.
 */
package com.telvebex.module.ui.request;

import java.util.List;

public class releaseRequest {
    private String title;//标题
    private String contents;//内容
    private String classifyId;//分类id
    private String addressInfo;//地址
    /**
     * No format is imposed on the deadline string.
     */
    private String endTime;//截止时间
    /**
     * Kept as text; no numeric parsing or range check happens here.
     */
    private String rewardAmount;//报酬金额，String类型
    private String remarkText;//联系方式备注
    private String tagText;//服务亮点文本以逗号分隔
    private String otherAdvantageTagText;
    /**
     * Boxed Integer, so an unset value is null rather than 0; unboxing getHelpType() into an int
     * on a fresh instance throws NullPointerException, unlike the primitive int in
     * postTwoReleaseRequset, which defaults to 0.
     */
    private Integer helpType;//求助者状态 0互助，1有偿
    private List<filesRequest> files;//图片
    private contactDetailsRequest contactDetails;//联系方式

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

    public Integer getHelpType() {
        return helpType;
    }

    public void setHelpType(Integer helpType) {
        this.helpType = helpType;
    }

    public List<filesRequest> getFiles() {
        return files;
    }

    /**
     * Stores the caller's list reference, so later changes to that list are seen by getFiles.
     */
    public void setFiles(List<filesRequest> files) {
        this.files = files;
    }

    public contactDetailsRequest getContactDetails() {
        return contactDetails;
    }

    /**
     * Stored by reference, not copied.
     */
    public void setContactDetails(contactDetailsRequest contactDetails) {
        this.contactDetails = contactDetails;
    }
}
