/*
 * Counts down by re-posting one Runnable on the view every second. start saves the text, disables
 * the view and posts the first tick, and each tick lowers left until it reaches zero. The disabled
 * state doubles as the running flag, so start does nothing while a countdown is on.
 */
package com.fd.baselibrary.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The get-code button: start() disables it and counts down 60 seconds ("59s", "58s", ...), then
 * restores its text and enables it again.
 */
public class TimerTextView extends AppCompatTextView {
    private static final int SECONDS = 60;
    private CharSequence originalText;
    private int left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            if (left <= 0) {
                setText(originalText);
                setEnabled(true);
            } else {
                setText(left + "s");
                postDelayed(this, 1000);
            }
        }
    };

    public TimerTextView(Context context) {
        this(context, null);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (!isEnabled()) {
            return;
        }
        originalText = getText();
        left = SECONDS;
        setEnabled(false);
        setText(left + "s");
        postDelayed(tick, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the pending tick, so the countdown stops once the view leaves the window.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
