/*
 * Shows a full-width popup over an Activity with a single share entry and a cancel text, and
 * reports a share tap through OnConfirm.onShare. Construction inflates the layout, dims the host
 * window to 0.3 alpha and registers this class as the click handler for both views. Dismissing the
 * popup by any route runs the listener that restores alpha to 1.
 */
package com.telvebex.module.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvebex.module.main.R;

public class SharePopup extends PopupWindow implements View.OnClickListener {
    private Activity mActivty;
    private View view;
    private RelativeLayout llshare;
    private TextView tvCancel;
    private OnConfirm listener;

    public SharePopup(Activity mActivty) {
        super(mActivty);
        this.mActivty = mActivty;
        initViewData();
    }

    private void initViewData() {
        view = View.inflate(mActivty, R.layout.popup_share, null);
        setContentView(view);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimBelowSkip);
        setBackgroundDrawable(new ColorDrawable(0x00));
        // On ACTION_UP outside the bounds of ll_pop_main the popup is dismissed; edges count as
        // inside. Every event is consumed, so the gesture stays on this view and its UP arrives
        // here.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = view.findViewById(R.id.ll_pop_main).getTop();
                int y = (int) event.getY();
                int height2 = view.findViewById(R.id.ll_pop_main).getBottom();
                int x1 = view.findViewById(R.id.ll_pop_main).getLeft();
                int x2 = view.findViewById(R.id.ll_pop_main).getRight();
                int x3 = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || y > height2 || x3 < x1 || x3 > x2) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        // Dimming happens at construction rather than when the popup is shown; restoring it is
        // left entirely to the dismiss listener.
        WindowManager.LayoutParams lp = mActivty.getWindow().getAttributes();
        lp.alpha = 0.3f;
        mActivty.getWindow().setAttributes(lp);

        llshare= (RelativeLayout) view.findViewById(R.id.llshare);
        tvCancel = (TextView)view.findViewById(R.id.cancel);
        tvCancel.setOnClickListener(this);
        llshare.setOnClickListener(this);


        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivty.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivty.getWindow().setAttributes(lp);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Share closes the popup first and calls onShare only when a listener is set; cancel only
        // closes.
        if (v.getId()==R.id.llshare){
            dismiss();
            if (listener == null) {
                return;
            }
            listener.onShare();
        }else if (v.getId()==R.id.cancel){
            dismiss();
            }
        }

    /**
     * Replaces any earlier listener; with null, a share tap only closes the popup.
     */
    public void setOnConfirm(OnConfirm listener) {
        this.listener = listener;
    }

    public interface OnConfirm {
        void onShare();

    }
}
