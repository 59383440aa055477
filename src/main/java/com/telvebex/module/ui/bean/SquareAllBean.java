/*
 * Bundles a SquareBean, a providerHelp object and two MyOrder lists into one Serializable holder,
 * built either empty or from a SquareBean.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also needs every field's runtime object to be serializable. With no
 * serialVersionUID declared, the runtime derives one from the class shape.
 */
public class SquareAllBean implements Serializable {

    private SquareBean  data;

    private providerHelp   beanList;

    /**
     * Capitalized field; its accessors expose it as the property receivedOrder.
     */
    private List<MyOrder> ReceivedOrder;    //我接受的信息

    private List<MyOrder> myOrders;


    public List<MyOrder> getMyOrders() {
        return myOrders;
    }

    public void setMyOrders(List<MyOrder> myOrders) {
        this.myOrders = myOrders;
    }

    public SquareAllBean(SquareBean data) {
        this.data = data;
    }

    public providerHelp getBeanList() {
        return beanList;
    }

    public void setBeanList(providerHelp beanList) {
        this.beanList = beanList;
    }

    public SquareAllBean() {
    }

    public SquareBean getData() {
        return data;
    }

    public void setData(SquareBean data) {
        this.data = data;
    }

    public List<MyOrder> getReceivedOrder() {
        return ReceivedOrder;
    }

    public void setReceivedOrder(List<MyOrder> receivedOrder) {
        ReceivedOrder = receivedOrder;
    }
}
