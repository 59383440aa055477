/*
 * Shows a full-width popup over an Activity with three options (shielduser, shieldcontent,
 * complain_layout), a cancel icon and a label for a user name. The constructor inflates the
 * layout, dims the host window to 0.3 alpha and routes all four taps to onClick. Dismissal by any
 * route restores alpha to 1 through the dismiss listener. Each option dismisses the popup and then
 * calls the matching OnConfirm method, if setOnConfirm supplied a listener.
 */
package com.telvebex.module.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvebex.module.main.R;

public class ShieldPopup extends PopupWindow implements View.OnClickListener {
    private Activity mActivty;
    private View view;
    private ImageView tvCancel;
    private LinearLayout shielduser;
    private LinearLayout complain_layout;
    private TextView shieldcontent;
    private TextView username;
    private OnConfirm listener;

    public ShieldPopup(Activity mActivty) {
        super(mActivty);
        this.mActivty = mActivty;
        initViewData();
    }

    private void initViewData() {
        view = View.inflate(mActivty, R.layout.popup_shield, null);
        setContentView(view);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimBelowSkip);
        setBackgroundDrawable(new ColorDrawable(0x00));
        // An ACTION_UP outside the box of ll_pop_main, as reported relative to its parent,
        // dismisses the popup. Returning true for every event keeps the whole gesture on this
        // view.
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
        // The dim is applied here at construction; the dismiss listener is the only place that
        // restores it.
        WindowManager.LayoutParams lp = mActivty.getWindow().getAttributes();
        lp.alpha = 0.3f;
        mActivty.getWindow().setAttributes(lp);

        username=(TextView)view.findViewById(R.id.username);
        tvCancel = (ImageView) view.findViewById(R.id.cancel);
        tvCancel.setOnClickListener(this);

        shielduser = (LinearLayout) view.findViewById(R.id.shielduser);
        shielduser.setOnClickListener(this);

        shieldcontent = (TextView) view.findViewById(R.id.shieldcontent);
        shieldcontent.setOnClickListener(this);

        complain_layout = (LinearLayout) view.findViewById(R.id.complain_layout);
        complain_layout.setOnClickListener(this);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivty.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivty.getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Works any time after the constructor, since the username view is looked up there; it can be
     * called before or after the popup is shown.
     */
    public void setUsername(String username) {
        this.username.setText(username);
    }

    @Override
    public void onClick(View v) {
         // Cancel only dismisses. The other three options dismiss first and skip the callback when
         // no listener is set, so the popup closes on every handled tap.
         if (v.getId()==R.id.cancel){
            dismiss();
        }else if (v.getId()==R.id.shielduser){
            dismiss();
            if (listener == null) {
                return;
            }
            listener.ShiledUser();
        }else if (v.getId()==R.id.shieldcontent){
            dismiss();
            if (listener == null) {
                return;
            }
            listener.ShieldContent();
        }else if (v.getId()==R.id.complain_layout){
            dismiss();
            if (listener == null) {
                return;
            }
            listener.toComplaint();
        }
        }

    /**
     * Replaces any earlier listener; passing null leaves the options as plain close actions.
     */
    public void setOnConfirm(OnConfirm listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the three options, each invoked after dismiss() has been called.
     */
    public interface OnConfirm {
        void ShiledUser();

        void ShieldContent();

        void toComplaint();
    }
}
