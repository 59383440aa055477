/*
 * Holds one listing summary: the poster's profile, title, type, two status codes, address,
 * created, updated and end times, read count, reward, tags, ordering weight and category. It is a
 * mutable record whose setters store their arguments unchanged and whose getters return them.
 * MyServiceBean carries the same fields plus two about a receiving user.
 */
package com.telvebex.module.ui.bean;

public class MyReleaseBean {
    private String userId;
    private String nickName;
    private String headUrl;
    /**
     * An int, so an unset sex reads 0 here, whereas HelpSubscribeBean starts at -1. Code shared
     * across the beans must allow for both defaults.
     */
    private int sex;
    /**
     * The accessors isAuthenticate/setAuthenticate name the property authenticate; the same holds
     * for sincereGuarantee and welfare below.
     */
    private boolean isAuthenticate;
    private boolean isSincereGuarantee;
    private String id;
    private String title;
    private int helpType;
    /**
     * stateCode and orderStateCode are separate ints with no link between them. Each defaults to
     * 0, so a value of 0 cannot be told apart from never set.
     */
    private int stateCode;
    private int orderStateCode;
    private String addressInfo;
    private String endTime;
    private String created;
    /**
     * updated sits beside created. Both are kept as raw strings with no parsing, so the caller
     * must parse them before comparing.
     */
    private String updated;
    private int readCount;
    /**
     * isNew is an int flag rather than a boolean; any value is accepted, not just 0 or 1.
     */
    private int isNew;
    private boolean isWelfare;
    /**
     * The amount is kept as text; no arithmetic or format check happens here.
     */
    private String rewardAmount;
    private String imgUrl;
    /**
     * tagText and otherAdvantageTagText are separate free strings; nothing splits or joins them.
     */
    private String tagText;
    private String otherAdvantageTagText;
    /**
     * topWeight defaults to 0 when not set; nothing here orders by it.
     */
    private int topWeight;
    private String classifyId;
    private String classifyPath;
    private String classifyName;

    /**
     * The orderStateCode accessors come first in the class but behave like the rest: plain read
     * and write.
     */
    public int getOrderStateCode() {
        return orderStateCode;
    }

    public void setOrderStateCode(int orderStateCode) {
        this.orderStateCode = orderStateCode;
    }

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

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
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
}
