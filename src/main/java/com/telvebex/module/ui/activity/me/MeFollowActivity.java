/*
 * Shows a two-page screen, a sort page and a help page, switched only by tapping two header tabs
 * because swiping on the pager is turned off. A tab tap sets the pager's current item. The pager's
 * page-selected callback then records the position in mCurrentItem and restyles the tabs through
 * setTopTab, so the header follows the pager rather than the tap itself. The left_back control
 * closes the activity.
 */
package com.telvebex.module.ui.activity.me;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarActivity;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.MainPagerAdapter;
import com.telvebex.module.ui.fragment.MeFollowHelpFragment;
import com.telvebex.module.ui.fragment.MeFollowSortFragment;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;

public class MeFollowActivity extends ToolbarActivity {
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
     * Index of the page shown; it starts at 0 (the sort page) and is updated only from
     * onPageSelected.
     */
    private int mCurrentItem = 0;
    MainPagerAdapter mMainPagerAdapter;

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_follow;
    }

    @Override
    protected void initialize() {
        initContentFragment();
    }


    /**
     * Page order fixes the tab mapping: index 0 is MeFollowSortFragment for tab_layout1, index 1
     * is MeFollowHelpFragment for tab_layout2.
     */
    private void initContentFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MeFollowSortFragment());
        fragments.add(new MeFollowHelpFragment());
        mMainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);

        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // recreate either page.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mMainPagerAdapter);
        // Swiping is disabled, so the tab taps in OnClick are the only way to change page.
        mViewPager.setNoScroll(true);
        // The first item is set before the listener is added, so onPageSelected does not run for
        // it and setTopTab is not called for the starting page.
        mViewPager.setCurrentItem(mCurrentItem);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The position is stored before restyling so that mCurrentItem matches the
                // highlighted tab.
                mCurrentItem = position;
                setTopTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R2.id.tab_layout1, R2.id.tab_layout2, R2.id.left_back})
    public void OnClick(View view) {
        // A tab tap only moves the pager; the styling changes afterwards through onPageSelected.
        if (view.getId() == R.id.tab_layout1) {
            mViewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.tab_layout2) {
            mViewPager.setCurrentItem(1);
        } else if (view.getId() == R.id.left_back) {
            finish();
        }
    }

    /**
     * The selected tab gets bold blue text and a visible indicator, and the other gets regular
     * grey text and a hidden one; INVISIBLE keeps the indicator's space so the header does not
     * shift. Any position other than 0 or 1 changes nothing.
     */
    private void setTopTab(int _position) {
        if (_position == 0) {
            tab_tv1.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv1.setTextColor(getResources().getColor(R.color.blue_3B6BF3));

            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTextColor(getResources().getColor(R.color.text_7D7D7D));

            tab_iv1.setVisibility(View.VISIBLE);
            tab_iv2.setVisibility(View.INVISIBLE);
        } else if (_position == 1) {
            tab_tv1.setTypeface(Typeface.DEFAULT);
            tab_tv1.setTextColor(getResources().getColor(R.color.text_7D7D7D));

            tab_tv2.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv2.setTextColor(getResources().getColor(R.color.blue_3B6BF3));

            tab_iv1.setVisibility(View.INVISIBLE);
            tab_iv2.setVisibility(View.VISIBLE);
        }
    }
}
