/*
 * Holds one listing together with a receiving user id and time. It has the same profile, listing,
 * status, time, reward, tag, weight and category fields as MyReleaseBean, plus receiveCreated and
 * receiveUserId. Each field has a plain getter and setter that store and return the value
 * unchanged, with no validation. Any consistency between userId and receiveUserId is left to
 * callers.
 */
package com.telvebex.module.ui.bean;

public class MyServiceBean {

    /**
     * userId and receiveUserId are separate fields; setting one never touches the other, and
     * either may be null.
     */
    private String userId;
    private String nickName;
    private String headUrl;
    /**
     * An int defaulting to 0 when unset, unlike the -1 start in HelpSubscribeBean.
     */
    private int sex;
    /**
     * The is-prefixed boolean fields surface through isX/setX accessors as the properties
     * authenticate, sincereGuarantee and welfare.
     */
    private boolean isAuthenticate;
    private boolean isSincereGuarantee;
    private String id;
    private String title;
    private int helpType;
    /**
     * Two independent int status codes. Both read 0 until set, and nothing here keeps them
     * consistent with each other.
     */
    private int stateCode;
    private int orderStateCode;
    private String addressInfo;
    private String endTime;
    /**
     * created, updated, endTime and receiveCreated are raw strings, so ordering them requires
     * parsing by the caller.
     */
    private String created;
    private String updated;
    private int readCount;
    /**
     * An int flag accepting any value, not limited to 0 and 1.
     */
    private int isNew;
    private boolean isWelfare;
    /**
     * The amount is kept as text and never parsed here.
     */
    private String rewardAmount;
    private String imgUrl;
    private String tagText;
    private String otherAdvantageTagText;
    /**
     * Defaults to 0; nothing here orders by it.
     */
    private int topWeight;
    private String classifyId;
    private String classifyPath;
    /**
     * classifyId, classifyPath and classifyName are stored separately; nothing keeps the path and
     * name in step with the id.
     */
    private String classifyName;
    /**
     * receiveCreated and receiveUserId are the only fields this class adds over MyReleaseBean;
     * both stay null until set.
     */
    private String receiveCreated;
    /**
     * Stored as given, with no check that it differs from userId.
     */
    private String receiveUserId;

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

    public String getReceiveCreated() {
        return receiveCreated;
    }

    public void setReceiveCreated(String receiveCreated) {
        this.receiveCreated = receiveCreated;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    /**
     * The orderStateCode accessors sit at the end of the class but behave like the rest: plain
     * read and write.
     */
    public int getOrderStateCode() {
        return orderStateCode;
    }

    public void setOrderStateCode(int orderStateCode) {
        this.orderStateCode = orderStateCode;
    }
}
