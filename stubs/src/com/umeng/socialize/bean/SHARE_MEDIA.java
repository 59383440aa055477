package com.umeng.socialize.bean;

/** Stand-in for the share service's platform list (sharing is a service that isn't here). */
public enum SHARE_MEDIA {
    WEIXIN
}
