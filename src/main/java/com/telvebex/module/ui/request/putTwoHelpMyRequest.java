/*
 * Carries an id together with a help post's fields, the same set as postTwoReleaseRequset, but
 * with contact data nested as a ContactInfo. Every field has a plain getter and setter, and the
 * image list and contact object are kept by reference.
 */
package com.telvebex.module.ui.request;

import com.telvebex.module.ui.bean.ContactInfo;
import com.telvebex.module.ui.bean.HelpImgFiles;

import java.util.List;

public class putTwoHelpMyRequest {
    /**
     * The only field absent from postTwoReleaseRequset; null until setId is called.
     */
    private String id;
    private String title;//标题
    private String contents;//内容
    private String classifyId;//分类id
    private String addressInfo;//地址
    /**
     * Free-form string; no date format is enforced.
     */
    private String endTime;//截止时间
    /**
     * Text rather than a number, so a value like "12.5" is kept verbatim and never parsed here.
     */
    private String rewardAmount;//报酬金额，String类型
    private String remarkText;//联系方式备注
    private String tagText;//服务亮点文本以逗号分隔
    private String otherAdvantageTagText;
    /**
     * Defaults to 0, the mutual-help value, when never set.
     */
    private int helpType;//求助者状态 0互助，1有偿
    private List<HelpImgFiles> files;//图片
    private ContactInfo contactInfo;//联系方式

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

    /**
     * Stores the caller's list itself; later adds or removes on it show through getFiles.
     */
    public void setFiles(List<HelpImgFiles> files) {
        this.files = files;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    /**
     * Takes a ContactInfo, a different class from the InfoContactDetails used by
     * postTwoReleaseRequset.
     */
    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }
}
