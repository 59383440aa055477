/*
 * Sample list row built entirely through its eight-argument constructor; the fields are private
 * and have no setters, so an instance is fixed once it is created.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Sample row of the open-sign list.
 */
public class MeReceiveBeanh implements Serializable {
    private String name;
    /**
     * Sex is held as text here, unlike the int sex codes in GetOneSelfBean and MyOrder.
     */
    private String sex;
    private boolean isStart;
    private String work;
    private String addrs;
    private String content;
    private String time;
    private String number;

    /**
     * Pass arguments in the declared order; every argument except isStart is a String, so the
     * compiler cannot catch two text values that have been swapped.
     */
    public MeReceiveBeanh(String name, String sex, boolean isStart, String work, String addrs, String content, String time, String number) {
        this.name = name;
        this.sex = sex;
        this.isStart = isStart;
        this.work = work;
        this.addrs = addrs;
        this.content = content;
        this.time = time;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getWork() {
        return work;
    }

    public String getAddrs() {
        return addrs;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }
}
