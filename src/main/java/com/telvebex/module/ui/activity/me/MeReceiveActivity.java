/*
 * Shows the user's accepted orders in a pager that cannot be swiped. Navigation happens only
 * through the tab layouts, and left_back closes the screen. initialize() fills the pager's adapter
 * with a single MeReceiveMyfragment page and opens the page at mCurrentItem.
 */
package com.telvebex.module.ui.activity.me;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.MainPagerAdapter;
import com.telvebex.module.ui.fragment.MeReceiveMyfragment;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;

/**
 * 我的接单
 */
public class MeReceiveActivity extends ToolbarActivity {
    @BindView(R2.id.viewpager)
    NoScrollViewPager mViewPager;
    @BindView(R2.id.tab_iv1)
    ImageView tab_iv1;
    @BindView(R2.id.tab_iv2)
    ImageView tab_iv2;
    @BindView(R2.id.tab_tv1)
    TextView tab_tv1;
    @BindView(R2.id.tab_tv2)
    TextView tab_tv2;

    /**
     * Index of the page the pager opens on when it is first set up.
     */
    private int mCurrentItem = 0;
    MainPagerAdapter mMainPagerAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_receive;
    }

    @Override
    protected void initialize() {
        initContentFragment();

    }

    private void initContentFragment() {

        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new MeReceiveMyfragment());
        mMainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), list);
        // Keeps up to two pages on each side of the current one alive instead of letting them be
        // destroyed as the user moves away.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mMainPagerAdapter);
        // Turns off swiping, so pages change only through setCurrentItem calls from OnClick.
        mViewPager.setNoScroll(true);
        mViewPager.setCurrentItem(mCurrentItem);

    }

    //设置tab切换样式
    private void setTopTab(int position) {
        // Position 0 makes the first label bold and blue and shows its indicator, and position 1
        // does the reverse. Any other position leaves the styling unchanged.
        if (position == 0) {
            tab_tv1.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv1.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_iv1.setVisibility(View.VISIBLE);
            tab_iv2.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv1.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_tv2.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv2.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The clicked view's id picks the action. tab_layout1 and tab_layout2 jump to pages 0 and 1,
     * and left_back finishes the activity.
     */
    @OnClick({R2.id.tab_layout1, R2.id.tab_layout2, R2.id.left_back})
    public void OnClick(View v) {
        int i = v.getId();
        if (i == R.id.tab_layout1) {
            mViewPager.setCurrentItem(0);
        } else if (i == R.id.tab_layout2) {
            mViewPager.setCurrentItem(1);
        } else if (i == R.id.left_back) {
            finish();
        }
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return builder.setTitle("我的接单");
    }
}
