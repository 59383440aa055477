package com.al.open;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Stand-in for SplitEditTextView (a verification code field split into cells): a plain EditText
 * whose cell count is its android:maxLength (6 when not set). The listener gets the code as soon
 * as every cell is filled.
 */
public class SplitEditTextView extends AppCompatEditText {
    private final int cells;
    private OnInputListener listener;

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cells = attrs == null ? 6 : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null && s.length() == cells) {
                    listener.onInputFinished(s.toString());
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }
}
