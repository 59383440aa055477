/*
 * Plays one video in a bound JzvdStd player, taking the video URL and the poster image URL from
 * intent extras. initialize sets up the player and loads the poster. The lifecycle overrides pass
 * pause, resume and destroy to Jzvd's static methods, so playback follows the screen's foreground
 * state and all players are released when the screen is destroyed.
 */
package com.telvebex.module.ui.activity.ImageViewActivity;

import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.mirkowu.basetoolbar.BaseToolbar;

public class PrewVideoActivity extends ToolbarActivity {
    @BindView(R2.id.video)
    JzvdStd video;
    private String imgUrl;
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prew_viceo;
    }

    @Override
    protected void initialize() {
        imgUrl = getIntent().getStringExtra("imgUrl");
        url = getIntent().getStringExtra("url");
        // The second argument is the player's title, left null.
        video.setUp(url, null);
        video.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageUtil.load(video.posterImageView, imgUrl);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onDestroy() {
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("视频播放");
    }
}
