/*
 * Holds one order as looked up by its order code: codes, payer, type, amounts, payment time and
 * method, state, remark, linked business id and timestamps, each behind a plain getter and setter
 * with no checks. Codes are longs and amounts are text, so callers parse amounts before any
 * arithmetic.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * desc; 订单--订单编号获取信息
 */
public class twoOrderFornBean implements Serializable {
    private String id;
    /**
     * A long here, while the bean looked up by id keeps the same code as a String, so values
     * copied between the two need conversion. An unset code reads 0.
     */
    private long orderFormCode;//订单编号
    private long payCode;//支付编号
    private String userId;//用户id
    private int orderFormType;//	订单类型（1悬赏 2福利 3返还 4广告 5交友） _
    private String totalAmount;//	订单总金额
    /**
     * This field and the next carry the same note but are distinct; each has its own accessor, and
     * nothing here copies one into the other.
     */
    private String shouldPayAmount;//		支付总金额
    private String actualPayAmount;//		支付总金额
    private String payTime;//	支付时间
    /**
     * Reads 0 when unset, outside the noted 1 to 4 range, so display code needs a fallback.
     */
    private int payMethod;//支付方式(1 线下 2 余额 3 支付宝 4 微信)
    private int stateCode;//订单状态(1-待生效 2-进行中 3-已完成 4-已取消)
    private String remarkText;//	备注文字
    private String associationId;//	关联业务id(sall_user_association(用户横向关联关系)的id)
    private String created;//创建时间
    private String updated;//更新时间

    /**
     * Returns the stored text as is; it is null until setPayTime is called.
     */
    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getOrderFormCode() {
        return orderFormCode;
    }

    public void setOrderFormCode(long orderFormCode) {
        this.orderFormCode = orderFormCode;
    }

    public long getPayCode() {
        return payCode;
    }

    public void setPayCode(long payCode) {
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
}
