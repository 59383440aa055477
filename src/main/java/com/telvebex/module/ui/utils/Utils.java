/*
 * Provides two static helpers: copying text to the clipboard through the application context, and
 * reading an asset file whole into a String.
 */
package com.telvebex.module.ui.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.fd.BaseApplication;
import com.fd.baselibrary.utils.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

    /**
     * Puts text on the system clipboard and confirms with a toast.
     */
    public static void copyToClipboard(String text) {
        // Uses the application instance, so callers need no Activity context.
        ClipboardManager manager = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText("text", text));
        ToastUtil.s("复制成功");
    }

    /**
     * Reads an asset file as UTF-8 text; a missing file gives "".
     */
    public static String getJson(Context context, String fileName) {
        // Collects every byte before decoding, so a multi-byte UTF-8 character split across two
        // reads still decodes whole.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = context.getAssets().open(fileName)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 only at the end of the stream, so the loop keeps reading until
            // everything has been read.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
