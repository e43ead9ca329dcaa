package com.zalrivan.app.iart_school.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formatting and comparing of the backend's timestamps, which are milliseconds since the epoch,
 * and of countdowns given in seconds.
 */
public class DateUtils {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final long MINUTE = 60 * 1000L;

    private DateUtils() {
    }

    /**
     * @param millis  a timestamp in milliseconds
     * @param pattern a SimpleDateFormat pattern; null or empty means "yyyy-MM-dd HH:mm:ss"
     * @return the timestamp in the device's time zone
     */
    public static String timeStamp2Date(long millis, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = DEFAULT_PATTERN;
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * As {@link #timeStamp2Date(long, String)} for a timestamp held as text. Returns "" when the
     * text is null, empty, "null" or not a whole number.
     */
    public static String timeStamp2Date(String millis, String pattern) {
        if (millis == null) {
            return "";
        }
        String value = millis.trim();
        if (value.isEmpty() || "null".equals(value)) {
            return "";
        }
        try {
            return timeStamp2Date(Long.parseLong(value), pattern);
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /**
     * @return true when time lies before now, i.e. it has already passed
     */
    public static boolean compareTime(long time, long now) {
        return time < now;
    }

    /**
     * @return true when the two timestamps (milliseconds) are at least minutes apart, in either
     * order
     */
    public static boolean compareTimeByMin(long time1, long time2, int minutes) {
        return Math.abs(time1 - time2) >= minutes * MINUTE;
    }

    /**
     * Chat-style label for a message time, relative to now (both in milliseconds; now of 0 or less
     * means the device clock): "HH:mm" on the same day, "昨天 HH:mm" the day before,
     * "MM-dd HH:mm" earlier in the same year, otherwise "yyyy-MM-dd HH:mm".
     */
    public static String handleDate(long time, long now) {
        if (now <= 0) {
            now = System.currentTimeMillis();
        }
        Calendar target = Calendar.getInstance();
        target.setTimeInMillis(time);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now);
        Calendar yesterday = (Calendar) today.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);

        if (sameDay(target, today)) {
            return timeStamp2Date(time, "HH:mm");
        }
        if (sameDay(target, yesterday)) {
            return "昨天 " + timeStamp2Date(time, "HH:mm");
        }
        if (target.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return timeStamp2Date(time, "MM-dd HH:mm");
        }
        return timeStamp2Date(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Whole hours of a countdown in seconds, at least two digits (e.g. 7260 -> "02"; more than 99
     * hours keeps all digits). Negative counts as 0.
     */
    public static String getHoursBySeconds(int seconds) {
        return String.format(Locale.US, "%02d", Math.max(seconds, 0) / 3600);
    }

    /**
     * Minutes within the hour of a countdown in seconds, two digits (e.g. 7260 -> "01").
     */
    public static String getMinBySeconds(int seconds) {
        return String.format(Locale.US, "%02d", Math.max(seconds, 0) % 3600 / 60);
    }

    /**
     * Seconds within the minute of a countdown in seconds, two digits (e.g. 7265 -> "05").
     */
    public static String getSecondBySeconds(int seconds) {
        return String.format(Locale.US, "%02d", Math.max(seconds, 0) % 60);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
