/*
 * Sample list row fixed by a fourteen-argument constructor, with no setters. The booleans
 * isdefent, isworry and iswelfare get doubled-prefix getters such as isIsworry, while isStart
 * keeps isStart().
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;

/**
 * Sample row of the square sell list.
 */
public class MySubBean implements Serializable {
    private String name;
    /**
     * mode is an int, and its values are not defined in this class.
     */
    private int mode;
    private String sex;
    private boolean isStart;
    private boolean isdefent;
    /**
     * headImg is an int, not a URL, unlike the headUrl Strings of the server beans.
     */
    private int headImg;
    private String position;
    private String address;
    private boolean isworry;
    private boolean iswelfare;
    private String sortmoney;
    private String des;
    private String time;
    private String number;

    /**
     * Parameters follow field order; several neighbouring booleans and Strings share a type, so a
     * swapped argument still compiles.
     */
    public MySubBean(String name, int mode, String sex, boolean isStart, boolean isdefent, int headImg, String position, String address, boolean isworry, boolean iswelfare, String sortmoney, String des, String time, String number) {
        this.name = name;
        this.mode = mode;
        this.sex = sex;
        this.isStart = isStart;
        this.isdefent = isdefent;
        this.headImg = headImg;
        this.position = position;
        this.address = address;
        this.isworry = isworry;
        this.iswelfare = iswelfare;
        // The money amount is held as a String; parse it before any arithmetic.
        this.sortmoney = sortmoney;
        this.des = des;
        this.time = time;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public int getMode() {
        return mode;
    }

    public String getSex() {
        return sex;
    }

    public boolean isStart() {
        return isStart;
    }

    public boolean isIsdefent() {
        return isdefent;
    }

    public int getHeadImg() {
        return headImg;
    }

    public String getPosition() {
        return position;
    }

    public String getAddress() {
        return address;
    }

    public boolean isIsworry() {
        return isworry;
    }

    public boolean isIswelfare() {
        return iswelfare;
    }

    public String getSortmoney() {
        return sortmoney;
    }

    public String getDes() {
        return des;
    }

    public String getTime() {
        return time;
    }

    public String getNumber() {
        return number;
    }
}
