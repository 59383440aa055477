/*
 * create keeps the application context, which toLocalMedia needs to copy shared content.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x (picture picker). It opens the system's picture picker; the
 * chosen pictures come back in onActivityResult, and obtainMultipleResult turns that result into
 * LocalMedia, copying content the picker shares into the app's cache so each has a file path.
 */
public final class PictureSelector {
    static Context appContext;
    static int maxSelectNum = Integer.MAX_VALUE;
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * mimeType is ignored, so only images are offered, unlike PictureSelector, where it picks
     * images, video or audio.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity);
    }

    /** The pictures in a picker result, at most the number the picker was opened for. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            // The cap comes from the last forResult call, since it is kept in a static field.
            if (result.size() >= maxSelectNum) break;
            LocalMedia media = toLocalMedia(uri);
            if (media != null) result.add(media);
        }
        return result;
    }

    private static LocalMedia toLocalMedia(Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) {
            return new LocalMedia(uri.getPath(), URLConnection.guessContentTypeFromName(uri.getPath()));
        }
        if (appContext == null) return null;
        String mimeType = appContext.getContentResolver().getType(uri);
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File file = new File(appContext.getCacheDir(), "picture_" + System.nanoTime() + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return new LocalMedia(file.getPath(), mimeType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
