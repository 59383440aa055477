/*
 * Holds one help listing as a mutable record: the poster's profile fields, listing fields such as
 * title, type, address, times, read count and reward, and category fields. Each field has a plain
 * getter and setter pair. No method validates or transforms a value: every setter stores its
 * argument as given and every getter returns the stored value. The capitalized fields and the
 * is-prefixed booleans get accessor-derived property names that differ from the field names.
 */
package com.telvebex.module.ui.bean;

public class HelpSubscribeBean {

    private String userId;
    private String nickName;
    private String headUrl;
    /**
     * isAuthenticate() and setAuthenticate() form the JavaBeans property authenticate, not
     * isAuthenticate, so tools that read accessors and tools that read fields see different names.
     */
    private boolean isAuthenticate;
    /**
     * Starts at -1 instead of the int default 0, so getSex returns -1 until setSex runs. For
     * example, a fresh bean reports -1, and only setSex(0) makes it report 0.
     */
    private int Sex=-1;
    private String id;
    private String title;
    /**
     * Boxed, like readCount and isNew, so these stay null when never set, and unboxing
     * getHelpType() into an int then throws NullPointerException.
     */
    private Integer helpType;
    private String addressInfo;
    private String endTime;
    private String created;
    private Integer readCount;
    private Integer isNew;
    private boolean isWelfare;
    /**
     * The amount is kept as text; nothing here parses it, so callers do any numeric work.
     */
    private String rewardAmount;
    private String classifyId;
    private String classifyPath;
    private String classifyName;
    /**
     * Capitalized field; the accessors below expose it as property sincereGuarantee, and ImgUrl
     * likewise as imgUrl.
     */
    private boolean  IsSincereGuarantee ;
    private  String  ImgUrl;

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

    public boolean isAuthenticate() {
        return isAuthenticate;
    }

    public void setAuthenticate(boolean authenticate) {
        isAuthenticate = authenticate;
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

    public Integer getHelpType() {
        return helpType;
    }

    public void setHelpType(Integer helpType) {
        this.helpType = helpType;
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

    public Integer getReadCount() {
        return readCount;
    }

    public void setReadCount(Integer readCount) {
        this.readCount = readCount;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public void setIsNew(Integer isNew) {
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

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public boolean isSincereGuarantee() {
        return IsSincereGuarantee;
    }

    public void setSincereGuarantee(boolean sincereGuarantee) {
        IsSincereGuarantee = sincereGuarantee;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }
}
