/*
 * Shows a full-width two-button confirmation popup from the popup_confirm1 layout over the calling
 * Activity. The constructor inflates the view, dims the Activity window to 30% opacity and binds
 * the title, content and button views. The dismiss listener brings opacity back to 1, so closing
 * by a button or by a release outside the panel both restore the window. After construction,
 * callers set texts and an OnConfirm listener. The left button maps to onCancel and the right to
 * confirm, both fired after dismissal.
 */
package com.telvebex.module.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvebex.module.main.R;

public class ConfirmPopup1 extends PopupWindow implements View.OnClickListener {

    private Activity mActivty;
    private View view;
    private TextView tvLeft, tvRight;
    private TextView tvTitle, tvContent;
    private OnConfirm listener;

    /**
     * All views are looked up during construction, so the text setters work immediately; the
     * dimming also starts here rather than when the popup is shown.
     */
    public ConfirmPopup1(Activity context) {
        super(context);
        mActivty = context;
        initViewData();
    }

    private void initViewData() {
        view = View.inflate(mActivty, R.layout.popup_confirm1, null);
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
                // Compares the release point with ll_pop_main's top, bottom, left and right; for
                // left 0 and right 1080, a release at x 1080 stays open while one below its bottom
                // closes it.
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
                // Consuming ACTION_DOWN as well keeps the gesture routed here, so ACTION_UP can be
                // checked.
                return true;
            }
        });

        WindowManager.LayoutParams wl = mActivty.getWindow().getAttributes();
        wl.alpha = 0.3f;
        mActivty.getWindow().setAttributes(wl);

        tvLeft = (TextView) view.findViewById(R.id.tv_left);
        tvLeft.setOnClickListener(this);
        tvRight = (TextView) view.findViewById(R.id.tv_right);
        tvRight.setOnClickListener(this);

        tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvContent = (TextView) view.findViewById(R.id.tvContent);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams wl = mActivty.getWindow().getAttributes();
                wl.alpha = 1f;
                mActivty.getWindow().setAttributes(wl);
            }
        });
    }

    public void setContent(String content) {
        tvContent.setText(content);
    }

    public void setTitle(String title) {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(title);
    }

    public void setRightText(String title) {
        tvRight.setText(title);
    }

    public void setLeftText(String title) {
        tvLeft.setText(title);
    }

    /**
     * Turns off focus and outside touch; the root touch listener's bounds check is not affected.
     */
    public void setFocusable() {
        setFocusable(false);
        setOutsideTouchable(false);
    }

    /**
     * Sets the same right-button text as setRightText.
     */
    public void setRightButton(String msg) {
        tvRight.setText(msg);
    }

    @Override
    public void onClick(View v) {
        // Dismissal comes first on both branches, so the window brightness returns even when no
        // OnConfirm was registered.
        if (v.getId() == R.id.tv_left) {
            dismiss();
            if (listener == null) return;
            listener.onCancel();
        } else if (v.getId() == R.id.tv_right) {
            dismiss();
            if (listener == null) return;
            listener.confirm();
        }
    }

    public void setOnConfirm(OnConfirm listener) {
        this.listener = listener;
    }

    public interface OnConfirm {

        void confirm();

        void onCancel();
    }
}
