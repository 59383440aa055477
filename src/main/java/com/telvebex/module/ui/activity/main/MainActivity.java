/*
 * Hosts the app's four main pages in a pager with a custom bottom tab bar, and gates the publish
 * button on the cached login and real-name state. initialize subscribes to an RxBus channel keyed
 * by this class's simple name. It fetches and caches the user profile when an access token is
 * stored, then builds the pager. Tab clicks set the pager item, and onPageSelected restyles the
 * bar to match. The "add" button reads the cached profile to choose between publishing, a
 * real-name prompt and a login prompt. A back press goes to the video player first; otherwise it
 * needs a second press within the interval to exit.
 */
package com.telvebex.module.ui.activity.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.fd.baselibrary.api.ViewManager;
import com.fd.baselibrary.base.RxBus;
import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ImageUtil;
import com.fd.baselibrary.utils.SPUtil;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.login.LoginOtherActvity;
import com.telvebex.module.ui.activity.login.ReLoginActivity;
import com.telvebex.module.ui.activity.me.MeRealNameActivity;
import com.telvebex.module.ui.activity.publish.FrontPublishActivity;
import com.telvebex.module.ui.adapter.MainPagerAdapter;
import com.telvebex.module.ui.bean.UserInfoBean;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.fragment.HomeFragment;
import com.telvebex.module.ui.fragment.MeFragment;
import com.telvebex.module.ui.fragment.NewsFragment1;
import com.telvebex.module.ui.fragment.SquareFragment;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;
import com.mirkowu.basetoolbar.BaseToolbar;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ToolbarActivity<TestMvpPresenter> {
    private MainPagerAdapter mMainPagerAdapter;

    @BindView(R2.id.viewpager)
    NoScrollViewPager mViewPager;

    /**
     * Index of the shown page, 0 to 3. onPageSelected and toJump update it, but it is read only
     * once, when the pager is first set up.
     */
    private int mCurrentItem = 0;

    @BindView(R2.id.tab_iv1)
    ImageView tab_iv1;
    @BindView(R2.id.tab_tv1)
    TextView tab_tv1;

    @BindView(R2.id.tab_iv2)
    ImageView tab_iv2;
    @BindView(R2.id.tab_tv2)
    TextView tab_tv2;

    @BindView(R2.id.tab_iv3)
    ImageView tab_iv3;
    @BindView(R2.id.tab_tv3)
    TextView tab_tv3;

    @BindView(R2.id.tab_iv4)
    ImageView tab_iv4;
    @BindView(R2.id.tab_tv4)
    TextView tab_tv4;

    @BindView(R2.id.point)
    ImageView point;

    /**
     * Kept so toJump can forward to the square page. It stays null until initContentFragment runs.
     */
    private SquareFragment squareFragment;

    /**
     * Milliseconds allowed between two back presses for the second one to exit. For example,
     * presses at 1000 ms and 4000 ms exit, since 3000 is not greater than 5000.
     */
    private static int BACK_PRESSED_INTERVAL = 5000;
    private long currentBackPressedTime = 0;

    /**
     * The RxBus message that opens the re-login screen.
     */
    public static final String LOGINFAILURE = "Loginfailure";

    /**
     * Held so onDestroy can unregister the same observable from RxBus.
     */
    private Observable<String> observable;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initialize() {
        registerObserve();
        // With an empty or missing access token no profile request is made, so the cached
        // "userInfo" keeps whatever SPUtil already holds.
        if (!TextUtils.isEmpty((String) SPUtil.get("accessToken", ""))) {
            getUseInfo();
        }
        initContentFragment();
    }

    private void initContentFragment() {
        squareFragment = new SquareFragment();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(squareFragment);
        fragmentList.add(new NewsFragment1());
        fragmentList.add(new MeFragment());

        mMainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragmentList);

        // With four pages, a limit of 4 keeps every fragment created, so switching tabs does not
        // rebuild pages.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(mMainPagerAdapter);
        mViewPager.setNoScroll(true);
        mViewPager.setCurrentItem(mCurrentItem);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs on every page change, including those caused by tab clicks, so mCurrentItem
                // and the tab styling stay in step with the pager.
                mCurrentItem = position;
                setBottomTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Colours the chosen tab blue with its selected icon and resets the other three to default. A
     * value outside 0 to 3 changes nothing.
     */
    private void setBottomTab(int tab) {
        if (tab == 0) {
            tab_tv1.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv2.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            tab_tv3.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            tab_tv4.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            ImageUtil.loadSrc(tab_iv1, R.mipmap.home_select);
            ImageUtil.loadSrc(tab_iv2, R.mipmap.square_icon);
            ImageUtil.loadSrc(tab_iv3, R.mipmap.news_icon);
            ImageUtil.loadSrc(tab_iv4, R.mipmap.me_icon);
        } else if (tab == 1) {
            tab_tv1.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            tab_tv2.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv3.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            tab_tv4.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            ImageUtil.loadSrc(tab_iv1, R.mipmap.home_icon);
            ImageUtil.loadSrc(tab_iv2, R.mipmap.square_select);
            ImageUtil.loadSrc(tab_iv3, R.mipmap.news_icon);
            ImageUtil.loadSrc(tab_iv4, R.mipmap.me_icon);
        } else if (tab == 2) {
            tab_tv1.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            tab_tv2.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            tab_tv3.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv4.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            ImageUtil.loadSrc(tab_iv1, R.mipmap.home_icon);
            ImageUtil.loadSrc(tab_iv2, R.mipmap.square_icon);
            ImageUtil.loadSrc(tab_iv3, R.mipmap.new_select);
            ImageUtil.loadSrc(tab_iv4, R.mipmap.me_icon);
        } else if (tab == 3) {
            tab_tv1.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            tab_tv2.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            tab_tv3.setTextColor(getResources().getColor(R.color.text_2D2D2D));
            tab_tv4.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            ImageUtil.loadSrc(tab_iv1, R.mipmap.home_icon);
            ImageUtil.loadSrc(tab_iv2, R.mipmap.square_icon);
            ImageUtil.loadSrc(tab_iv3, R.mipmap.news_icon);
            ImageUtil.loadSrc(tab_iv4, R.mipmap.me_selelct);
        }
    }

    private void registerObserve() {
        // Every String posted under this key arrives here, but only LOGINFAILURE leads to an
        // action.
        observable = RxBus.get().register(MainActivity.class.getSimpleName(), String.class);
        observable.subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (LOGINFAILURE.equals(s)) {
                    // 跳转登录
                    Intent intent = new Intent(MainActivity.this, ReLoginActivity.class);
                    // The title extra is handed to ReLoginActivity for display.
                    intent.putExtra("title", "登录失效,请重新登录");
                    startActivity(intent);
                }
            }
        });
    }

    @OnClick({R2.id.tab_layout1, R2.id.tab_layout2, R2.id.add_layout, R2.id.tab_layout3, R2.id.tab_layout4})
    public void OnClick(View v) {
        if (v.getId() == R.id.tab_layout1) {
            mViewPager.setCurrentItem(0);
        } else if (v.getId() == R.id.tab_layout2) {
            mViewPager.setCurrentItem(1);
        } else if (v.getId() == R.id.add_layout) {
            // The choice rests on the cached profile written by getUseInfo. A null profile shows
            // the login prompt, an unauthenticated one shows the real-name prompt, and otherwise
            // the publish screen opens.
            UserInfoBean userInfoBean = (UserInfoBean) SPUtil.getSerializableObject("userInfo");
            if (userInfoBean != null) {
                if (userInfoBean.isAuthenticate()) {
                    toPublish();
                } else {
                    // 未实名
                    getOrderCancel();
                }
            } else {
                // 未登录
                Loginfailure();
            }
        } else if (v.getId() == R.id.tab_layout3) {
            mViewPager.setCurrentItem(2);
        } else if (v.getId() == R.id.tab_layout4) {
            mViewPager.setCurrentItem(3);
        }
    }

    /**
     * Shows a confirm popup centred over the pager. Confirm opens LoginOtherActvity, and cancel
     * does nothing.
     */
    public void Loginfailure() {
        ConfirmPopup popup = new ConfirmPopup(getActivity());
        popup.setContent("您还没有登录，请登录后再进行操作哦！");
        popup.showAtLocation(mViewPager, Gravity.CENTER, 0, 0);
        popup.setRightText("去登录");
        popup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                Intent intent = new Intent(getActivity(), LoginOtherActvity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Shows the real-name prompt. Confirm starts MeRealNameActivity for a result with request code
     * 3, and cancel does nothing.
     */
    public void getOrderCancel() {
        ConfirmPopup confirmPopup = new ConfirmPopup(this);
        confirmPopup.setContent("您还未进行实名认证，此功能需认证通过后才可使用。");
        confirmPopup.showAtLocation(mViewPager, Gravity.CENTER, 0, 0);
        confirmPopup.setRightText("确定");
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                Intent intent = new Intent(MainActivity.this, MeRealNameActivity.class);
                startActivityForResult(intent, 3);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder toolbar) {
        return null;
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, nothing else happens.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases any video players whenever the activity pauses.
        Jzvd.releaseAllVideos();
    }

    private void toPublish() {
        Intent intent = new Intent(this, FrontPublishActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Only ACTION_DOWN of the back key is counted, so one physical press counts once.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // The video player gets the back press first, e.g. to leave full screen.
            if (Jzvd.backPress()) {
                return true;
            }
            // On the first press currentBackPressedTime is 0, so the gap is huge, and the press
            // only records the time and shows the toast. A second press 3000 ms later falls within
            // 5000 ms and exits.
            if (System.currentTimeMillis() - currentBackPressedTime > BACK_PRESSED_INTERVAL) {// 比较时间
                currentBackPressedTime = System.currentTimeMillis();
                ToastUtil.s("再按一次，退出应用！");
                return true;
            } else {
                ViewManager.getInstance().exitApp(this);
                return false;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        // Other keys, and the back key's ACTION_UP, get default handling.
        return super.dispatchKeyEvent(event);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before initialize ran.
        if (observable != null) {
            RxBus.get().unregister(MainActivity.class.getSimpleName(), observable);
        }
    }

    /**
     * Forwards the index to squareFragment first, so the square page's own load on being shown
     * already filters, then switches to it (index 1). Tab styling and mCurrentItem are set here
     * directly, not only through onPageSelected. This needs initContentFragment to have run first,
     * because squareFragment is assigned there.
     */
    public void toJump(int index) {
        squareFragment.toJump(index);
        setBottomTab(1);
        mCurrentItem = 1;
        mViewPager.setCurrentItem(1);
    }

    /**
     * Same flow as toJump(int), but it forwards a city name to the square page.
     */
    public void toJump(String cityName) {
        squareFragment.toJump(cityName);
        setBottomTab(1);
        mCurrentItem = 1;
        mViewPager.setCurrentItem(1);
    }

    private void getUseInfo() {
        getPresenter().getCurrent().safeSubscribe(new RxCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // Only a successful response writes the cache that OnClick reads for the add
                // button.
                SPUtil.putSerializableObject("userInfo", userInfoBean);
            }
        });
    }

}
