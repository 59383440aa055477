/*
 * Serializable profile record for one user: id and display fields, five boolean flags,
 * introduction and service-advantage text, and created and updated strings, plus nested contact
 * info, a guarantee object and two lists. All accessors store and return references unchanged, so
 * the lists returned by getFocusDomains and getFiles are the bean's own, and changing them changes
 * the bean.
 */
package com.telvebex.module.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes every non-null nested value, so the ContactInfo, GuaBean,
 * UserFocusBean and InfoFilesBean instances it holds must be serializable for writing an instance
 * to succeed.
 */
public class GetUserIDInfoBean implements Serializable {

    /**
     * id :
     * nickName :
     * headUrl :
     * sex : 0
     * isAuthenticate : false
     * isSincereGuarantee : false
     * isServiceProvider : false
     * isEnterprise : false
     * isBuyContact : false
     * userId :
     * personalIntroduction :
     * serviceAdvantages :
     * created :
     * updated :
     * focusDomains : []
     * files : []
     * contactInfo : {}
     * sincereGuarantee : {}
     */

    private String id;
    private String nickName;
    private String headUrl;
    private int sex;
    private boolean isAuthenticate;
    /**
     * The boolean isSincereGuarantee and the GuaBean sincereGuarantee share the setter name
     * setSincereGuarantee, and Java picks the overload by argument type: setSincereGuarantee(true)
     * writes the flag, while setSincereGuarantee(null) writes the object because null cannot be a
     * boolean.
     */
    private boolean isSincereGuarantee;
    private boolean isServiceProvider;
    private boolean isEnterprise;
    private boolean isBuyContact;
    private String userId;
    private String personalIntroduction;
    private String serviceAdvantages;
    private String created;
    /**
     * created and updated are kept as given strings, with no parsing and no check that one
     * precedes the other.
     */
    private String updated;
    private ContactInfo contactInfo;
    private GuaBean sincereGuarantee;
    /**
     * focusDomains and files start as null, not as empty lists, so getFocusDomains and getFiles
     * return null until a list is set.
     */
    private List<UserFocusBean> focusDomains;
    private List<InfoFilesBean> files;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPersonalIntroduction() {
        return personalIntroduction;
    }

    public void setPersonalIntroduction(String personalIntroduction) {
        this.personalIntroduction = personalIntroduction;
    }

    public String getServiceAdvantages() {
        return serviceAdvantages;
    }

    public void setServiceAdvantages(String serviceAdvantages) {
        this.serviceAdvantages = serviceAdvantages;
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

    public List<UserFocusBean> getFocusDomains() {
        return focusDomains;
    }

    public void setFocusDomains(List<UserFocusBean> focusDomains) {
        this.focusDomains = focusDomains;
    }

    public List<InfoFilesBean> getFiles() {
        return files;
    }

    public void setFiles(List<InfoFilesBean> files) {
        this.files = files;
    }

    public ContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(ContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public GuaBean getSincereGuarantee() {
        return sincereGuarantee;
    }

    public void setSincereGuarantee(GuaBean sincereGuarantee) {
        this.sincereGuarantee = sincereGuarantee;
    }

    public boolean isBuyContact() {
        return isBuyContact;
    }

    public void setBuyContact(boolean buyContact) {
        isBuyContact = buyContact;
    }



}
