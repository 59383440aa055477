/*
 * Holds an order string, two time strings and an int mode. All four are set together through the
 * constructor and can be changed through setters.
 */
package com.telvebex.module.ui.bean;

public class RewardAllSign {
    private String order;
    private String  comTime;
    private String  examTime;
    private int  mode;

    /**
     * Declaring this constructor removes Java's implicit no-arg constructor, so every instance
     * must be built with all four values.
     */
    public RewardAllSign(String order, String comTime, String examTime, int mode) {
        this.order = order;
        this.comTime = comTime;
        this.examTime = examTime;
        this.mode = mode;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getComTime() {
        return comTime;
    }

    public void setComTime(String comTime) {
        this.comTime = comTime;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
