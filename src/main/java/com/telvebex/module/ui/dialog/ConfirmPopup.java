/*
 * Shows a full-width confirmation popup with a title, body text and two buttons, laid over the
 * calling Activity. The constructor inflates the layout, dims the Activity window to 30% opacity
 * and wires the buttons. The dismiss listener sets opacity back to full, so every close path (a
 * button or a release outside the panel) undoes the dimming. Callers set texts and a listener
 * after construction. The left button reports onCancel and the right reports confirm, each after
 * the popup has been dismissed.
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

public class ConfirmPopup extends PopupWindow implements View.OnClickListener {

    private Activity mActivty;
    private View view;
    private TextView tvLeft, tvRight;
    private TextView tvTitle, tvContent;
    private OnConfirm listener;

    /**
     * Builds the whole view tree here, so the setters below can be called right after
     * construction; the Activity window is dimmed at this point, before any show call.
     */
    public ConfirmPopup(Activity context) {
        super(context);
        mActivty = context;
        initViewData();
    }

    private void initViewData() {
        view = View.inflate(mActivty, R.layout.popup_confirm, null);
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
                // Bounds are ll_pop_main's layout position inside its parent, compared with the
                // touch point in the root view's space. With top 400 and bottom 900, a release at
                // y 200 dismisses, while one at y 400 does not, because the edges count as inside.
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
                // Returning true consumes every touch on the root view, including ACTION_DOWN,
                // which is what lets the matching ACTION_UP arrive here.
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
     * Switches off the focus and outside-touch settings made in initViewData; the ll_pop_main
     * bounds check on the root view still runs.
     */
    public void setFocusable() {
        setFocusable(false);
        setOutsideTouchable(false);
    }

    /**
     * Same effect as setRightText.
     */
    public void setRightButton(String msg) {
        tvRight.setText(msg);
    }

    @Override
    public void onClick(View v) {
        // Each button dismisses before notifying, so the popup closes and brightness is restored
        // even with no listener; a null listener only skips the callback.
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
