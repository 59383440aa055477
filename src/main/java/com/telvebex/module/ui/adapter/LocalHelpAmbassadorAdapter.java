/*
 * Binds each SquareBean row of a list: loads the head image, shows the service provider name,
 * toggles four badge views from the bean's boolean flags, and fills in the contact, address,
 * region and deadline text. Clicks on the head image and on the llcomplain layout go to the single
 * OnConfirm listener set through setOnConfirm, along with the row position captured at bind time.
 */
package com.telvebex.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.SquareBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class LocalHelpAmbassadorAdapter extends SelectedAdapter<SquareBean> {

    /**
     * Read when a click happens rather than when the row is bound, so setting it after rows are
     * bound still takes effect; while it is null, both click handlers do nothing.
     */
    private OnConfirm listener;

    public LocalHelpAmbassadorAdapter() {
        super(R.layout.activity_local_help_ambassador_adapter);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, SquareBean item, int position) {

        RoundedImageView headIv = holder.getView(R.id.head_iv);
        // The listener is replaced on every bind, so a recycled view reports the position of the
        // item it now shows, not the one it showed before.
        headIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(position);
                }
            }
        });

        LinearLayout llcomplain = holder.getView(R.id.llcomplain);

        llcomplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onComplain(position);
                }
            }
        });

        // An empty head URL skips the load and clears the view.
        if (!TextUtils.isEmpty(item.getHeadUrl())) {
            ImageUtil.load(headIv, item.getHeadUrl());
        } else {
            headIv.setImageDrawable(null);
        }

        // A null or empty name is written as an empty string, so a recycled row never keeps the
        // previous item's name.
        if (!TextUtils.isEmpty(item.getServiceProviderName())) {
            holder.setText(R.id.tvName, item.getServiceProviderName());
        } else {
            holder.setText(R.id.tvName, "");
        }

        // Each badge is set both ways on every bind, because the row view may be reused from an
        // item with different flags.
        if (item.isAuthenticate()) {
            holder.setVisible(R.id.iv_real_name,true);
        } else {
            holder.setVisible(R.id.iv_real_name,false);
        }

        if (item.isEnterprise()) {
            holder.setVisible(R.id.tvQiye,true);
        } else {
            holder.setVisible(R.id.tvQiye,false);
        }

        if (item.isSincereGuarantee()) {
            holder.setVisible(R.id.ivBao,true);
        } else {
            holder.setVisible(R.id.ivBao,false);
        }

        if (item.isServiceProvider()) {
            holder.setVisible(R.id.ivDai,true);
        } else {
            holder.setVisible(R.id.ivDai,false);
        }

        // These five fields are passed straight through with no empty check.
        holder.setText(R.id.conNameTv, item.getContactsName());
        holder.setText(R.id.conPhoneTv, item.getContactPhone());
        holder.setText(R.id.addtv, item.getServiceAddress());
        holder.setText(R.id.serAddrTv, item.getRegion());
        holder.setText(R.id.serTime, item.getDeadline());
    }


    public void setOnConfirm(OnConfirm listener) {
        this.listener = listener;
    }

    /**
     * Callback pair for the two clickable areas; both receive the adapter position of the bound
     * item.
     */
    public interface OnConfirm {
        void onClick(int position);

        void onComplain(int position);
    }
}
