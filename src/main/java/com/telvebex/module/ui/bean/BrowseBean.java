/*
 * Carries one browsed item as a flat record of user fields (userId, nickName, headUrl, sex and two
 * flags), item fields (id, title, type, address, times, counts, reward, image, tags,
 * classification) and the browseUserId/browseCreated pair. Each getter and setter returns or
 * stores its value unchanged with no checks, so unset strings read as null, ints as 0 and booleans
 * as false. GetAttentBean has the same layout and differs only in its last two fields.
 */
package com.telvebex.module.ui.bean;

public class BrowseBean {

    /**
     * userId :
     * nickName :
     * headUrl :
     * sex : 0
     * isAuthenticate : false
     * isSincereGuarantee : false
     * id :
     * title :
     * helpType : 0
     * addressInfo :
     * endTime :
     * created :
     * readCount : 0
     * isNew : 0
     * isWelfare : false
     * rewardAmount :
     * imgUrl :
     * tagText :
     * otherAdvantageTagText :
     * topWeight : 0
     * classifyId :
     * classifyPath :
     * classifyName :
     * browseUserId :
     * browseCreated :
     */

    private String userId;
    private String nickName;
    private String headUrl;
    /**
     * sex is an int code that nothing in this class interprets; 0 is both the sample value in the
     * key list above and the unset default, so the two cannot be told apart.
     */
    private int sex;
    /**
     * Under JavaBeans naming the pair isAuthenticate()/setAuthenticate() forms a property called
     * authenticate, so the field keeps its is prefix but the property does not; isSincereGuarantee
     * and isWelfare follow the same pattern.
     */
    private boolean isAuthenticate;
    private boolean isSincereGuarantee;
    private String id;
    private String title;
    private int helpType;
    private String addressInfo;
    /**
     * endTime, created and browseCreated are plain strings, so nothing here parses, validates or
     * orders them as dates.
     */
    private String endTime;
    private String created;
    private int readCount;
    /**
     * isNew is an int read through getIsNew, not a boolean like isWelfare, so its property name
     * keeps the is prefix and any int value is stored as given.
     */
    private int isNew;
    private boolean isWelfare;
    /**
     * rewardAmount is kept as text, so no numeric parsing, rounding or arithmetic happens in this
     * class.
     */
    private String rewardAmount;
    private String imgUrl;
    private String tagText;
    private String otherAdvantageTagText;
    /**
     * topWeight is a plain int with no range check, and it reads 0 when it was never set.
     */
    private int topWeight;
    private String classifyId;
    private String classifyPath;
    private String classifyName;
    /**
     * browseUserId and browseCreated are the only fields not shared with GetAttentBean, which has
     * attentionUserId and attentionCreated in their place.
     */
    private String browseUserId;
    private String browseCreated;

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

    public String getBrowseUserId() {
        return browseUserId;
    }

    public void setBrowseUserId(String browseUserId) {
        this.browseUserId = browseUserId;
    }

    public String getBrowseCreated() {
        return browseCreated;
    }

    public void setBrowseCreated(String browseCreated) {
        this.browseCreated = browseCreated;
    }
}
