/*
 * Holds one record of plain values in private fields, each read and written through a matching
 * public getter and setter pair with no checks, conversion or derived values. Nothing is computed
 * or shared between instances: every setter overwrites one field and the matching getter hands
 * back that same stored value, so the order of calls matters only in that the last set wins. A
 * field never set reads as null, or as 0 for the one int field. Many fields are typed Object, so
 * the caller decides what goes in and must check or cast what comes out.
 */
package com.fd.baselibrary.baseBean;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with every field at its
 * default and is filled by setter calls.
 */
public class ActivitiesBean {

    /**
     * The only primitive field here; it cannot hold null, so an unset value and an explicit 0 read
     * back the same.
     */
    private int actyPkid;
    private String actyCode;
    private String actyName;
    /**
     * Declared as Object while creeTime below is a String, so the time fields do not share one
     * type; a caller comparing them has to check each value's runtime type first.
     */
    private Object statTime;
    private Object endTime;
    private String actyStat;
    private String creeTime;
    private Object creeUser;
    private Object modyTime;
    private Object modyUser;
    private Object actyCont;
    private Object actyType;
    private Object protType;
    private Object addCode;
    private Object addName;
    private String regnCode;
    private String regnName;
    private String wherBigs;
    private String bigAdvg;
    private String lineType;
    private String lineUrls;
    private String innrType;
    private Object thirCode;
    private Object polyCode;
    private Object actySort;
    private Object isBanner;
    private Object syteType;
    private Object thirName;
    private Object polyName;
    private String releSort;
    /**
     * Declared here among the other fields, but its getter and setter sit at the end of the class;
     * their position does not change behaviour.
     */
    private Object merchants;
    private Object mertType;
    private Object mertCode;
    private Object bannerNum;
    private Object polyTypeName;
    private Object polyTypeCode;
    private Object linkType;
    private Object linkAddr;
    private Object activityDetails;

    /**
     * Returns 0 until setActyPkid is called, because int fields start at zero.
     */
    public int getActyPkid() {
        return actyPkid;
    }

    public void setActyPkid(int actyPkid) {
        this.actyPkid = actyPkid;
    }

    public String getActyCode() {
        return actyCode;
    }

    public void setActyCode(String actyCode) {
        this.actyCode = actyCode;
    }

    public String getActyName() {
        return actyName;
    }

    public void setActyName(String actyName) {
        this.actyName = actyName;
    }

    /**
     * Returns exactly the reference last passed to setStatTime, or null if none was; no copy is
     * made, so a mutable object stored here is shared with whoever set it.
     */
    public Object getStatTime() {
        return statTime;
    }

    /**
     * Any Object is accepted, so one caller may store a String and another a Long, and readers of
     * getStatTime must handle both.
     */
    public void setStatTime(Object statTime) {
        this.statTime = statTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public String getActyStat() {
        return actyStat;
    }

    public void setActyStat(String actyStat) {
        this.actyStat = actyStat;
    }

    /**
     * Returns the String as stored; no parsing happens here, so any format check falls to the
     * caller.
     */
    public String getCreeTime() {
        return creeTime;
    }

    public void setCreeTime(String creeTime) {
        this.creeTime = creeTime;
    }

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

    public Object getActyCont() {
        return actyCont;
    }

    public void setActyCont(Object actyCont) {
        this.actyCont = actyCont;
    }

    public Object getActyType() {
        return actyType;
    }

    public void setActyType(Object actyType) {
        this.actyType = actyType;
    }

    public Object getProtType() {
        return protType;
    }

    public void setProtType(Object protType) {
        this.protType = protType;
    }

    public Object getAddCode() {
        return addCode;
    }

    public void setAddCode(Object addCode) {
        this.addCode = addCode;
    }

    public Object getAddName() {
        return addName;
    }

    public void setAddName(Object addName) {
        this.addName = addName;
    }

    public String getRegnCode() {
        return regnCode;
    }

    public void setRegnCode(String regnCode) {
        this.regnCode = regnCode;
    }

    public String getRegnName() {
        return regnName;
    }

    public void setRegnName(String regnName) {
        this.regnName = regnName;
    }

    public String getWherBigs() {
        return wherBigs;
    }

    public void setWherBigs(String wherBigs) {
        this.wherBigs = wherBigs;
    }

    public String getBigAdvg() {
        return bigAdvg;
    }

    public void setBigAdvg(String bigAdvg) {
        this.bigAdvg = bigAdvg;
    }

    public String getLineType() {
        return lineType;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public String getLineUrls() {
        return lineUrls;
    }

    public void setLineUrls(String lineUrls) {
        this.lineUrls = lineUrls;
    }

    public String getInnrType() {
        return innrType;
    }

    public void setInnrType(String innrType) {
        this.innrType = innrType;
    }

    public Object getThirCode() {
        return thirCode;
    }

    public void setThirCode(Object thirCode) {
        this.thirCode = thirCode;
    }

    public Object getPolyCode() {
        return polyCode;
    }

    public void setPolyCode(Object polyCode) {
        this.polyCode = polyCode;
    }

    public Object getActySort() {
        return actySort;
    }

    public void setActySort(Object actySort) {
        this.actySort = actySort;
    }

    /**
     * isBanner is typed Object rather than boolean, so it can be null and has no built-in true or
     * false default.
     */
    public Object getIsBanner() {
        return isBanner;
    }

    public void setIsBanner(Object isBanner) {
        this.isBanner = isBanner;
    }

    public Object getSyteType() {
        return syteType;
    }

    public void setSyteType(Object syteType) {
        this.syteType = syteType;
    }

    public Object getThirName() {
        return thirName;
    }

    public void setThirName(Object thirName) {
        this.thirName = thirName;
    }

    public Object getPolyName() {
        return polyName;
    }

    public void setPolyName(Object polyName) {
        this.polyName = polyName;
    }

    /**
     * releSort is a String while actySort is Object, so sorting by either needs the caller to
     * convert the value first; nothing here compares them.
     */
    public String getReleSort() {
        return releSort;
    }

    public void setReleSort(String releSort) {
        this.releSort = releSort;
    }

    public Object getMertType() {
        return mertType;
    }

    public void setMertType(Object mertType) {
        this.mertType = mertType;
    }

    public Object getMertCode() {
        return mertCode;
    }

    public void setMertCode(Object mertCode) {
        this.mertCode = mertCode;
    }

    /**
     * bannerNum is stored as an Object, so a primitive number passed in is autoboxed and a caller
     * doing arithmetic must unbox or convert it.
     */
    public Object getBannerNum() {
        return bannerNum;
    }

    public void setBannerNum(Object bannerNum) {
        this.bannerNum = bannerNum;
    }

    public Object getPolyTypeName() {
        return polyTypeName;
    }

    public void setPolyTypeName(Object polyTypeName) {
        this.polyTypeName = polyTypeName;
    }

    public Object getPolyTypeCode() {
        return polyTypeCode;
    }

    public void setPolyTypeCode(Object polyTypeCode) {
        this.polyTypeCode = polyTypeCode;
    }

    public Object getLinkType() {
        return linkType;
    }

    public void setLinkType(Object linkType) {
        this.linkType = linkType;
    }

    public Object getLinkAddr() {
        return linkAddr;
    }

    public void setLinkAddr(Object linkAddr) {
        this.linkAddr = linkAddr;
    }

    public Object getActivityDetails() {
        return activityDetails;
    }

    public void setActivityDetails(Object activityDetails) {
        this.activityDetails = activityDetails;
    }

    public Object getMerchants() {
        return merchants;
    }

    /**
     * Overwrites any earlier value; passing null clears it, and getMerchants then returns null.
     */
    public void setMerchants(Object merchants) {
        this.merchants = merchants;
    }
}
