/*
 * Shows a full-width popup over an Activity with two choices, sort_layout and help_layout, and
 * reports the tapped one through an OnConfirm callback. The constructor inflates the layout, sets
 * up the window, dims the host Activity window to 0.3 alpha and wires the click handlers. The
 * dismiss listener restores full alpha. A tap on a choice first dismisses the popup and then calls
 * the listener set with setOnConfirm, if any. A tap on cancel or outside the ll_pop_main panel
 * only dismisses.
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

import com.telvebex.module.main.R;

public class SelectTypePopup extends PopupWindow implements View.OnClickListener {
    private Activity mActivty;
    private View view;
    private LinearLayout sort_layout;
    private LinearLayout help_layout;
    private ImageView cancel;
    private OnConfirm listener;

    public SelectTypePopup(Activity mActivty) {
        super(mActivty);
        this.mActivty = mActivty;
        initViewData();
    }

    private void initViewData() {
        view = View.inflate(mActivty, R.layout.popup_selecttype, null);
        setContentView(view);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimBelowSkip);
        setBackgroundDrawable(new ColorDrawable(0x00));
        // Dismisses on a finger lift whose point lies outside the left/top/right/bottom box of
        // ll_pop_main; points exactly on an edge count as inside. Returning true for every event
        // claims the gesture from its DOWN onward, so the UP is delivered to this listener.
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
        // The dim is applied as soon as the popup is built, not when it is shown; only the dismiss
        // listener below sets alpha back to 1.
        WindowManager.LayoutParams lp = mActivty.getWindow().getAttributes();
        lp.alpha = 0.3f;
        mActivty.getWindow().setAttributes(lp);

        sort_layout= (LinearLayout) view.findViewById(R.id.sort_layout);
        sort_layout.setOnClickListener(this);

        help_layout= (LinearLayout) view.findViewById(R.id.help_layout);
        help_layout.setOnClickListener(this);

        cancel = (ImageView)view.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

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
     * This overload takes no argument. It makes the popup non-focusable and stops outside touches
     * from dismissing it.
     */
    public void setFocusable() {
        setFocusable(false);
        setOutsideTouchable(false);
    }

    @Override
    public void onClick(View v) {
        // Both choices dismiss before checking the listener, so the popup closes even when no
        // OnConfirm has been set.
        if (v.getId()==R.id.help_layout){
            dismiss();
            if (listener == null) {
                return;
            }
            listener.onHelp();
        }else if (v.getId()==R.id.sort_layout){
            dismiss();
            if (listener == null) {
                return;
            }
            listener.onSort();
        }
    }

    public void setOnConfirm(OnConfirm listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the two choices; each is called only after dismiss() has run.
     */
    public interface OnConfirm {
        void onHelp();

        void onSort();


    }
}
