/*
 * Carries a new nick name, or a new phone with its code; unset fields stay null.
 */
package com.telvebex.module.ui.request;

/**
 * Nick name or phone change.
 */
public class putUserRequest {
    private String nickName;
    private String phone;
    private String code;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
