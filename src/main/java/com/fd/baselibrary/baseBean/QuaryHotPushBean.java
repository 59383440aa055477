/*
 * Data holder filled through the Gson converter, which matches JSON keys to these field names;
 * there are no setters.
 */
package com.fd.baselibrary.baseBean;

import java.util.List;

/**
 * Product row of the staged product list.
 */
public class QuaryHotPushBean {
    private String protName;
    private String protCovr;
    private String protPrie;
    private String orgnPric;
    private List<String> lablContList;
    /**
     * Each entry's counType separates an amount off from a discount.
     */
    private List<Coupon> coupons;

    public String getProtName() {
        return protName;
    }

    public String getProtCovr() {
        return protCovr;
    }

    public String getProtPrie() {
        return protPrie;
    }

    public String getOrgnPric() {
        return orgnPric;
    }

    public List<String> getLablContList() {
        return lablContList;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }
}
