/*
 * Holds three int counters, for announcements, orders and notices, and keeps no total. Each
 * counter defaults to 0 and its setter accepts any int, including a negative one, so a count
 * missing from the data reads the same as a real 0.
 */
package com.telvebex.module.ui.bean;

//获取通知个数bean
public class GetNewsBean {


    /**
     * announcementCount :
     * orderCount :
     * noticeCount :
     */

    private int announcementCount;
    private int orderCount;
    private int noticeCount;

    public int getAnnouncementCount() {
        return announcementCount;
    }

    public void setAnnouncementCount(int announcementCount) {
        this.announcementCount = announcementCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }
}
