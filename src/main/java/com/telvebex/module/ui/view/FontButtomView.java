/*
 * TextView that passes clicks to an OnButtonClickListener, wrapped into the standard click
 * listener, so screens attach one callback for the button.
 */
package com.telvebex.module.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text button used at the bottom of forms; screens take its clicks through OnButtonClickListener.
 */
public class FontButtomView extends AppCompatTextView {

    public interface OnButtonClickListener {
        void onClick(View view);
    }

    public FontButtomView(Context context) {
        super(context);
    }

    public FontButtomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passing null removes the current click listener instead of wrapping null.
     */
    public void setOnButtonClickListener(final OnButtonClickListener listener) {
        setOnClickListener(listener == null ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is captured when set; a later call replaces the whole wrapper.
                listener.onClick(v);
            }
        });
    }
}
