/*
 * Shows one image chosen by the launching intent. A string URL is loaded through ImageUtil when
 * present; otherwise an int drawable resource id is used. initialize reads both extras and fills
 * the bound img_show, and setToolbar sets the screen title.
 */
package com.telvebex.module.ui.activity.ImageViewActivity;

import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.mirkowu.basetoolbar.BaseToolbar;

public class PrewActvity extends ToolbarActivity {
    @BindView(R2.id.img_show)
    ImageView img_show;
    private String imgUrl;

    private int url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prew ;
    }

    @Override
    protected void initialize() {
        imgUrl=getIntent().getStringExtra("imgUrl");
        // Defaults to 0 when the "url" extra is absent.
        url=getIntent().getIntExtra("url", 0);
        img_show.setAdjustViewBounds(true);
        // A null or empty imgUrl falls back to the resource id, so the URL wins when both extras
        // are set.
        if (!TextUtils.isEmpty(imgUrl)){
            ImageUtil.load(img_show,imgUrl);
        }else {
            img_show.setImageResource(url);
        }

    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("图片预览");
    }

}
