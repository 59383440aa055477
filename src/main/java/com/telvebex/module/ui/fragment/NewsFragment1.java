/*
 * Hosts a two-page pager with a server page and a guest page, switched by tapping tab labels above
 * it. initialize registers a refresh broadcast receiver, requests the notice count if an access
 * token is stored, then builds the pager. onDestroy unregisters the receiver. Page changes update
 * mCurrentItem and restyle the tabs through setTopTab, and getMessageCount shows the notice count
 * on server_number.
 */
package com.telvebex.module.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarFragment;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.SPUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.adapter.MainPagerAdapter;
import com.telvebex.module.ui.bean.GetNewsBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.viewpager.NoScrollViewPager;
import com.mirkowu.basetoolbar.BaseToolbar;

import java.util.ArrayList;

public class NewsFragment1 extends ToolbarFragment<TestMvpPresenter> {

    @BindView(R2.id.viewpager)
    NoScrollViewPager mViewPager;

    @BindView(R2.id.userTv)
    TextView userTv;
    @BindView(R2.id.serverTv)
    TextView serverTv;
    @BindView(R2.id.guestTv)
    TextView guestTv;

    @BindView(R2.id.user_number)
    TextView user_number;

    @BindView(R2.id.server_number)
    TextView server_number;


    MainPagerAdapter mMainPagerAdapter;
    /**
     * Index of the selected page, 0 for the server page and 1 for the guest page; read once when
     * the pager is built and then kept in step by onPageSelected.
     */
    private int mCurrentItem = 0;
    LocalReceiver receiver;

    String token;

    private IntentFilter intentFilter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news1;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initialize() {

        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        getActivity().registerReceiver(receiver, intentFilter);

        token = (String) SPUtil.get("accessToken", "");
        if (!TextUtils.isEmpty(token)) {
            getMessageCount();
        }
        initContentFragment();
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * Makes the selected tab bold and dark and sets the others to the default face in grey. userTv
     * is grey in both branches, and any value other than 0 or 1 changes nothing.
     */
    private void setTopTab(int mCurrentItem) {
        if (mCurrentItem == 0) {
            userTv.setTypeface(Typeface.DEFAULT);
            userTv.setTextColor(getResources().getColor(R.color.text_7D7D7D));

            serverTv.setTypeface(Typeface.DEFAULT_BOLD);
            serverTv.setTextColor(getResources().getColor(R.color.text_2D2D2D));

            guestTv.setTypeface(Typeface.DEFAULT);
            guestTv.setTextColor(getResources().getColor(R.color.text_7D7D7D));
        } else if (mCurrentItem == 1) {
            userTv.setTypeface(Typeface.DEFAULT);
            userTv.setTextColor(getResources().getColor(R.color.text_7D7D7D));

            serverTv.setTypeface(Typeface.DEFAULT);
            serverTv.setTextColor(getResources().getColor(R.color.text_7D7D7D));

            guestTv.setTypeface(Typeface.DEFAULT_BOLD);
            guestTv.setTextColor(getResources().getColor(R.color.text_2D2D2D));
        }
    }

    @OnClick({R2.id.userTv, R2.id.serverTv, R2.id.guestTv})
    public void OnClick(View view) {

        // userTv has no page, so tapping it does nothing. serverTv selects page 0 and guestTv page
        // 1, matching the order the fragments are added in initContentFragment.
        if (view.getId() == R.id.userTv) {
        } else if (view.getId() == R.id.serverTv) {
            mViewPager.setCurrentItem(0);
        } else if (view.getId() == R.id.guestTv) {
            mViewPager.setCurrentItem(1);
        }

    }

    private void initContentFragment() {

        // The order of this list sets the page index: ServerFragment is page 0 and GuestFragment
        // is page 1.
        ArrayList<Fragment> fragments = new ArrayList<>();
        ServerFragment mServerFragment = new ServerFragment();
        GuestFragment mGuestFragment = new GuestFragment();
        fragments.add(mServerFragment);
        fragments.add(mGuestFragment);

        mMainPagerAdapter = new MainPagerAdapter(getChildFragmentManager(), fragments);
        // A limit of 3 is more than the two pages, so both page fragments stay created while the
        // other one is shown.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mMainPagerAdapter);
        mViewPager.setNoScroll(true);//no scroll
        // This runs before the listener is added, so onPageSelected and setTopTab do not run for
        // the first page, and the tabs keep their layout styling until the first switch.
        mViewPager.setCurrentItem(mCurrentItem);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updates mCurrentItem to match the pager before the tabs are restyled.
                mCurrentItem = position;
                setTopTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Every matching broadcast fetches the count again, whether or not a token was found
            // in initialize.
            if (action.equals("com.segohotels.app.RefreshOrder")) {
                getMessageCount();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver from the activity it was registered on, so refresh broadcasts stop
        // reaching this fragment after it is destroyed.
        getActivity().unregisterReceiver(receiver);
    }

    private void getMessageCount() {
        getPresenter()
                .getMessageCount()
                .safeSubscribe(new RxCallback<GetNewsBean>() {
                    @Override
                    public void onSuccess(GetNewsBean bean) {
                        // Only the notice count is shown here. A zero makes server_number
                        // INVISIBLE, which keeps its space in the layout, and a count of 3, for
                        // example, shows "3".
                        if (bean.getNoticeCount() == 0) {
                            server_number.setVisibility(View.INVISIBLE);
                        } else {
                            server_number.setVisibility(View.VISIBLE);
                            server_number.setText(bean.getNoticeCount() + "");
                        }
                    }
                });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }
}
