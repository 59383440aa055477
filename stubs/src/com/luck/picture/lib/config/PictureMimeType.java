package com.luck.picture.lib.config;

/** Stand-in for PictureSelector 2.x's PictureMimeType: the media kinds openGallery takes. */
public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
