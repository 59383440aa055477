/*
 * Calls set options on the chain; forResult then builds a system image request and stores its
 * limit in PictureSelector.maxSelectNum, which later caps the returned list.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Stand-in for PictureSelector 2.x's option chain. Only the number of pictures, single or multiple
 * choice and whether GIFs are offered reach the system picker; the other options belong to the
 * original picker's own screens and have no effect here.
 */
public class PictureSelectionModel {
    private final Activity activity;
    private int maxSelectNum = 1;
    private int selectionMode = PictureConfig.SINGLE;
    private boolean gif = true;

    PictureSelectionModel(Activity activity) {
        this.activity = activity;
    }

    public PictureSelectionModel maxSelectNum(int num) {
        maxSelectNum = num;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        gif = isGif;
        return this;
    }

    public PictureSelectionModel minSelectNum(int num) { return this; }
    public PictureSelectionModel imageSpanCount(int count) { return this; }
    public PictureSelectionModel previewImage(boolean enable) { return this; }
    public PictureSelectionModel previewVideo(boolean enable) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean enable) { return this; }
    public PictureSelectionModel isCamera(boolean enable) { return this; }
    public PictureSelectionModel isZoomAnim(boolean enable) { return this; }
    public PictureSelectionModel sizeMultiplier(float multiplier) { return this; }
    public PictureSelectionModel setOutputCameraPath(String path) { return this; }
    public PictureSelectionModel enableCrop(boolean enable) { return this; }
    public PictureSelectionModel compress(boolean enable) { return this; }
    public PictureSelectionModel freeStyleCropEnabled(boolean enable) { return this; }
    public PictureSelectionModel circleDimmedLayer(boolean enable) { return this; }
    public PictureSelectionModel showCropFrame(boolean enable) { return this; }
    public PictureSelectionModel showCropGrid(boolean enable) { return this; }
    public PictureSelectionModel openClickSound(boolean enable) { return this; }
    public PictureSelectionModel previewEggs(boolean enable) { return this; }
    public PictureSelectionModel videoQuality(int quality) { return this; }
    public PictureSelectionModel selectionMedia(List<LocalMedia> selected) { return this; }
    public PictureSelectionModel isSingleDirectReturn(boolean enable) { return this; }
    public PictureSelectionModel imageFormat(String format) { return this; }

    /** Opens the system picker; its answer arrives in the activity's onActivityResult. */
    public void forResult(int requestCode) {
        // For example, MULTIPLE with 9 allows multiple choice and caps the result at 9, while
        // SINGLE with 9 gives 1; the system picker itself takes no count limit.
        boolean multiple = selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1;
        PictureSelector.maxSelectNum = multiple ? maxSelectNum : 1;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        if (!gif) intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png", "image/webp"});
        activity.startActivityForResult(intent, requestCode);
    }
}
