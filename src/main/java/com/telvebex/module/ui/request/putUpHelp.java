/*
 * Serializable set of help post fields plus an id and a classifyPath string, with contact data
 * held in two separate fields of type contactDetailsRequest. The two contact fields have
 * independent getters and setters, so setting one leaves the other unchanged, and code reading the
 * contact must know which one was filled. Lists and contact objects are stored by reference.
 */
package com.telvebex.module.ui.request;

import com.telvebex.module.ui.bean.HelpImgFiles;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the files list, its HelpImgFiles elements and
 * both contact objects are themselves Serializable or null.
 */
public class putUpHelp implements Serializable {
    private String id;
    private String title;//标题
    private String contents;//内容
    private String classifyId;//分类id
    private String addressInfo;//地址
    private String endTime;//截止时间
    /**
     * Text, not a number, so "30" and "30.00" are stored as different values.
     */
    private String rewardAmount;//报酬金额，String类型
    private String remarkText;//联系方式备注
    private String tagText;//服务亮点文本以逗号分隔
    private String otherAdvantageTagText;//其他服务优势
    /**
     * A new instance holds 0, the mutual-help code, until setHelpType is called.
     */
    private int helpType;//求助者状态 0互助，1有偿
    private List<HelpImgFiles> files;//图片
    /**
     * The field name equals its type's simple name; the accessors below spell the type with its
     * package.
     */
    private contactDetailsRequest contactDetailsRequest;//联系方式
    /**
     * Independent of contactDetailsRequest above; nothing in this class copies one into the other.
     */
    private contactDetailsRequest contactDetails;//联系方式
    /**
     * Declared last, but its accessors come first; it is not linked to classifyId in this class.
     */
    private String classifyPath;

    public String getClassifyPath() {
        return classifyPath;
    }

    public void setClassifyPath(String classifyPath) {
        this.classifyPath = classifyPath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public void setFiles(List<HelpImgFiles> files) {
        // Stores the caller's list, not a copy.
        this.files = files;
    }

    public com.telvebex.module.ui.request.contactDetailsRequest getContactDetailsRequest() {
        return contactDetailsRequest;
    }

    public void setContactDetailsRequest(com.telvebex.module.ui.request.contactDetailsRequest contactDetailsRequest) {
        this.contactDetailsRequest = contactDetailsRequest;
    }

    public com.telvebex.module.ui.request.contactDetailsRequest getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(com.telvebex.module.ui.request.contactDetailsRequest contactDetails) {
        this.contactDetails = contactDetails;
    }
}
