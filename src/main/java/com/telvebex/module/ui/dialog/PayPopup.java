/*
 * Shows a payment popup where the user picks one of three payment options, sees an amount and
 * confirms. The constructor stores isDai first, so initViewData can show or hide the lldai row. It
 * then dims the Activity window to 30% opacity and wires the cancel icon, the option rows and the
 * agreement row to onClick. The confirm button has its own listener, which dismisses and reports
 * the current payMode. onClick updates payMode and the check icons together. The dismiss listener
 * restores full window opacity on every close path.
 */
package com.telvebex.module.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvebex.module.main.R;
import com.telvebex.module.ui.activity.me.ServiceArgeeActivity;
import com.telvebex.module.ui.view.FontButtomView;

public class PayPopup extends PopupWindow implements View.OnClickListener {

    private Activity mActivty;
    private View view;
    private TextView Tvmoney;
    private FontButtomView tvRight;
    private ImageView tvCancel, zfbIv, chatIv,chouIv;
    private OnConfirm listener;
    private LinearLayout zfbLayout, chatLayout,choulayout,llprivate,lldai;
    /**
     * Starts at 1, so confirming without tapping any row reports the zfb_layout option.
     */
    private int payMode = 1;           // 1: zfb_layout, 2: chat_layout, 10: chou_layout
    private boolean isDai = false;

    /**
     * isDai is assigned before initViewData because the lldai visibility is decided during view
     * setup and is not changed afterwards.
     */
    public PayPopup(Activity context, boolean isDai) {
        super(context);
        mActivty = context;
        this.isDai = isDai;
        initViewData();
    }

    private void initViewData() {
        view = View.inflate(mActivty, R.layout.popup_pay, null);
        setContentView(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimBelowSkip);

        setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Dismiss when a touch is released outside ll_pop_main
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The release point is checked against ll_pop_main's layout edges; with top 500
                // and bottom 1200, y 1250 dismisses and y 1200 stays.
                int height = view.findViewById(R.id.ll_pop_main).getTop();
                int bottom = view.findViewById(R.id.ll_pop_main).getBottom();
                int left = view.findViewById(R.id.ll_pop_main).getLeft();
                int right = view.findViewById(R.id.ll_pop_main).getRight();
                int x = (int) event.getX();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || y > bottom || x < left || x > right) {
                        dismiss();
                    }
                }
                // Consuming ACTION_DOWN keeps the gesture here so ACTION_UP reaches the bounds
                // check.
                return true;
            }
        });

        WindowManager.LayoutParams wl = mActivty.getWindow().getAttributes();
        wl.alpha = 0.3f;
        mActivty.getWindow().setAttributes(wl);
        Tvmoney = (TextView) view.findViewById(R.id.money_tv);
        tvCancel = (ImageView) view.findViewById(R.id.cancel);
        zfbIv = (ImageView) view.findViewById(R.id.zfb_iv);
        chatIv = (ImageView) view.findViewById(R.id.chat_iv);
        chouIv = (ImageView) view.findViewById(R.id.chou_iv);
        lldai = (LinearLayout)view.findViewById(R.id.lldai);
        // Decided once at construction; no other method changes lldai.
        if (isDai) {
            lldai.setVisibility(View.VISIBLE);
        } else {
            lldai.setVisibility(View.GONE);
        }
        tvCancel.setOnClickListener(this);
        tvRight = (FontButtomView) view.findViewById(R.id.tv_right);
        // Confirm goes through FontButtomView's own callback, not this class's onClick, and
        // reports whichever payMode the last row tap left.
        tvRight.setOnButtonClickListener(new FontButtomView.OnButtonClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener == null) return;
                listener.confirm(payMode);
            }
        });
        zfbLayout = (LinearLayout) view.findViewById(R.id.zfb_layout);
        zfbLayout.setOnClickListener(this);
        chatLayout = (LinearLayout) view.findViewById(R.id.chat_layout);
        chatLayout.setOnClickListener(this);
        choulayout= (LinearLayout) view.findViewById(R.id.chou_layout);
        choulayout.setOnClickListener(this);
        llprivate= (LinearLayout) view.findViewById(R.id.llprivate);
        llprivate.setOnClickListener(this);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams wl = mActivty.getWindow().getAttributes();
                wl.alpha = 1f;
                mActivty.getWindow().setAttributes(wl);
            }
        });
    }

    /**
     * Sets display text only; the amount plays no part in what confirm reports.
     */
    public void setMoney(String money) {
        Tvmoney.setText(money);
    }

    public void setRightText(String title) {

        tvRight.setText(title);
    }

    /**
     * Switches off focus and outside touch; outside releases past ll_pop_main still dismiss
     * through the root touch listener.
     */
    public void setFocusable() {
        setFocusable(false);
        setOutsideTouchable(false);
    }

    /**
     * Same as setRightText; both set the FontButtomView text.
     */
    public void setRightButton(String msg) {
        tvRight.setText(msg);
    }

    @Override
    public void onClick(View v) {
        // Cancel dismisses before notifying, so brightness is restored even with no listener.
        if (v.getId() == R.id.cancel) {
            dismiss();
            if (listener == null) return;
            listener.onCancel();
        } else if (v.getId() == R.id.zfb_layout) {
            // Each option branch marks its own icon selected and resets the other two, so exactly
            // one icon shows as selected after any row tap; the icons are not touched at
            // construction.
            payMode = 1;
            zfbIv.setBackgroundResource(R.mipmap.relation_select);
            chatIv.setBackgroundResource(R.mipmap.relation_normal);
            chouIv.setBackgroundResource(R.mipmap.relation_normal);
        } else if (v.getId() == R.id.chat_layout) {
            payMode = 2;
            zfbIv.setBackgroundResource(R.mipmap.relation_normal);
            chatIv.setBackgroundResource(R.mipmap.relation_select);
            chouIv.setBackgroundResource(R.mipmap.relation_normal);
        } else if (v.getId() == R.id.chou_layout) {
            payMode = 10;
            chouIv.setBackgroundResource(R.mipmap.relation_select);
            chatIv.setBackgroundResource(R.mipmap.relation_normal);
            zfbIv.setBackgroundResource(R.mipmap.relation_normal);
        } else if (v.getId() == R.id.llprivate) {
            // Opens the agreement screen with a title and url extra, and leaves the popup open and
            // payMode unchanged.
            Intent intent = new Intent(mActivty, ServiceArgeeActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("url", "https://cms.example/#/agreement?type=9");
            mActivty.startActivity(intent);
        }
    }

    public void setOnConfirm(OnConfirm listener) {
        this.listener = listener;
    }

    public interface OnConfirm {

        void confirm(int payMode);

        void onCancel();
    }
}
