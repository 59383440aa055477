/*
 * Carries one posted help request joined with the order attached to it, as a flat mutable record
 * with a getter and setter per field and no logic of its own. Poster details, the request's own
 * state and reward, display extras, and the order's code, amount, state and timestamps sit side by
 * side, so one object can fill a whole list row. Amounts are kept as double and the order code as
 * long, so callers format them for display themselves.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * desc; 我发布的
 */
public class UserHelpBean implements Serializable {

    private String id;//id

    private String userId;//	用户id
    private String nickName;//		用户昵称
    private String headUrl;//		用户头像
    private int sex;//		用户性别
    /**
     * As in the other beans, boolean fields keep the is prefix while accessors such as
     * setAuthenticate drop it, so field-based and accessor-based mapping expect different key
     * names.
     */
    private boolean isAuthenticate;//是否实名认证
    private boolean isSincereGuarantee;//是否有诚信保证金
    private boolean isEnterprise;//是否是企业
    private boolean isServiceProvider;//是否是服务提供者
    /**
     * An int, not a boolean, read through getIsNew rather than an is-style accessor; an unset
     * value reads 0.
     */
    private int isNew;

    /**
     * Held as a long, so codes of up to 19 digits fit exactly. A missing code reads 0 rather than
     * null, so 0 cannot be told apart from an absent order.
     */
    private long orderFormCode;//订单编号

    /**
     * Double values are binary approximations; for example, 0.1 plus 0.2 gives
     * 0.30000000000000004, so round before showing or comparing totals.
     */
    private double totalAmount;//	订单支付金额

    /**
     * Three separate status ints live in this bean: orderFormState, stateCode and orderStateCode.
     * They are set independently, and nothing here keeps them in step.
     */
    private int orderFormState;//-----订单状态(1-待生效 2-进行中 3-已完成 4-已取消)

    private int helpType;//	帮扶类型（1民事2技能3工作4生活5动物植物）
    private String title;//	帮扶标题
    private int stateCode;//	状态 （1待发布2进行中3已完结4已过期5已取消）

    private int orderStateCode;	//订单状态
    /**
     * A double here, whereas the square bean keeps its reward as text, so values moved between the
     * two need converting.
     */
    private double rewardAmount;//	奖励金额

    /**
     * Typed Object, so the getter returns whatever the setter received. Callers must check the
     * runtime type before treating it as a String; for example, String.valueOf turns a null value
     * into the text null.
     */
    private Object classifyName;//	帮扶分类
    private String classifyId;//	帮扶分类Id
    private String classifyPath;//	路径

    /**
     * Text only and never parsed here, so a malformed date is stored and returned unchanged.
     */
    private String endTime;//	截至（回显 到期时间yyyy-MM-dd ）

    private int topWeight;//	置顶权重

    private String addressInfo;//	具体地址（回显）
    private String imgUrl;//	图片

    private int readCount;//阅读数量

    private boolean isWelfare;//是否福利

    private String tagText;//广告标签

    private String otherAdvantageTagText;//其他优势标签

    private String created;//创建时间
    private String updated;//更新时间

    /**
     * The orderForm fields describe the joined order, separate from the request's own id, created
     * and updated fields; each stays null until its setter runs.
     */
    private String orderFormUpdated;

    private String orderFormId;
    private String orderFormUserId;
    private String orderFormCreated;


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

    public double getRewardAmount() {
        return rewardAmount;
    }

    public void setRewardAmount(double rewardAmount) {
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

    /**
     * Hands back the stored Object unchanged; see the field note before casting.
     */
    public Object getClassifyName() {
        return classifyName;
    }

    public void setClassifyName(Object classifyName) {
        this.classifyName = classifyName;
    }

    public String getOrderFormId() {
        return orderFormId;
    }

    public void setOrderFormId(String orderFormId) {
        this.orderFormId = orderFormId;
    }

    public String getOrderFormUserId() {
        return orderFormUserId;
    }

    public void setOrderFormUserId(String orderFormUserId) {
        this.orderFormUserId = orderFormUserId;
    }

    public long getOrderFormCode() {
        return orderFormCode;
    }

    public void setOrderFormCode(long orderFormCode) {
        this.orderFormCode = orderFormCode;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getOrderFormCreated() {
        return orderFormCreated;
    }

    public void setOrderFormCreated(String orderFormCreated) {
        this.orderFormCreated = orderFormCreated;
    }

    public String getOrderFormUpdated() {
        return orderFormUpdated;
    }

    public void setOrderFormUpdated(String orderFormUpdated) {
        this.orderFormUpdated = orderFormUpdated;
    }

    public int getOrderFormState() {
        return orderFormState;
    }

    public void setOrderFormState(int orderFormState) {
        this.orderFormState = orderFormState;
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

    /**
     * Returns the isAuthenticate field; the accessor name omits the field's is prefix.
     */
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
}
