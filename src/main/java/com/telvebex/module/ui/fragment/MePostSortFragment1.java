/*
 * Shows one post list class three times in a pager, each page filtered by its own argument bundle,
 * under a custom three-tab header. lazyLoad creates the three ResortPostFragment pages with
 * helpState and isCompleted arguments and hands them to the adapter on the child fragment manager.
 * A tab tap in OnClick moves the pager, and the pager's listener then saves the page in
 * mCurrentItem and restyles the header via setTopTab.
 */
package com.telvebex.module.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarFragment;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.MainPagerAdapter;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;

public class MePostSortFragment1 extends ToolbarFragment {

    @BindView(R2.id.viewpager)
    NoScrollViewPager mViewPager;
    MainPagerAdapter mMainPagerAdapter;
    /**
     * Page to open when the pager is built; kept current by onPageSelected.
     */
    private  int mCurrentItem = 0;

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
    /**
     * References to the three pages, replaced with new instances each time initContentFragment
     * runs.
     */
    private ResortPostFragment resortPostFragment;
    private ResortPostFragment resortPostFragment1;
    private ResortPostFragment resortPostFragment2;


    @Override
    protected int getLayoutId() {
        return R.layout.fragement_post_sort1;
    }

    @Override
    protected void lazyLoad() {
        initContentFragment();
    }

    @Override
    protected void initView(View v) {

    }

    @Override
    protected void initEventAndData() {

    }

    /**
     * 初始化内容区
     */
    private void initContentFragment() {
        // The three pages differ only in their arguments: page 0 gets helpState 1 and isCompleted
        // 0, page 1 helpState -1 and isCompleted 0, page 2 helpState 1 and isCompleted 1.
        resortPostFragment = new ResortPostFragment();
        Bundle bundle = new Bundle();
        // The keys are plain strings, so renaming one here must be matched wherever these
        // arguments are read.
        bundle.putInt("helpState",1);
        bundle.putInt("isCompleted",0);
        // Arguments are set before the fragment is added to the pager, since setArguments is not
        // allowed once a fragment is attached and its state saved.
        resortPostFragment.setArguments(bundle);

        resortPostFragment1 = new ResortPostFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("helpState",-1);
        bundle1.putInt("isCompleted",0);
        resortPostFragment1.setArguments(bundle1);

        resortPostFragment2 = new ResortPostFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putInt("helpState",1);
        bundle2.putInt("isCompleted",1);
        resortPostFragment2.setArguments(bundle2);

        // List order fixes the page index used by OnClick and setTopTab, so the first bundle above
        // belongs to tab 1.
        ArrayList<Fragment> homeFragment = new ArrayList<>();
        homeFragment.add(resortPostFragment);
        homeFragment.add(resortPostFragment1);
        homeFragment.add(resortPostFragment2);
        mMainPagerAdapter = new MainPagerAdapter(getChildFragmentManager(), homeFragment);
        //不想被销毁 可以不想移除  ，这里的处理是不销毁，内容会保留在
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mMainPagerAdapter);
        //禁止左右滑动切换
        mViewPager.setNoScroll(true);
        // The page listener is attached only after this, so the starting page does not trigger
        // setTopTab and the first tab's look comes from the layout.
        mViewPager.setCurrentItem(mCurrentItem);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mCurrentItem = i;
                // Every page change, whether from a tap or otherwise, updates the stored index and
                // the header together.
                setTopTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Styles the chosen tab bold in blue_3B6BF3 with its indicator shown and the other two plain
     * in text_4D4D4D with indicators hidden. For index 0, only tab_tv1 is bold blue and only
     * tab_iv1 is visible. Indices outside 0 to 2 leave the header as it was.
     */
    private void setTopTab(int index) {
        if(index==0){
            //设置选择文字
            tab_tv1.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv1.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTextColor(getResources().getColor(R.color.text_4D4D4D));
            tab_tv3.setTypeface(Typeface.DEFAULT);
            tab_tv3.setTextColor(getResources().getColor(R.color.text_4D4D4D));
            //设置指示器显示
            tab_iv1.setVisibility(View.VISIBLE);
            tab_iv2.setVisibility(View.INVISIBLE);
            tab_iv3.setVisibility(View.INVISIBLE);
        }else if(index==1){
            //设置选择文字
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv1.setTextColor(getResources().getColor(R.color.text_4D4D4D));
            tab_tv2.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv2.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv3.setTypeface(Typeface.DEFAULT);
            tab_tv3.setTextColor(getResources().getColor(R.color.text_4D4D4D));
            //设置指示器显示
            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.VISIBLE);
            tab_iv3.setVisibility(View.INVISIBLE);
        }else if(index==2){
            //设置选择文字
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv1.setTextColor(getResources().getColor(R.color.text_4D4D4D));
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTextColor(getResources().getColor(R.color.text_4D4D4D));
            tab_tv3.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv3.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            //设置指示器显示
            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.INVISIBLE);
            tab_iv3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A tap moves the pager only; if that page is already current ViewPager reports no selection
     * and the header stays as is.
     */
    @OnClick({R2.id.tab_layout1,R2.id.tab_layout2,R2.id.tab_layout3})
    public void OnClick(View v) {
        if (v.getId() == R.id.tab_layout1) {
            mViewPager.setCurrentItem(0);
        } else if (v.getId() == R.id.tab_layout2) {
            mViewPager.setCurrentItem(1);
        } else if (v.getId() == R.id.tab_layout3) {
            mViewPager.setCurrentItem(2);
        }
    }


    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
