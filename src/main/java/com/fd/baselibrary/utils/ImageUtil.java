/*
 * Loads URLs and resources into an ImageView through Glide, with each request tied to the view
 * through Glide.with(imageView). One shared builder supplies the grey placeholder and error
 * drawable. Some methods add centre crop, rounded corners or a blur on top of it.
 */
package com.fd.baselibrary.utils;

import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. load and loadBigHeader show a grey placeholder until the image
 * arrives (and on failure); loadNoHolder shows none.
 */
public class ImageUtil {
    private static final int HOLDER_COLOR = 0xFFEEEEEE;

    /**
     * Builds a new RequestOptions on each call, so adding centerCrop or transforms for one request
     * never changes another.
     */
    private static RequestOptions holder() {
        return new RequestOptions().placeholder(new ColorDrawable(HOLDER_COLOR)).error(new ColorDrawable(HOLDER_COLOR));
    }

    public static void load(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(holder()).into(imageView);
    }

    public static void loadNoHolder(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadBigHeader(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(holder().centerCrop()).into(imageView);
    }

    public static void displayCenterCropImage2(ImageView imageView, String url) {
        Glide.with(imageView).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    /**
     * A waterfall cell: once laid out, the view's height follows the image's width:height (when
     * known), and the image is centre-cropped with 3dp round corners.
     */
    public static void displayRound3(final ImageView imageView, String url, final int width, final int height) {
        if (width > 0 && height > 0) {
            // Posted so it runs after layout, when getWidth gives the real width: for a view 300px
            // wide showing a 600x900 image, the height becomes 300*900/600 = 450.
            imageView.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams params = imageView.getLayoutParams();
                    params.height = imageView.getWidth() * height / width;
                    imageView.setLayoutParams(params);
                }
            });
        }
        // 3dp turned into pixels, rounded the same way as in DisplayUtil.
        int radius = (int) (3 * imageView.getResources().getDisplayMetrics().density + 0.5f);
        Glide.with(imageView).load(url).apply(holder().transform(new CenterCrop(), new RoundedCorners(radius))).into(imageView);
    }

    public static void loadSrc(ImageView imageView, int resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void loadBlur(ImageView imageView, int resId) {
        // Radius 25 with sampling 4: each side is shrunk to a quarter before the blur, so the
        // radius counts in those smaller pixels.
        Glide.with(imageView).load(resId).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4))).into(imageView);
    }
}
