/*
 * Holds the full record for one item: every user and item field that BrowseBean has, plus
 * contents, remarkText, an order state code, three more boolean flags, nested contact details and
 * a list of files. The accessors store and return values unchanged, so getFiles returns the bean's
 * own list and getContactDetails returns the stored object. Unlike GetUserIDInfoBean and
 * AccessTokenBean, this class does not implement Serializable.
 */
package com.telvebex.module.ui.bean;

import com.telvebex.module.ui.request.contactDetailsRequest;

import java.util.List;

/**
 * The key list in the doc comment below has no sample values, unlike BrowseBean's, so only the
 * declarations fix the types; sex, helpType, readCount, isNew, topWeight and orderStateCode are
 * ints.
 */
public class HelpInfoBean {


    /**
     * id :
     * title :
     * contents :
     * helpType :
     * addressInfo :
     * endTime :
     * created :
     * readCount :
     * isNew :
     * isWelfare :
     * rewardAmount :
     * imgUrl :
     * tagText :
     * otherAdvantageTagText :
     * topWeight :
     * remarkText :
     * classifyId :
     * classifyPath :
     * classifyName :
     * userId :
     * nickName :
     * headUrl :
     * sex :
     * orderStateCode :
     * isAuthenticate :
     * isSincereGuarantee :
     * isBuyContact :
     * isReceivedOrder :
     * isAttention :
     * files : []
     * contactDetails : {}
     */

    private String id;
    private String title;
    /**
     * contents and remarkText are text fields that BrowseBean and GetAttentBean do not have, and
     * both stay null until set.
     */
    private String contents;
    private int helpType;
    private String addressInfo;
    /**
     * endTime and created are stored as text, so nothing here parses or compares them.
     */
    private String endTime;
    private String created;
    private int readCount;
    private int isNew;
    private boolean isWelfare;
    /**
     * rewardAmount is kept as a string, so no numeric parsing or rounding happens here.
     */
    private String rewardAmount;
    private String imgUrl;
    private String tagText;
    private String otherAdvantageTagText;
    private int topWeight;
    private String remarkText;
    private String classifyId;
    private String classifyPath;
    private String classifyName;
    private String userId;
    private String nickName;
    private String headUrl;
    private int sex;
    /**
     * orderStateCode is an int, so an unset code and a real code of 0 both read as 0, and no range
     * of codes is enforced.
     */
    private int orderStateCode;
    private boolean isAuthenticate;
    private boolean isSincereGuarantee;
    /**
     * isBuyContact, isReceivedOrder and isAttention follow the same JavaBeans pattern as the other
     * flags; for example, isReceivedOrder()/setReceivedOrder() form a property named receivedOrder
     * while the field keeps its is prefix.
     */
    private boolean isBuyContact;
    private boolean isReceivedOrder;
    private boolean isAttention;
    /**
     * contactDetails and files start as null, so getFiles returns null rather than an empty list
     * until setFiles is called, and the list needs a null check before it is iterated.
     */
    private contactDetailsRequest contactDetails;
    /**
     * The list is stored by reference, so adding to the list after passing it to setFiles, or to
     * the list getFiles returns, changes this bean's files directly.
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

    public List<HelpInfoFiles> getFiles() {
        return files;
    }

    public void setFiles(List<HelpInfoFiles> files) {
        this.files = files;
    }

    public contactDetailsRequest getContactDetails() {
        return contactDetails;
    }

    public void setContactDetails(contactDetailsRequest contactDetails) {
        this.contactDetails = contactDetails;
    }

    public boolean isReceivedOrder() {
        return isReceivedOrder;
    }

    public void setReceivedOrder(boolean receivedOrder) {
        isReceivedOrder = receivedOrder;
    }
}
