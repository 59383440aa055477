/*
 * Shows a confirmation popup that also collects an amount in an EditText before the caller is told
 * to proceed. The constructor inflates popup_ordercverify, dims the Activity window to 30% opacity
 * and finds the buttons, texts and the amount field. The dismiss listener restores full opacity on
 * every close. The right button only dismisses and calls confirm with the entered text when the
 * field is non-empty; otherwise it shows a toast and leaves the popup open. The left button
 * dismisses and reports onCancel. setMoney can pre-fill the field before the user sees it.
 */
package com.telvebex.module.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fd.baselibrary.utils.ToastUtil;
import com.telvebex.module.main.R;

public class OrderCverifyPopup extends PopupWindow implements View.OnClickListener {

    private Activity mActivty;
    private View view;
    private TextView tvLeft;
    private TextView tvRight;
    private TextView tvTitle, tvContent;
    private OnConfirm listener;
    private EditText edRemunerationAmount;

    /**
     * Views, including the amount field, are bound during construction, so setMoney and the text
     * setters are usable straight away; the window is dimmed now, not on show.
     */
    public OrderCverifyPopup(Activity context) {
        super(context);
        mActivty = context;
        initViewData();
    }

    private void initViewData() {
        view = View.inflate(mActivty, R.layout.popup_ordercverify, null);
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
                // A release is outside when it falls beyond any of ll_pop_main's four layout
                // edges; with top 300 and bottom 800, y 850 closes the popup and y 800 does not.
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
                // Consuming every event, ACTION_DOWN included, is what keeps ACTION_UP coming to
                // this listener.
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
        // Looked up after the dismiss listener is set; onClick and setMoney rely on this field
        // being non-null.
        edRemunerationAmount = view.findViewById(R.id.edRemunerationAmount);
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
     * Disables focus and outside touch set earlier; the root bounds check still dismisses on
     * outside releases.
     */
    public void setFocusable() {
        setFocusable(false);
        setOutsideTouchable(false);
    }

    public void setRightButton(String msg) {
        tvRight.setText(msg);
    }

    @Override
    public void onClick(View v) {
        // The cancel branch dismisses without checking the amount.
        if (v.getId() == R.id.tv_left) {
            dismiss();
            if (listener == null) return;
            listener.onCancel();
        } else if (v.getId() == R.id.tv_right) {
            // TextUtils.isEmpty only tests for zero length, so spaces-only input passes through to
            // confirm unchanged.
            if (TextUtils.isEmpty(edRemunerationAmount.getText().toString())) {
                ToastUtil.s("请输入酬金");
                return;
            }
            // The amount is read again after dismissal and passed as raw text, with no parsing or
            // trimming.
            dismiss();
            if (listener == null) return;
            listener.confirm(edRemunerationAmount.getText().toString());
        }
    }

    /**
     * Pre-fills the amount field; a non-empty value lets the right button confirm without any
     * typing.
     */
    public void setMoney(String s) {
        edRemunerationAmount.setText(s);
    }

    public void setOnConfirm(OnConfirm listener) {
        this.listener = listener;
    }

    public interface OnConfirm {

        void confirm(String amount);

        void onCancel();
    }
}
