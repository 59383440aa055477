package com.telvebex.module.ui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Date helpers for the server's "yyyy-MM-dd HH:mm:ss" times (a 'T' separator or a missing seconds
 * part are accepted too).
 */
public class DateUtils {

    private static Date parse(String time) {
        if (time == null) return null;
        String text = time.trim().replace('T', ' ');
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    /**
     * Shows a server time as "yyyy-MM-dd HH:mm"; text that is no date comes back unchanged.
     */
    public static String formatDate(String time) {
        Date date = parse(time);
        if (date == null) return time == null ? "" : time;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
    }

    /**
     * Time left from now until endTime, split into "days", "hours", "minutes" and "seconds"; the
     * parts are negative once endTime has passed. An unreadable endTime gives an empty map.
     */
    public static Map<String, Long> calculateTimeDifference(String endTime) {
        Map<String, Long> map = new HashMap<>();
        Date end = parse(endTime);
        if (end == null) return map;
        long diff = (end.getTime() - System.currentTimeMillis()) / 1000;
        map.put("days", diff / 86400);
        map.put("hours", diff % 86400 / 3600);
        map.put("minutes", diff % 3600 / 60);
        map.put("seconds", diff % 60);
        return map;
    }
}
