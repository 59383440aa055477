/*
 * Holds the full detail of one help listing as a mutable record: the poster's profile, the listing
 * title and contents, two separate status codes, timing, reward, tags, ordering weight, category,
 * a contact-details object and a list of attached file entries. Every setter stores its argument
 * as given and every getter returns it, with no checks or conversion. Compared with MyReleaseBean
 * it adds contents, remarkText, contactDetails and files, and it lacks updated.
 */
package com.telvebex.module.ui.bean;

import com.telvebex.module.ui.request.contactDetailsRequest;

import java.util.List;

public class MyHelpInfo {

    /**
     * sex : 性别
     * isAuthenticate : 是否认证
     * isSincereGuarantee : 是否有担保
     */

    private String userId;
    private String nickName;
    private String headUrl;
    /**
     * Primitive int, so an unset value reads as 0, unlike HelpSubscribeBean, whose sex starts at
     * -1.
     */
    private int sex;
    /**
     * The is-prefixed booleans yield the accessor property names authenticate, sincereGuarantee
     * and welfare, which differ from the field names.
     */
    private boolean isAuthenticate;
    private boolean isSincereGuarantee;
    private String id;
    private String title;
    /**
     * Body text of the listing; among the listing beans shown, only this class carries it.
     */
    private String contents;
    /**
     * helpType, readCount and isNew are primitive here, so a missing value becomes 0 rather than
     * null as in HelpSubscribeBean.
     */
    private int helpType;
    /**
     * stateCode and orderStateCode are independent fields with separate accessors. Setting one
     * never changes the other, and both read 0 until set.
     */
    private int stateCode;
    private int orderStateCode;
    private String addressInfo;
    private String endTime;
    /**
     * created and endTime stay raw strings; no parsing or ordering happens here.
     */
    private String created;
    private int readCount;
    private int isNew;
    private boolean isWelfare;
    /**
     * The reward amount is kept as text; callers parse it if they need a number.
     */
    private String rewardAmount;
    private String imgUrl;
    private String tagText;
    private String otherAdvantageTagText;
    /**
     * Plain int with default 0; nothing here sorts by it.
     */
    private int topWeight;
    /**
     * remarkText, like contents, exists only in this class among the listing beans shown.
     */
    private String remarkText;
    private String classifyId;
    private String classifyPath;
    private String classifyName;
    /**
     * Holds the contactDetailsRequest instance passed to setContactDetails by reference; it is
     * null until set.
     */
    private contactDetailsRequest contactDetails;
    /**
     * Null until setFiles runs, so callers must check before iterating.
     */
    private List<HelpInfoFiles> files;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public boolean isAuthenticate() {
        return isAuthenticate;
    }

    public void setAuthenticate(boolean authenticate) {
        isAuthenticate = authenticate;
    }

    public boolean isSincereGuarantee() {
        return isSincereGuarantee;
    }

    public void setSincereGuarantee(boolean sincereGuarantee) {
        isSincereGuarantee = sincereGuarantee;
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

    public int getHelpType() {
        return helpType;
    }

    public void setHelpType(int helpType) {
        this.helpType = helpType;
    }

    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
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

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getReadCount() {
        return readCount;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public boolean isWelfare() {
        return isWelfare;
    }

    public void setWelfare(boolean welfare) {
        isWelfare = welfare;
    }

    public String getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(String rewardAmount) {
        this.rewardAmount = rewardAmount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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

    public int getTopWeight() {
        return topWeight;
    }

    public void setTopWeight(int topWeight) {
        this.topWeight = topWeight;
    }

    public String getRemarkText() {
        return remarkText;
    }

    public void setRemarkText(String remarkText) {
        this.remarkText = remarkText;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public String getClassifyPath() {
        return classifyPath;
    }

    public void setClassifyPath(String classifyPath) {
        this.classifyPath = classifyPath;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(String classifyName) {
        this.classifyName = classifyName;
    }

    public int getOrderStateCode() {
        return orderStateCode;
    }

    public void setOrderStateCode(int orderStateCode) {
        this.orderStateCode = orderStateCode;
    }

    public List<HelpInfoFiles> getFiles() {
        return files;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getFiles.
     */
    public void setFiles(List<HelpInfoFiles> files) {
        this.files = files;
    }

    /**
     * Returns the stored object itself, so edits to it change this bean's contact details too.
     */
    public contactDetailsRequest getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(contactDetailsRequest contactDetails) {
        this.contactDetails = contactDetails;
    }
}
