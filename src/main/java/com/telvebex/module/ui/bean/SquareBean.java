/*
 * Holds one entry of the square feed as a plain mutable record, with no validation, conversion or
 * derived values. Every field is private and is reached only through a matching getter and setter
 * pair. The fields fall into groups that travel together in one object: who posted the entry, how
 * that poster is certified as a provider, the help request itself, its timing and order state,
 * display extras such as tags and images, and lists of attached files and flow records. Every
 * setter stores the reference it is given, so a List or nested object handed in is shared with the
 * caller, not copied.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * desc; 广场
 */
public class SquareBean implements Serializable {

    private String id;//id

    /**
     * Stored as an int rather than a boolean, unlike the other yes/no flags here, so any value
     * besides the two noted ones passes through unchanged; an instance that was never set reads 0.
     */
    private int isNew;//是否是最新的帮扶单 0 不是 1 是
    private String userId;//发单人userId
    private int sex;//性别
    private String headUrl;//头像地址
    private String nickName;//名称
    /**
     * Boolean fields keep the is prefix in their names while their accessors drop it
     * (isAuthenticate field, setAuthenticate and isAuthenticate methods), so a mapper that binds
     * by field name and one that binds by accessor name expect different keys; keep both in mind
     * before renaming anything.
     */
    private boolean isAuthenticate;//是否实名认证
    private boolean isSincereGuarantee;//是否有诚信保证金
    private boolean isBuyContact;//是否购买联系方式
    /**
     * The explicit false matches Java's default for a boolean, so a fresh instance counts as a
     * normal entry until setAD(true) is called.
     */
    private boolean isAD = false;//是否广告
    private boolean isSubscribe = false;//是否订阅新朋友

    /**
     * The three classify fields are independent Strings; nothing here keeps the id, name and path
     * consistent with one another.
     */
    private String classifyId;
    private String classifyName;
    private String classifyPath;
    private boolean isServiceProvider;//是否是服务提供者
    private boolean isEnterprise;//是否是企业
    private String serviceProviderName;//服务提供者名称(商家,企业名称)
    /**
     * Left at 0 when never set, which lies outside the noted 1 to 3 range, so code that switches
     * on this value needs a default branch.
     */
    private int serviceProviderType;//服务提供者类型(1 个人 2 商家 3 企业)
    private int serviceProviderState;//服务提供者认证信息
    private String contactsName;//联系人
    private String contactPhone;//联系方式

    /**
     * Same 0 default as the other coded ints: an unset help type matches none of the four noted
     * kinds.
     */
    private int helpType;//帮扶类型（1民事2技能3工作4生活）
    private String title;//标题
    private String contents;//帮扶内容
    private String region;//地区
    private String remark;//备注
    private String addressInfo;//具体地址
    /**
     * Dates stay as text in the noted formats and are never parsed here, so ordering or comparing
     * two of them needs parsing first; a malformed string is stored as given.
     */
    private String startTime;//开始时间 yyyy-MM-dd
    private String deadline;//截止时间 YYYY-MM-DD
    private String serviceAddress;//服务地址

    private String created;//创建时间
    private String updated;//更新时间


    /**
     * Two independent status codes. An unset stateCode reads 0, which is none of the noted states,
     * while an unset orderStateCode reads 0, which is the unclaimed value, so defaults mean
     * different things in the two fields.
     */
    private int stateCode;//状态 （1待发布2进行中3已完结4已过期5已取消）
    private int orderStateCode;//订单状态码：0未领取，1未完成，2已完成

    private int readCount;//---阅读数量

    private boolean isWelfare;//是否福利

    /**
     * The amount is text, not a number, so any arithmetic or comparison needs the caller to parse
     * it; null or empty values are stored untouched.
     */
    private String rewardAmount;//奖励金额

    private String imgUrl;//图片地址

    private String tagText;//广告标签

    private String otherAdvantageTagText;//其他优势标签

    private int topWeight;//置顶权重

    private String remarkText;//备注文字

    private boolean isAttention;//是否关注

    /**
     * Not the same flag as isReceiveOrder further down, whose name differs by one letter:
     * isReceivedOrder() and isReceiveOrder() read different fields, so picking the wrong accessor
     * silently returns the other flag.
     */
    private boolean isReceivedOrder;//是否已接单

    /**
     * This and contactInfo below are contact-related objects of different types, set independently
     * of each other; either may be null, and nothing here links them.
     */
    private UserContact userContact;

    private String endTime;

    private boolean isOtherAgreement;//是否有其他协议

    private String receiveUserId;//接单人的id
    private String receiveCreated;//接单时间
    private boolean isReceiveOrder;//---是否刷到被接单的信息

    /**
     * Null until setFiles is called, not an empty list, so callers that iterate it must check for
     * null first.
     */
    private List<HelpInfoFiles> files;

    /**
     * Like files, this list stays null until set. For Java serialization of the bean to succeed,
     * every non-null list element and nested object it holds must itself be serializable.
     */
    private List<FlowWaterBean> flowWater;//流水

    private ContactInfo contactInfo;

    public List<FlowWaterBean> getFlowWater() {
        return flowWater;
    }

    public void setFlowWater(List<FlowWaterBean> flowWater) {
        this.flowWater = flowWater;
    }

    /**
     * Accessor for the one-letter-shorter flag; see the note on isReceivedOrder about the two
     * look-alike names.
     */
    public boolean isReceiveOrder() {
        return isReceiveOrder;
    }

    public void setReceiveOrder(boolean receiveOrder) {
        isReceiveOrder = receiveOrder;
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

    public boolean isAD() {
        return isAD;
    }

    /**
     * Assigns the isAD field directly, because the setter parameter and the field have different
     * names.
     */
    public void setAD(boolean AD) {
        isAD = AD;
    }

    public boolean isSubscribe() {
        return isSubscribe;
    }

    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }

    public boolean isOtherAgreement() {
        return isOtherAgreement;
    }

    public void setOtherAgreement(boolean otherAgreement) {
        isOtherAgreement = otherAgreement;
    }

    public UserContact getUserContact() {
        return userContact;
    }

    public void setUserContact(UserContact userContact) {
        this.userContact = userContact;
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

    public boolean isServiceProvider() {
        return isServiceProvider;
    }

    public void setServiceProvider(boolean serviceProvider) {
        isServiceProvider = serviceProvider;
    }

    public boolean isEnterprise() {
        return isEnterprise;
    }

    public void setEnterprise(boolean enterprise) {
        isEnterprise = enterprise;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getServiceProviderName() {
        return serviceProviderName;
    }

    public void setServiceProviderName(String serviceProviderName) {
        this.serviceProviderName = serviceProviderName;
    }


    public String getServiceAddress() {
        return serviceAddress;
    }

    public void setServiceAddress(String serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public int getServiceProviderType() {
        return serviceProviderType;
    }

    public void setServiceProviderType(int serviceProviderType) {
        this.serviceProviderType = serviceProviderType;
    }

    public int getServiceProviderState() {
        return serviceProviderState;
    }

    public void setServiceProviderState(int serviceProviderState) {
        this.serviceProviderState = serviceProviderState;
    }

    public String getContactsName() {
        return contactsName;
    }

    public void setContactsName(String contactsName) {
        this.contactsName = contactsName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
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

    /**
     * Returns the raw code with no mapping; 0 means the field was never set, not any of the noted
     * states.
     */
    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public int getOrderStateCode() {
        return orderStateCode;
    }

    public void setOrderStateCode(int orderStateCode) {
        this.orderStateCode = orderStateCode;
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
    public boolean isBuyContact() {
        return isBuyContact;
    }

    public void setBuyContact(boolean buyContact) {
        isBuyContact = buyContact;
    }

    public boolean isAttention() {
        return isAttention;
    }

    public void setAttention(boolean attention) {
        isAttention = attention;
    }

    public boolean isReceivedOrder() {
        return isReceivedOrder;
    }

    public void setReceivedOrder(boolean receivedOrder) {
        isReceivedOrder = receivedOrder;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this bean's
     * attachments.
     */
    public List<HelpInfoFiles> getFiles() {
        return files;
    }

    public void setFiles(List<HelpInfoFiles> files) {
        this.files = files;
    }

    /**
     * Returns null until setContactInfo has been given a value, so callers must check for null
     * before reading it.
     */
    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }
}
