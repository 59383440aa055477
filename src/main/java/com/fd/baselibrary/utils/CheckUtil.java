package com.fd.baselibrary.utils;

import android.text.TextUtils;

/**
 * Input checks for forms: each returns true when the input is illegal, after toasting msg.
 */
public class CheckUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isIllegalPhone(String phone, String msg) {
        return illegal(phone != null && phone.matches("1\\d{10}"), msg);
    }

    /**
     * A resident ID number: 18 characters, 17 digits and a digit or X (or the old 15 digits).
     */
    public static boolean isIllegalIDCard(String idCard, String msg) {
        return illegal(idCard != null && idCard.matches("\\d{17}[\\dXx]|\\d{15}"), msg);
    }

    private static boolean illegal(boolean legal, String msg) {
        if (!legal && !TextUtils.isEmpty(msg)) {
            ToastUtil.s(msg);
        }
        return !legal;
    }
}
