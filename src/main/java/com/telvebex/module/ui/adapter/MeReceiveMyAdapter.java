/*
 * Lists service postings with the poster's name and sex, category and address, title, deadline and
 * view count. Taps on two buttons in each row are forwarded to an OnConfirm listener that the
 * owner sets through setOnConfirm. The listener is read when a tap happens, not at bind time, so
 * one set after the rows are bound still receives taps.
 */
package com.telvebex.module.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.MyServiceBean;

public class MeReceiveMyAdapter extends SelectedAdapter<MyServiceBean> {
    /**
     * Both callbacks receive the item and the position that were current when the row was bound.
     */
    public interface OnConfirm {
        void signClick(MyServiceBean data, int position);

        /**
         * 查看
         */
        void lookClick(MyServiceBean data, int position);
    }

    public MeReceiveMyAdapter() {
        super(R.layout.adapter_me_recceiver_my);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, MyServiceBean data, int position) {

        holder.setText(R.id.name, data.getNickName());

        // Sex code 0 is shown as female, 1 as male, and any other value as undisclosed.
        if (data.getSex() == 0) {
            holder.setText(R.id.sex, "(女)");
        } else if (data.getSex() == 1) {
            holder.setText(R.id.sex, "(男)");
        } else {
            holder.setText(R.id.sex, "(保密)");
        }

        // Category path and address share one line, joined by a vertical bar.
        holder.setText(R.id.position, data.getClassifyPath() + " | " + data.getAddressInfo());

        holder.setText(R.id.content_tv, data.getTitle());
        holder.setText(R.id.time_tv, "截止时间：" + data.getEndTime());
        holder.setText(R.id.number_tv, data.getReadCount() + "浏览");

        TextView sign_tv = holder.getView(R.id.sign_tv);
        // A new click listener replaces the one from the holder's previous item on every bind, so
        // a tap reports this row's data.
        sign_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no OnConfirm set, the tap does nothing.
                if (listener != null) {
                    listener.signClick(data, position);
                }
            }
        });

        TextView look_tv = holder.getView(R.id.look_tv);
        look_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.lookClick(data, position);
                }
            }
        });

    }

    /**
     * Stays null until setOnConfirm is called, and both buttons check for null before calling it.
     */
    private OnConfirm listener;

    public void setOnConfirm(OnConfirm confirm) {
        listener = confirm;
    }
}
