/*
 * Shows a help-request detail screen as a two-page pager with a custom tab header and a close
 * action. initView reads the request id and helpType from the launching intent and passes them in
 * argument bundles to a HelpDetailsFragment and a ProductDetailsFragment. It then installs both
 * fragments in a pager whose swiping is turned off, so pages change only through the tab clicks.
 * Each page selection calls setTopTab to restyle the header. Closing first asks for confirmation
 * in a popup, then calls the presenter; on success it shows a toast, sends a broadcast and
 * finishes.
 */
package com.telvebex.module.ui.activity.me;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.MainPagerAdapter;
import com.telvebex.module.ui.dialog.ConfirmPopup;
import com.telvebex.module.ui.fragment.HelpDetailsFragment;
import com.telvebex.module.ui.fragment.ProductDetailsFragment;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;

/**
 * 求助详情
 */

public class HelpDetailsActivity1 extends ToolbarActivity<TestMvpPresenter> {
    @BindView(R2.id.viewpager)
    NoScrollViewPager mViewPager;

    private MainPagerAdapter mMainPagerAdapter;
    /**
     * Index of the page on screen. It starts at 0 and is updated only from onPageSelected.
     */
    private int mCurrentItem = 0;

    /**
     * Request id from the intent extra "id", or null when the extra is absent. Both fragments and
     * the close request use it.
     */
    private String id_2;
    @BindView(R2.id.tab_tv1)
    TextView tab_tv1;
    @BindView(R2.id.tab_tv2)
    TextView tab_tv2;

    @BindView(R2.id.tab_iv1)
    ImageView tab_iv1;

    @BindView(R2.id.tab_iv2)
    ImageView tab_iv2;
    /**
     * Taken from the intent extra "helpType", or 0 when the extra is absent. Only the second
     * fragment receives it.
     */
    private int helpType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_details1;
    }

    @Override
    protected void initialize() {
        initView();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    public void initView() {
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        HelpDetailsFragment fragment1 = new HelpDetailsFragment();
        id_2 = getIntent().getStringExtra("id");
        helpType = getIntent().getIntExtra("helpType", 0);

        Bundle bundle = new Bundle();
        bundle.putString("id", id_2);
        fragment1.setArguments(bundle);
        mFragmentList.add(fragment1);
        ProductDetailsFragment fragment2 = new ProductDetailsFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("helpType",helpType);
        bundle2.putString("id", id_2);
        // isOneself is set to true and is passed only to the second fragment.
        bundle2.putBoolean("isOneself", true);
        fragment2.setArguments(bundle2);
        mFragmentList.add(fragment2);
        mMainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), mFragmentList);
        // With a limit of 2 and only two pages, both fragments stay created while the user
        // switches between them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mMainPagerAdapter);
        mViewPager.setNoScroll(true);//禁止左右滑动
        // The page listener is added after this call, so it is not told about the initial page.
        // setTopTab does not run for page 0 at start, and the header keeps its layout styling
        // until the first change.
        mViewPager.setCurrentItem(mCurrentItem);

        //ViewPager滑动监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // This runs for every page change, whether it came from a tab click or from code.
                // It keeps mCurrentItem in step with the pager and restyles the header.
                mCurrentItem = position;
                setTopTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void setTopTab(int position) {
        // Only positions 0 and 1 are handled; any other index leaves the header unchanged. The
        // selected tab gets bold text, the blue color and a visible indicator image. The other tab
        // gets plain text, the grey color and an INVISIBLE indicator, which still takes up its
        // space in the layout.
        if (position == 0) {
            tab_tv1.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv1.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTextColor(getResources().getColor(R.color.text_4D4D4D));
            tab_iv1.setVisibility(View.VISIBLE);
            tab_iv2.setVisibility(View.INVISIBLE);

        } else if (position == 1) {
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv1.setTextColor(getResources().getColor(R.color.text_4D4D4D));
            tab_tv2.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv2.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.VISIBLE);
        }

    }

    private void toClose() {
        // Only onSuccess is overridden, so this class shows nothing after a failed request and the
        // screen stays open. On success the toast, broadcast and finish run in that order.
        getPresenter().putOrderClosed(id_2).safeSubscribe(new RxCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ToastUtil.s("关闭成功");
                Intent intent = new Intent();
                // The broadcast carries only an action and no extras, so receivers get just a
                // signal to refresh.
                intent.setAction("com.segohotels.app.RefreshOrder");
                sendBroadcast(intent);
                finish();
            }
        });
    }

    @OnClick({R2.id.tab_layout2, R2.id.tab_layout1, R2.id.tab_layout3, R2.id.toClose,R2.id.back})
    public void OnClick(View view) {
        // Tab clicks only move the pager. Header styling follows from the resulting onPageSelected
        // callback, not from this method.
        if (view.getId() == R.id.tab_layout1) {
            mViewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.tab_layout2) {
            mViewPager.setCurrentItem(1);
        } else if (view.getId() == R.id.tab_layout3) {
            mViewPager.setCurrentItem(2);
        } else if (view.getId() == R.id.toClose) {
            // The close button does not close the request directly; tips asks for confirmation
            // first.
            tips();
        }else if (view.getId() == R.id.back){
            finish();
        }
    }

    /**
     * 弹框
     */
    private void tips() {
        ConfirmPopup confirmPopup = new ConfirmPopup(getActivity());
        confirmPopup.setTitle("温馨提示");
        confirmPopup.setContent("确认关闭求助单吗？");
        // The popup is anchored through tab_tv2 and placed with CENTER gravity and zero offsets.
        confirmPopup.showAtLocation(tab_tv2, Gravity.CENTER, 0, 0);
        // Confirming calls toClose. Cancelling does nothing, so the request stays open and the
        // screen stays as it was.
        confirmPopup.setOnConfirm(new ConfirmPopup.OnConfirm() {
            @Override
            public void confirm() {
                toClose();
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
