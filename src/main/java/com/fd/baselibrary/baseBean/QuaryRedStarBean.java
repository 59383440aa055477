/*
 * Carries one record as private fields with public getter and setter pairs, where each setter
 * stores its argument unchanged and each getter returns it. No method reads another field or keeps
 * state beyond its own one, so calls can come in any order and only the last set value is seen.
 */
package com.fd.baselibrary.baseBean;

/**
 * Relies on the implicit no-argument constructor, so every reference field starts as null and
 * celyPkid as 0.
 */
public class QuaryRedStarBean {

    /**
     * The only primitive field; it reads as 0 when never set and cannot represent an absent value.
     */
    private int celyPkid;
    private String celyCode;
    private String celyType;
    private String mertType;
    private String mertCode;
    private String celyNick;
    private String headPice;
    /**
     * carlPice, itemPice and celyInte are Object while headPice is a String, so callers must check
     * the runtime type of these three before use.
     */
    private Object carlPice;
    private Object itemPice;
    private Object celyInte;
    private String sereStar;
    private String celyStas;
    private String creeTime;
    private Object creeUser;
    private Object modyTime;
    private Object modyUser;
    private String typeName;
    private String folwNumr;

    public int getCelyPkid() {
        return celyPkid;
    }

    public void setCelyPkid(int celyPkid) {
        this.celyPkid = celyPkid;
    }

    public String getCelyCode() {
        return celyCode;
    }

    public void setCelyCode(String celyCode) {
        this.celyCode = celyCode;
    }

    public String getCelyType() {
        return celyType;
    }

    public void setCelyType(String celyType) {
        this.celyType = celyType;
    }

    public String getMertType() {
        return mertType;
    }

    public void setMertType(String mertType) {
        this.mertType = mertType;
    }

    public String getMertCode() {
        return mertCode;
    }

    public void setMertCode(String mertCode) {
        this.mertCode = mertCode;
    }

    public String getCelyNick() {
        return celyNick;
    }

    public void setCelyNick(String celyNick) {
        this.celyNick = celyNick;
    }

    public String getHeadPice() {
        return headPice;
    }

    public void setHeadPice(String headPice) {
        this.headPice = headPice;
    }

    public Object getCarlPice() {
        return carlPice;
    }

    public void setCarlPice(Object carlPice) {
        this.carlPice = carlPice;
    }

    public Object getItemPice() {
        return itemPice;
    }

    public void setItemPice(Object itemPice) {
        this.itemPice = itemPice;
    }

    public Object getCelyInte() {
        return celyInte;
    }

    public void setCelyInte(Object celyInte) {
        this.celyInte = celyInte;
    }

    public String getSereStar() {
        return sereStar;
    }

    /**
     * Stores the String as given; no range or format check is made, so an empty string is kept as
     * is.
     */
    public void setSereStar(String sereStar) {
        this.sereStar = sereStar;
    }

    public String getCelyStas() {
        return celyStas;
    }

    public void setCelyStas(String celyStas) {
        this.celyStas = celyStas;
    }

    public String getCreeTime() {
        return creeTime;
    }

    public void setCreeTime(String creeTime) {
        this.creeTime = creeTime;
    }

    /**
     * Returns the Object last stored by setCreeUser with no copy, so a mutable value is shared
     * with the caller that set it.
     */
    public Object getCreeUser() {
        return creeUser;
    }

    public void setCreeUser(Object creeUser) {
        this.creeUser = creeUser;
    }

    public Object getModyTime() {
        return modyTime;
    }

    public void setModyTime(Object modyTime) {
        this.modyTime = modyTime;
    }

    public Object getModyUser() {
        return modyUser;
    }

    public void setModyUser(Object modyUser) {
        this.modyUser = modyUser;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getFolwNumr() {
        return folwNumr;
    }

    /**
     * Overwrites any earlier folwNumr value; null is accepted and later returned unchanged.
     */
    public void setFolwNumr(String folwNumr) {
        this.folwNumr = folwNumr;
    }
}
