package com.telvebex.module.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of second-level categories, passed to its page as JSON.
 */
public class BannerTwoBean implements Serializable {
    private List<SubscribeUserBean> data;

    public BannerTwoBean(List<SubscribeUserBean> data) {
        this.data = data;
    }

    public List<SubscribeUserBean> getData() {
        return data;
    }
}
