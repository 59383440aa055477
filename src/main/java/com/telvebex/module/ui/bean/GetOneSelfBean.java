/*
 * Read-only snapshot of the signed-in user's profile: nickname, avatar URL, sex code, four badge
 * flags, introduction and service-advantage texts, a nested ContactInfo, and lists of focus
 * domains and qualification files. Nothing in the class assigns a field, so unfilled values stay
 * null, false or 0.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The signed-in user's own home page.
 */
public class GetOneSelfBean implements Serializable {
    private String nickName;
    private String headUrl;
    /**
     * Stored as an int code rather than as text.
     */
    private int sex;
    private boolean isAuthenticate;
    private boolean isSincereGuarantee;
    private boolean isServiceProvider;
    private boolean isEnterprise;
    private String personalIntroduction;
    private String serviceAdvantages;
    private ContactInfo contactInfo;
    /**
     * The lists and contactInfo are returned as stored references and may be null, so check them
     * before iterating.
     */
    private List<UserFocusBean> focusDomains;
    private List<InfoFilesBean> files;

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public int getSex() {
        return sex;
    }

    public boolean isAuthenticate() {
        return isAuthenticate;
    }

    public boolean isSincereGuarantee() {
        return isSincereGuarantee;
    }

    public boolean isServiceProvider() {
        return isServiceProvider;
    }

    public boolean isEnterprise() {
        return isEnterprise;
    }

    public String getPersonalIntroduction() {
        return personalIntroduction;
    }

    public String getServiceAdvantages() {
        return serviceAdvantages;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public List<UserFocusBean> getFocusDomains() {
        return focusDomains;
    }

    public List<InfoFilesBean> getFiles() {
        return files;
    }
}
