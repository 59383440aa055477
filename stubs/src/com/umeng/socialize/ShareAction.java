package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for the share service's ShareAction. The service isn't here: share() shares nothing and
 * only logs what would have been shared.
 */
public class ShareAction {
    private SHARE_MEDIA platform;
    private String text;
    private UMWeb media;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public void share() {
        Log.w("ShareAction", "share service not available, not shared to " + platform + ": " + text + " " + media);
    }
}
