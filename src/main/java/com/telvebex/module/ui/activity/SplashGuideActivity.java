/*
 * Splash screen that loads an advertisement list into an auto-looping banner and then moves on to
 * MainActivity. Once the list arrives, a Timer counts the skip label down from 5 each second,
 * while a Handler message delayed 5 seconds opens MainActivity and finishes. A tap on the skip
 * label does the same at once. That tap path, the message handler and onDestroy all cancel the
 * pending message and the timer, so the jump happens only once.
 */
package com.telvebex.module.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.main.MainActivity;
import com.telvebex.module.ui.bean.AdvertisementBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SplashGuideActivity extends ToolbarActivity<TestMvpPresenter> implements OnBannerListener {
    @BindView(R2.id.banner)
    Banner banner;
    List<AdvertisementBean> imgList;
    Timer timer;
    /**
     * Minimum gap in milliseconds between accepted taps on the skip label.
     */
    private static final int MIN_CLICK_DELAY_TIME = 3000;
    @BindView(R2.id.go)
    TextView go;
    /**
     * Starts at 0, so the first tap always passes the gap check.
     */
    private long lastClickTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_splash;
    }

    @Override
    protected void initialize() {
        initBanner();
    }

    @OnClick({R2.id.go})
    public void OnClick(View v) {
        if (v.getId() == R.id.go) {
            long currentTime = System.currentTimeMillis();
            // Example: with accepted taps at t and t+2000 ms, the second is ignored because 2000
            // is not above 3000.
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                // 进行点击事件后的逻辑操作
                if (handler!=null){
                    handler.removeCallbacksAndMessages(null);
                }
                if(timer!=null){
                    timer.cancel();
                }
                toMain();
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler!=null){
            handler.removeCallbacksAndMessages( null);
        }
        if(timer!=null){
            timer.cancel();
        }
    }

    /**
     * Seconds left on the skip label; the timer thread decrements it and the UI thread displays
     * it.
     */
    int num = 5;

    /**
     * Shows 5 at once, then runs a task every 1000 ms after a first 1000 ms delay, showing 4, 3,
     * 2, 1, 0. At 0, about five seconds in, the timer cancels itself.
     */
    private void countDownTimer2() {
        go.setText("跳过 " + num);
        if (timer == null) {
            timer = new Timer();
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                num--;
                runOnUiThread(new Runnable() {
                    public void run() {
                        // go is null once the view binding has been cleared.
                        if (go != null) {
                            go.setText("跳过 " + num);
                        }
                    }
                });
                if (num <= 0) {
                    timer.cancel();
                }
            }
        };
        timer.schedule(task, 1000, 1000);
    }

    /**
     * Bound to the looper of the thread that creates the activity; what 1 is the timed jump to
     * MainActivity.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (handler!=null){
                    handler.removeCallbacksAndMessages( null);
                }
                toMain();
                if(timer!=null){
                    timer.cancel();
                }
                finish();
            }
        }
    };

    public void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Removes a pending jump message, so a skip tap cannot be followed by a second
        // MainActivity start.
        handler.removeMessages(1);
    }

    /**
     * Fetches advertisement list type 1. The banner, countdown and timed jump all start only in
     * onSuccess, so nothing advances until the list arrives.
     */
    private void initBanner() {
        imgList = new ArrayList<>();
        getPresenter().getadvertisement(1).safeSubscribe(new RxCallback<List<AdvertisementBean>>() {
            @Override
            public void onSuccess(List<AdvertisementBean> returnData) {
                imgList.addAll(returnData);
                banner.setAdapter(new BannerImageAdapter<AdvertisementBean>(imgList) {

                    @Override
                    public void onBindView(BannerImageHolder holder, AdvertisementBean data, int position, int size) {
                        //图片加载自己实现
                        Log.e("hello TEST", data + "");
                        ImageUtil.load(holder.imageView, data.getImgUrl());
                        // FIT_XY stretches each slide image to fill the slide, ignoring its aspect
                        // ratio.
                        holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                })
                        .setIndicator(new CircleIndicator(getContext()))
                        .setLoopTime(5 * 1000)
                        .setOnBannerListener(SplashGuideActivity.this)
                ;
                // countDownTimer2 sets text on go, so it is run on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countDownTimer2();
                    }
                });
                Message msg = new Message();
                msg.what = 1;
                // The timed jump fires 5000 ms after the list arrives, in step with the five
                // countdown ticks.
                handler.sendMessageDelayed(msg, 5 * 1000);
            }

        });
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        // Only logs the tapped position; tapping a slide does not navigate.
        Log.i("tag", "你点了第" + position + "张轮播图");
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
