/*
 * Shows a full-width popup over an Activity listing contact details from a UserhelpcontactBean:
 * phone, tel, WeChat, email and a WeChat QR code image. The bean is read once in the constructor,
 * so it must be non-null then, and later changes to it are not shown. Building the popup dims the
 * host window to 0.3 alpha. Tapping outside ll_pop_main or on quxiao dismisses the popup, and the
 * dismiss listener restores alpha to 1.
 */
package com.telvebex.module.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fd.baselibrary.utils.ImageUtil;
import com.telvebex.module.main.R;
import com.telvebex.module.ui.bean.UserhelpcontactBean;

public class UserhelpcontactPopup extends PopupWindow implements View.OnClickListener {
    private Activity mActivty;
    private View view;
    private TextView tvPhone;
    private TextView tvTel;
    private TextView tvWeChat;
    private TextView tvEmail;
    private ImageView ivWeChatQrCode;
    private UserhelpcontactBean userhelpcontactBean;

    public UserhelpcontactPopup(Activity mActivty, UserhelpcontactBean userhelpcontactBean) {
        super(mActivty);
        this.mActivty = mActivty;
        this.userhelpcontactBean = userhelpcontactBean;
        initViewData();
    }

    private void initViewData() {
        view = View.inflate(mActivty, R.layout.userhelpcontact_popup, null);
        setContentView(view);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // The fully qualified R is the same class as the imported R, so these ids and the
        // unqualified ones resolve alike.
        setAnimationStyle(com.telvebex.module.main.R.style.AnimBelowSkip);
        setBackgroundDrawable(new ColorDrawable(0x00));
        // Dismisses on an ACTION_UP outside the left/top/right/bottom box of ll_pop_main, edges
        // inclusive. Returning true for every event keeps the gesture on this view so the UP
        // arrives here.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = view.findViewById(com.telvebex.module.main.R.id.ll_pop_main).getTop();
                int y = (int) event.getY();
                int height2 = view.findViewById(com.telvebex.module.main.R.id.ll_pop_main).getBottom();
                int x1 = view.findViewById(com.telvebex.module.main.R.id.ll_pop_main).getLeft();
                int x2 = view.findViewById(com.telvebex.module.main.R.id.ll_pop_main).getRight();
                int x3 = (int) event.getX();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height || y > height2 || x3 < x1 || x3 > x2) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        // The dim is applied at construction rather than when the popup is shown.
        WindowManager.LayoutParams lp = mActivty.getWindow().getAttributes();
        lp.alpha = 0.3f;
        mActivty.getWindow().setAttributes(lp);

        tvPhone = view.findViewById(com.telvebex.module.main.R.id.tvPhone);
        tvTel = view.findViewById(com.telvebex.module.main.R.id.tvTel);
        tvWeChat = view.findViewById(com.telvebex.module.main.R.id.tvWeChat);
        tvEmail = view.findViewById(com.telvebex.module.main.R.id.tvEmail);
        ivWeChatQrCode = view.findViewById(R.id.ivWeChatQrCode);
        // Each text is set only for a non-null, non-empty value; otherwise the view keeps whatever
        // text the layout gives it.
        if (!TextUtils.isEmpty(userhelpcontactBean.getPhone())) {
            tvPhone.setText(userhelpcontactBean.getPhone());
        }
        if (!TextUtils.isEmpty(userhelpcontactBean.getTel())) {
            tvTel.setText(userhelpcontactBean.getTel());
        }

        if (!TextUtils.isEmpty(userhelpcontactBean.getWeChat())) {
            tvWeChat.setText(userhelpcontactBean.getWeChat()+"");
        }

        if (!TextUtils.isEmpty(userhelpcontactBean.getEmail())) {
            tvEmail.setText(userhelpcontactBean.getEmail());
        }

        // The QR code is shown only when the value is non-empty and not the literal text "null".
        // For example, "null" or "" leaves the image with its layout visibility. Any other value
        // makes the image VISIBLE and hands it to ImageUtil.load.
        if (!TextUtils.isEmpty(userhelpcontactBean.getWeChatQrCode()) && !userhelpcontactBean.getWeChatQrCode().equals("null")) {
            ivWeChatQrCode.setVisibility(View.VISIBLE);
            ImageUtil.load(ivWeChatQrCode,userhelpcontactBean.getWeChatQrCode());
        }



        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = mActivty.getWindow().getAttributes();
                lp.alpha = 1f;
                mActivty.getWindow().setAttributes(lp);
            }
        });
        // quxiao is wired directly to dismiss instead of going through onClick, whose body is
        // empty.
        view.findViewById(com.telvebex.module.main.R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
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

    }

    public interface OnConfirm {
        void confirm();
    }
}
