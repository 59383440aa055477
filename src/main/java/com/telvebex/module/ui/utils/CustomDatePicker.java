/*
 * Builds a dialog of NumberPicker wheels from a start and end time and hands the chosen time to a
 * ResultHandler. The constructor fixes the bounds, the two setters change flags that show reads
 * while building the wheels, so they must be called before show. show rebuilds all five wheels
 * each time, keeps the day wheel's maximum in step with the year and month, and on confirm clamps
 * the result to the bounds before formatting it.
 */
package com.telvebex.module.ui.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dialog of year/month/day (and optionally hour/minute) wheels. Times go in and come out as
 * "yyyy-MM-dd HH:mm"; a picked time outside [startDate, endDate] is moved to the nearest bound.
 */
public class CustomDatePicker {

    /**
     * Receives the confirmed time as "yyyy-MM-dd HH:mm" text; the cancel button never calls it.
     */
    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * One formatter parses all three input texts and formats the result, so input and output share
     * one pattern.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final Context context;
    private final ResultHandler handler;
    /**
     * Both bounds keep seconds at zero because they come from a minute-precision pattern.
     */
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private boolean specificTime = true;
    /**
     * Read when each wheel is created, so changing it after show leaves the open dialog unchanged.
     */
    private boolean loop = true;
    /**
     * Replaced on every show; the listeners and the confirm button read these fields.
     */
    private NumberPicker year, month, day, hour, minute;

    /**
     * An unreadable startDate or endDate falls back to the current time, making that bound now.
     */
    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        start.setTime(parse(startDate));
        end.setTime(parse(endDate));
    }

    /** Whether the hour and minute wheels are shown. */
    public void showSpecificTime(boolean show) {
        specificTime = show;
    }

    /** Whether the wheels wrap around from their last value to their first. */
    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    /** Opens the dialog with the wheels set to time. */
    public void show(String time) {
        Calendar current = Calendar.getInstance();
        current.setTime(parse(time));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // Only years from start to end are offered; a current year outside them is clamped by
        // wheel.
        year = wheel(layout, start.get(Calendar.YEAR), end.get(Calendar.YEAR), current.get(Calendar.YEAR));
        // Calendar months run from 0, the wheel from 1, hence the +1 here and the -1 when reading.
        month = wheel(layout, 1, 12, current.get(Calendar.MONTH) + 1);
        // The first maximum comes from the initial date, e.g. 29 for a time in February 2024.
        day = wheel(layout, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH));
        hour = wheel(layout, 0, 23, current.get(Calendar.HOUR_OF_DAY));
        minute = wheel(layout, 0, 59, current.get(Calendar.MINUTE));
        // Hidden wheels still hold the initial hour and minute, and the confirm step reads them,
        // so the result keeps those values.
        hour.setVisibility(specificTime ? View.VISIBLE : View.GONE);
        minute.setVisibility(specificTime ? View.VISIBLE : View.GONE);
        // Recomputes the month's length after a year or month change; the day wheel has no
        // listener because its own value does not affect the length.
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                c.clear();
                // Clearing first and using day 1 keeps a leftover day like 31 from rolling into
                // the next month before the maximum is read, e.g. 2023 and month 2 give 28.
                c.set(year.getValue(), month.getValue() - 1, 1);
                // NumberPicker pulls a selected day above the new maximum down to it, so 31
                // becomes 28.
                day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        year.setOnValueChangedListener(dayRange);
        month.setOnValueChangedListener(dayRange);
        new AlertDialog.Builder(context)
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = Calendar.getInstance();
                        // Clearing zeroes seconds and milliseconds, so a pick equal to a bound
                        // compares as neither before nor after it.
                        picked.clear();
                        picked.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue());
                        // A too-early pick becomes the start itself, e.g. start "2024-01-10 08:00"
                        // and pick "2024-01-05 12:00" give "2024-01-10 08:00".
                        if (picked.before(start)) picked = start;
                        if (picked.after(end)) picked = end;
                        handler.handle(format.format(picked.getTime()));
                    }
                })
                .show();
    }

    /**
     * Adds one wheel that takes an equal share of the row's width and returns it for the caller to
     * keep.
     */
    private NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // Clamps the initial value into range, e.g. min 2020, max 2025 and value 2030 give 2025.
        picker.setValue(Math.max(min, Math.min(max, value)));
        picker.setWrapSelectorWheel(loop);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private Date parse(String time) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            // Any text the pattern cannot read becomes the current time instead of failing.
            return new Date();
        }
    }
}
