/*
 * Wraps one image URL for the preview library's IThumbViewInfo interface. The constructor sets the
 * URL once and getUrl returns it.
 */
package com.telvebex.module.ui.bean;

import com.previewlibrary.enitity.IThumbViewInfo;
import java.io.Serializable;

/**
 * Image shown in the image preview.
 */
public class UserViewInfo implements Serializable, IThumbViewInfo {
    private String url;

    public UserViewInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
