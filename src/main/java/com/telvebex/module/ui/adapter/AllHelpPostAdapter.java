/*
 * Renders help posts (SquareBean) as cards with the poster's name, avatar, sex label, category and
 * address line, title, end time and read count. A click on delete is handed, with the row
 * position, to the OnConfirm listener set through setOnConfirm. With no listener set, the click
 * does nothing. Every card shows delete and hides the up and rollback buttons.
 */
package com.telvebex.module.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fd.baselibrary.base.BaseRVHolder;
import com.fd.baselibrary.base.SelectedAdapter;
import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.SquareBean;
import com.makeramen.roundedimageview.RoundedImageView;

public class AllHelpPostAdapter extends SelectedAdapter<SquareBean> {

    private OnConfirm listener;

    public AllHelpPostAdapter() {
        super(R.layout.adapter_all_help_post);
    }

    @Override
    public void onBindVH(BaseRVHolder holder, final SquareBean bean, final int position) {
        holder.setText(R.id.name, bean.getNickName());
        RoundedImageView headView = holder.getView(R.id.head_iv);
        // A null or empty avatar URL clears the image, so a recycled row does not show the
        // previous poster's picture.
        if (!TextUtils.isEmpty(bean.getHeadUrl())) {
            ImageUtil.load(headView, bean.getHeadUrl());
        } else {
            headView.setImageDrawable(null);
        }

        // Sex code 0 shows the female label, 1 the male label, and any other value the undisclosed
        // label.
        switch (bean.getSex()) {
            case 0:
                holder.setText(R.id.sex, "(女)");
                break;
            case 1:
                holder.setText(R.id.sex, "(男)");
                break;
            default:
                holder.setText(R.id.sex, "(保密)");
                break;
        }

        holder.setText(R.id.position, bean.getClassifyPath() + " | " + bean.getAddressInfo());
        ImageView modeView = holder.getView(R.id.mode_iv);

        holder.setText(R.id.content_tv, bean.getTitle());
        holder.setText(R.id.time_tv, "截止时间：" + bean.getEndTime());
        ImageView numberIconView = holder.getView(R.id.number_iv);
        TextView numberView = holder.getView(R.id.number_tv);
        // A read count of zero hides both the icon and the number, though the number text is still
        // set below.
        if (bean.getReadCount() == 0) {
            numberIconView.setVisibility(View.GONE);
            numberView.setVisibility(View.GONE);
        } else {
            numberIconView.setVisibility(View.VISIBLE);
            numberView.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.number_tv, bean.getReadCount() +"浏览");

        TextView deleteView = holder.getView(R.id.deleta_tv);
        TextView rebollbackView = holder.getView(R.id.rebollback);
        TextView upView = holder.getView(R.id.up_tv);

        // The listener gets the position captured when the row was bound, not one looked up at
        // click time.
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                if (listener != null) {
                    listener.onDelete(position);
                }
            }
        });

        deleteView.setVisibility(View.VISIBLE);
        upView.setVisibility(View.GONE);
        rebollbackView.setVisibility(View.GONE);
    }

    /**
     * Callback for the delete button; the argument is the adapter position the row was bound at.
     */
    public interface OnConfirm {
        void onDelete(int position);
    }

    public void setOnConfirm(OnConfirm listener) {
        this.listener = listener;
    }
}
