/*
 * Contact screen that shows a phone number and a chat account and offers copy, dial and
 * image-preview actions. initialize requests the user configuration and overwrites each TextView
 * only when its value is non-empty, so otherwise the layout's own text stays. OnClick, wired to
 * three ids by the generated binding, reads the views' current text, so copy and dial use server
 * values once they have loaded and the layout text before that.
 */
package com.telvebex.module.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fd.baselibrary.base.ToolbarFragment;
import com.fd.baselibrary.network.RxCallback;
import com.telvebex.module.main.R;
import com.telvebex.module.main.R2;
import com.telvebex.module.ui.activity.ImageViewActivity.PrewActvity;
import com.telvebex.module.ui.bean.ConfigureBean;
import com.telvebex.module.ui.presenter.TestMvpPresenter;
import com.telvebex.module.ui.utils.Utils;
import com.mirkowu.basetoolbar.BaseToolbar;

public class GuestFragment extends ToolbarFragment<TestMvpPresenter> {
    @BindView(R2.id.chat_tv)
    TextView chat_tv;
    @BindView(R2.id.phone_tv)
    TextView phone_tv;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guest;
    }

    @Override
    protected void initView(View view) {


    }

    @Override
    protected void initialize() {
        getPresenter().getUserConfigure().subscribe(new RxCallback<ConfigureBean>() {
            @Override
            public void onSuccess(ConfigureBean configureBean) {
                // A null bean or empty fields leave both TextViews unchanged.
                if (configureBean != null) {
                    if (!TextUtils.isEmpty(configureBean.getTel())) {
                        phone_tv.setText(configureBean.getTel());
                    }
                    if (!TextUtils.isEmpty(configureBean.getWeChatAccount())) {
                        chat_tv.setText(configureBean.getWeChatAccount());
                    }
                }
            }
        });
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {


        return null;
    }


    @OnClick({R2.id.copy_layout, R2.id.take_phone, R2.id.wechat})
    public void OnClick(View view) {
        if (view.getId() == R.id.copy_layout) {
            // Copies whatever chat_tv shows at click time, which may still be the layout's text if
            // the request has not finished.
            Utils.copyToClipboard(chat_tv.getText().toString());
        } else if (view.getId() == R.id.take_phone) {
            String phone = phone_tv.getText().toString();
            // Dashes are stripped before building the URI, so "12-34-56" becomes "tel:123456".
            // ACTION_DIAL only opens the dialer and places no call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.replaceAll("-", "")));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (view.getId() == R.id.wechat) {
            Intent intent = new Intent(getActivity(), PrewActvity.class);
            // The preview receives an int drawable resource id, not a URL string, under the key
            // "url".
            intent.putExtra("url", R.mipmap.wechat_show);
            startActivity(intent);
        }
    }

    @Override
    protected void initEventAndData() {


    }

    @Override
    protected void lazyLoad() {

    }
}
