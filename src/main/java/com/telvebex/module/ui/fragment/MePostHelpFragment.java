/*
 * Shows three help-post lists in a pager under a custom three-tab header. lazyLoad builds the
 * pager from three page fragments held by the child fragment manager. Tapping a tab container
 * calls OnClick, which only moves the pager; the pager's page listener then stores the index in
 * mCurrentItem and restyles the header through setTopTab, so the header always follows the pager
 * rather than the click. tips builds a bottom dialog on its own, outside this flow.
 */
package com.telvebex.module.ui.fragment;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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

/**
 * Describe:我的求助
 */
public class MePostHelpFragment extends ToolbarFragment {

    @BindView(R2.id.viewpager)
    NoScrollViewPager mViewPager;
    MainPagerAdapter mMainPagerAdapter;
    /**
     * Page to show; written by onPageSelected and read by initContentFragment as the starting
     * page, so a rebuild of the pager returns to the last selected tab.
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


    @Override
    protected int getLayoutId() {
        return R.layout.fragement_post_help;
    }

    @Override
    protected void lazyLoad() {
        // Pager setup runs here rather than in initView, so mViewPager has no adapter until the
        // base class calls lazyLoad.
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
        // List order is the page index: entries 0, 1 and 2 match tab_layout1 to tab_layout3 in
        // OnClick and the three branches of setTopTab.
        ArrayList<Fragment> homeFragment = new ArrayList<>();
        homeFragment.add(new GroundHelpPostFragment());
        homeFragment.add(new FailHelpPostFragment());
        homeFragment.add(new AllHelpPostFragment());
        // The child fragment manager ties the page fragments to this fragment's lifecycle instead
        // of the activity's.
        mMainPagerAdapter = new MainPagerAdapter(getChildFragmentManager(), homeFragment);
        //不想被销毁 可以不想移除  ，这里的处理是不销毁，内容会保留在
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mMainPagerAdapter);
        //禁止左右滑动切换
        mViewPager.setNoScroll(true);
        // The listener is added after this call, so setTopTab does not run for the starting page
        // and the first tab's look comes from the layout.
        mViewPager.setCurrentItem(mCurrentItem);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mCurrentItem = i;
                // Runs for both tab clicks and any other page change, keeping mCurrentItem and the
                // header in step.
                setTopTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Restyles the header for one page: the chosen label becomes bold in blue_3B6BF3, the other
     * two plain in text_4D4D4D, and only the chosen indicator is visible. For index 1, tab_tv2
     * turns bold blue and only tab_iv2 shows. An index outside 0 to 2 leaves the header unchanged.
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
            // INVISIBLE rather than GONE keeps each hidden indicator's space, so the tab row does
            // not shift when the selection moves.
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
     * ViewPager reports no selection when the tapped page is already current, so re-tapping the
     * active tab changes nothing; any other tap reaches setTopTab through onPageSelected.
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

    private void tips() {
        // Dialog pinned to the bottom of the window, full width and as tall as its content;
        // gravity and size are set on its window after setContentView and before show.
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_mepost_tips, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // The close view is looked up through the dialog, which searches the content view set
        // above; clicking it dismisses the dialog.
        dialog.findViewById(R.id.colse_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }
}
