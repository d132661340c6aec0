// Stand-in for com.rwl.utilstool.TimeUtil: the date formats and conversions the app's pickers and filters use.
package com.rwl.utilstool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Every format is zero-padded and year first, so formatted dates compare correctly as text.
 * Each call hands out a new format, as SimpleDateFormat is not thread-safe.
 */
public final class TimeUtil {

    private static final String[] SPAN_UNITS = {"天", "小时", "分钟", "秒", "毫秒"};
    private static final long[] SPAN_MILLIS = {86400000L, 3600000L, 60000L, 1000L, 1L};

    private TimeUtil() {
    }

    /** "yyyy-MM-dd HH:mm:ss" */
    public static SimpleDateFormat getDefaultFormatYMDHMS() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    }

    /** "yyyy-MM-dd" */
    public static SimpleDateFormat getDefaultFormatyymmdd() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    /** "yyyy-MM" */
    public static SimpleDateFormat getDefaultFormatyymm() {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault());
    }

    /** "yyyy" */
    public static SimpleDateFormat getDefaultFormatyy() {
        return new SimpleDateFormat("yyyy", Locale.getDefault());
    }

    /** "HH", the hour alone. */
    public static SimpleDateFormat getDefaultFormatHH() {
        return new SimpleDateFormat("HH", Locale.getDefault());
    }

    /**
     * The date as "yyyy-MM-dd HH:mm:ss".
     */
    public static String date2String(Date date) {
        return date2String(date, getDefaultFormatYMDHMS());
    }

    public static String date2String(Date date, SimpleDateFormat format) {
        return format.format(date);
    }

    /** The time of day as "HH:mm:ss". */
    public static String date2Stringhhmmss(Date date) {
        return new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(date);
    }

    /** The time of day as "HH:mm". */
    public static String date2Stringhhmm(Date date) {
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * Now, in the given format.
     */
    public static String getNewTime(SimpleDateFormat format) {
        return format.format(new Date());
    }

    /**
     * Now.
     */
    public static Date getDateTime() {
        return new Date();
    }

    /**
     * The day one month before today, "yyyy-MM-dd": the start of a default one-month range that
     * ends today.
     */
    public static String addDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        return getDefaultFormatyymmdd().format(calendar.getTime());
    }

    /**
     * The last day of the month the date falls in: "2023-02" read as "yyyy-MM" and written as
     * "yyyy-MM-dd" gives "2023-02-28". Returns "" when the date does not match the first format.
     */
    public static String getLastDayOfMonth(String date, SimpleDateFormat inFormat, SimpleDateFormat outFormat) {
        if (date == null) {
            return "";
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(inFormat.parse(date));
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            return outFormat.format(calendar.getTime());
        } catch (ParseException e) {
            Mlog.getInstance().e("getLastDayOfMonth: " + e.getMessage());
            return "";
        }
    }

    /**
     * A duration in its largest units, using at most the first {@code precision} of days, hours,
     * minutes, seconds and milliseconds and leaving out units that are 0: 95000 ms with precision 4
     * gives "1分钟35秒". A duration below the smallest unit gives 0 in that unit, as "0秒".
     */
    public static String millis2FitTimeSpan(long millis, int precision) {
        int units = Math.max(1, Math.min(precision, SPAN_UNITS.length));
        StringBuilder builder = new StringBuilder();
        if (millis < 0) {
            builder.append('-');
            millis = -millis;
        }
        for (int i = 0; i < units; i++) {
            long count = millis / SPAN_MILLIS[i];
            if (count > 0) {
                builder.append(count).append(SPAN_UNITS[i]);
                millis -= count * SPAN_MILLIS[i];
            }
        }
        if (builder.length() == 0 || "-".contentEquals(builder)) {
            return "0" + SPAN_UNITS[units - 1];
        }
        return builder.toString();
    }
}
