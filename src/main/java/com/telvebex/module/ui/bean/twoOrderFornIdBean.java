/*
 * Holds one order as looked up by its id, with the order fields of the code lookup plus four
 * nested objects for refund, purchased contact, help request and guarantee details. Every field
 * has a plain getter and setter that store and return references as given, so nested objects are
 * shared, not copied. Order and pay codes are Strings here rather than longs, and there is no
 * payment time field.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * desc; 订单--id获取信息
 */
public class twoOrderFornIdBean implements Serializable {

    private String id;//id
    /**
     * Kept as a String, so the code is stored exactly as received, and a missing code reads null
     * rather than 0.
     */
    private String orderFormCode;//订单编号
    private String payCode;//支付编号
    private String userId;//用户id
    private int orderFormType;//	订单类型（1悬赏 2福利 3返还 4广告 5交友） _
    private String totalAmount;//	订单总金额
    private String shouldPayAmount;//		支付总金额
    private String actualPayAmount;//		支付总金额
    /**
     * An unset method reads 0, which none of the noted payment ways uses.
     */
    private int payMethod;//支付方式(1 线下 2 余额 3 支付宝 4 微信)
    private int stateCode;//订单状态(1-待生效 2-进行中 3-已完成 4-已取消)
    private String remarkText;//	备注文字
    private String associationId;//	关联业务id(sall_user_association(用户横向关联关系)的id)
    private String created;//创建时间
    private String updated;//更新时间
    /**
     * Each nested object stays null until its setter runs, so callers must check for null before
     * reading it. For Java serialization of this bean to succeed, any non-null nested object must
     * itself be serializable.
     */
    private RefundInfo refundInfo;//退款信息
    private UserContactInfo userContactInfo;//购买信息
    private HelpInfo helpInfo;//帮扶信息
    /**
     * Despite the yes/no wording of its note, this holds an object of its own type, not a boolean,
     * so a check reads that object or tests it for null.
     */
    private UserSincereGuaranteeInfo userSincereGuaranteeInfo;//是否有诚信保证金

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderFormCode() {
        return orderFormCode;
    }

    public void setOrderFormCode(String orderFormCode) {
        this.orderFormCode = orderFormCode;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getOrderFormType() {
        return orderFormType;
    }

    public void setOrderFormType(int orderFormType) {
        this.orderFormType = orderFormType;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getShouldPayAmount() {
        return shouldPayAmount;
    }

    public void setShouldPayAmount(String shouldPayAmount) {
        this.shouldPayAmount = shouldPayAmount;
    }

    public String getActualPayAmount() {
        return actualPayAmount;
    }

    public void setActualPayAmount(String actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public int getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(int payMethod) {
        this.payMethod = payMethod;
    }

    public int getStateCode() {
        return stateCode;
    }

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public String getRemarkText() {
        return remarkText;
    }

    public void setRemarkText(String remarkText) {
        this.remarkText = remarkText;
    }

    public String getAssociationId() {
        return associationId;
    }

    public void setAssociationId(String associationId) {
        this.associationId = associationId;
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

    /**
     * Returns the stored reference itself, so changes a caller makes to it show up in this bean.
     */
    public RefundInfo getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(RefundInfo refundInfo) {
        this.refundInfo = refundInfo;
    }

    public UserContactInfo getUserContactInfo() {
        return userContactInfo;
    }

    public void setUserContactInfo(UserContactInfo userContactInfo) {
        this.userContactInfo = userContactInfo;
    }

    public HelpInfo getHelpInfo() {
        return helpInfo;
    }

    public void setHelpInfo(HelpInfo helpInfo) {
        this.helpInfo = helpInfo;
    }

    public UserSincereGuaranteeInfo getUserSincereGuaranteeInfo() {
        return userSincereGuaranteeInfo;
    }

    public void setUserSincereGuaranteeInfo(UserSincereGuaranteeInfo userSincereGuaranteeInfo) {
        this.userSincereGuaranteeInfo = userSincereGuaranteeInfo;
    }
}
