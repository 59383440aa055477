/*
 * Hosts MePostSortFragment1 and MePostHelpFragment as two pages of a NoScrollViewPager under two
 * tabs, with TestMvpPresenter as the base activity's type argument. initialize sets up the pager
 * and registers a page listener. Tab clicks set the page, and that listener calls setTopTab, so
 * tab appearance after start-up follows the pager alone. The back view closes the screen.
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
import com.telvebex.module.ui.fragment.MePostHelpFragment;
import com.telvebex.module.ui.fragment.MePostSortFragment1;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;

public class MePostActivity1 extends ToolbarActivity<TestMvpPresenter> {

    /**
     * These bindings use R2 ids because annotation arguments must be constants; OnClick compares
     * view ids against R for the same views.
     */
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
    MainPagerAdapter mMainPagerAdapter;
    /**
     * Starting page. It is written on each selection, but only the setup in initContentFragment
     * reads it, while it is still 0.
     */
    private int mCurrentItem = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_post1;
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    protected void initialize() {
        initContentFragment();
    }

    private void initContentFragment() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new MePostSortFragment1());
        fragments.add(new MePostHelpFragment());
        mMainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), fragments);
        // The pager has only two pages, so a limit of 2 keeps both fragments in memory and each
        // page keeps its state across tab switches.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(mMainPagerAdapter);
        mViewPager.setNoScroll(true);
        // This runs before the listener is added, so setTopTab is not called for page 0 at start;
        // the layout must already style the first tab as selected.
        mViewPager.setCurrentItem(mCurrentItem);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentItem = position;
                setTopTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    /**
     * Marks one tab as selected and the other as unselected; for position 0, tab_tv1 becomes bold
     * and blue, tab_iv1 becomes visible and tab_iv2 is hidden. Any other position value leaves the
     * current styling as it is.
     */
    private void setTopTab(int position) {
        if (position == 0) {
            tab_tv1.setTypeface(Typeface.DEFAULT_BOLD);
            tab_tv1.setTextColor(getResources().getColor(R.color.blue_3B6BF3));
            tab_tv2.setTypeface(Typeface.DEFAULT);
            tab_tv2.setTextColor(getResources().getColor(R.color.text_7D7D7D));
            tab_iv1.setVisibility(View.VISIBLE);
            // Hidden indicators use INVISIBLE, so they still take up space and the labels do not
            // move between states.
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
     * tab_layout1, tab_layout2 and left_back all arrive here, so the handler branches on the id of
     * the clicked view.
     */
    @OnClick({R2.id.tab_layout1, R2.id.tab_layout2, R2.id.left_back})
    public void OnClick(View view) {
        if (view.getId() == R.id.tab_layout1) {
            // The tabs are restyled by onPageSelected, so selecting the current page again has no
            // visible effect.
            mViewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.tab_layout2) {
            mViewPager.setCurrentItem(1);
        } else if (view.getId() == R.id.left_back) {
            finish();
        }
    }
}
