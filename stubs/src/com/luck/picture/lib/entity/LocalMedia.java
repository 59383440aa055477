package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Stand-in for PictureSelector 2.x's LocalMedia: one chosen picture as a local file and its MIME
 * type. The stand-in does not shrink pictures, so the compressed path is the local file itself.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String mimeType;

    public LocalMedia() {
    }

    public LocalMedia(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getCompressPath() {
        return path;
    }

    public String getAndroidQToPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }
}
