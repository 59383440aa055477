/*
 * Serializable bundle of five contact strings and one boolean flag, each with an accessor pair,
 * plus a toString that prints all six fields.
 */
package com.telvebex.module.ui.request;

import java.io.Serializable;

public class PhoneSetBean implements Serializable {
    private  String phone;
    private  String  phoneTwo;
    private  String telPhone;
    private  String   weChat;
    /**
     * Capitalised field name; the setter assigns it without this. because the lower-case parameter
     * does not shadow it.
     */
    private  String ImagChat;
    private  boolean isArgee;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoneTwo() {
        return phoneTwo;
    }

    public void setPhoneTwo(String phoneTwo) {
        this.phoneTwo = phoneTwo;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getWeChat() {
        return weChat;
    }

    public void setWeChat(String weChat) {
        this.weChat = weChat;
    }

    public String getImagChat() {
        return ImagChat;
    }

    public void setImagChat(String imagChat) {
        ImagChat = imagChat;
    }

    public boolean isArgee() {
        return isArgee;
    }

    /**
     * The setter is setArgee and the getter is isArgee, so JavaBeans introspection sees the
     * property as argee, not isArgee.
     */
    public void setArgee(boolean argee) {
        isArgee = argee;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and a null prints as 'null', so phone left null and
        // isArgee false give phone='null' and isArgee=false.
        return "PhoneSetBean{" +
                "phone='" + phone + '\'' +
                ", phoneTwo='" + phoneTwo + '\'' +
                ", telPhone='" + telPhone + '\'' +
                ", weChat='" + weChat + '\'' +
                ", ImagChat='" + ImagChat + '\'' +
                ", isArgee=" + isArgee +
                '}';
    }
}
