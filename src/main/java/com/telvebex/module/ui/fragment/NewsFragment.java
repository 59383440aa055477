/*
 * Shows three message counters and opens a detail screen for the chosen category. initialize
 * registers a broadcast receiver on the host activity and, if an access token is stored, asks the
 * presenter for the counts. The receiver repeats that request on each refresh broadcast, and
 * onDestroy unregisters it. Tapping one of three rows starts NewsInfoActivity with a category
 * code.
 */
package com.telvebex.module.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarFragment;
import com.fd.baselibrary.network.RxCallback;
import com.fd.baselibrary.utils.SPUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.main.NewsInfoActivity;
import com.telvebex.module.ui.bean.GetNewsBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.mirkowu.basetoolbar.BaseToolbar;

public class NewsFragment extends ToolbarFragment<TestMvpPresenter> {

    @BindView(R2.id.sys_number)
    TextView sys_number;

    @BindView(R2.id.notice_number)
    TextView notice_number;

    @BindView(R2.id.order_number)
    TextView order_number;

    @BindView(R2.id.sys_content)
    TextView sys_content;

    @BindView(R2.id.notice_content)
    TextView notice_content;

    @BindView(R2.id.order_content)
    TextView order_content;
    /**
     * Created and registered in initialize and unregistered in onDestroy, so initialize has to run
     * before the fragment is destroyed.
     */
    LocalReceiver receiver;

    /**
     * Read from SPUtil once in initialize; an empty value means no counts are requested at start.
     */
    String token;

    private IntentFilter intentFilter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }


    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initialize() {

        // The filter and the receiver's check use the same action string, so only that broadcast
        // triggers a refresh.
        intentFilter = new IntentFilter("com.segohotels.app.RefreshOrder");
        receiver = new LocalReceiver();
        getActivity().registerReceiver(receiver, intentFilter);

        token = (String) SPUtil.get("accessToken", "");
        // Without a token the badges keep their layout state until a refresh broadcast arrives;
        // the receiver's path calls getMessageCount without checking the token.
        if (!TextUtils.isEmpty(token)) {
            getMessageCount();
        }
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is registered on the activity, not on the fragment's view, so it must be
        // removed here or broadcasts would keep reaching this fragment after it is gone.
        getActivity().unregisterReceiver(receiver);
    }

    @OnClick({R2.id.sys_layout, R2.id.order_layout, R2.id.notice_layout})
    public void OnClick(View view) {
        // Each row maps to a category code: the system row sends 3, the order row 2 and the notice
        // row 1.
        if (view.getId() == R.id.sys_layout) {
            toNewsInfo(3);
        } else if (view.getId() == R.id.order_layout) {
            toNewsInfo(2);
        } else if (view.getId() == R.id.notice_layout) {
            toNewsInfo(1);
        }

    }

    public class LocalReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("com.segohotels.app.RefreshOrder")) {
                getMessageCount();
            }
        }
    }

    private void getMessageCount() {
        getPresenter()
                .getMessageCount()
                .safeSubscribe(new RxCallback<GetNewsBean>() {
                    @Override
                    public void onSuccess(GetNewsBean bean) {
                        // Each count drives its own badge: announcements go to notice_number,
                        // orders to order_number and notices to sys_number. A zero hides the badge
                        // with GONE so it takes no space; an order count of 7, for example, shows
                        // order_number with the text "7".
                        if (bean.getAnnouncementCount() == 0) {
                            notice_number.setVisibility(View.GONE);
                        } else {
                            notice_number.setVisibility(View.VISIBLE);
                            notice_number.setText(bean.getAnnouncementCount() + "");
                        }

                        if (bean.getOrderCount() == 0) {
                            order_number.setVisibility(View.GONE);
                        } else {
                            order_number.setVisibility(View.VISIBLE);
                            order_number.setText(bean.getOrderCount() + "");
                        }

                        if (bean.getNoticeCount() == 0) {
                            sys_number.setVisibility(View.GONE);
                        } else {
                            sys_number.setVisibility(View.VISIBLE);
                            sys_number.setText(bean.getNoticeCount() + "");
                        }
                    }
                });
    }

    private void toNewsInfo(int type) {
        Intent intent = new Intent(getActivity(), NewsInfoActivity.class);
        // The category code is passed as an int extra under the key "news".
        intent.putExtra("news", type);
        startActivity(intent);
    }
}
