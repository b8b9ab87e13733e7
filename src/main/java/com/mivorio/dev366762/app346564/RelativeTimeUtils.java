/*
 * Converts feed date text to a Date and to one stored text form, and formats a Date relative to
 * another. parseDate first normalises the text, then tries each pattern in FORMATS in turn;
 * sortableDate and defaultDate write the stored form.
 */
package com.mivorio.dev366762.app346564;

import android.text.format.DateUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates are stored as text in one sortable form, "yyyy-MM-dd HH:mm:ss" in UTC.
 */
public final class RelativeTimeUtils {
    private static final String STORED_FORMAT = "yyyy-MM-dd HH:mm:ss";
    // The stored form, RFC 3339 (Atom) once its zone is written as +hhmm, and RFC 822 (RSS).
    private static final String[] FORMATS = {
        STORED_FORMAT, "yyyy-MM-dd'T'HH:mm:ssZ", "EEE, d MMM yyyy HH:mm:ss Z", "d MMM yyyy HH:mm:ss Z",
        "EEE, d MMM yyyy HH:mm Z", "d MMM yyyy HH:mm Z"
    };

    private static SimpleDateFormat format(String pattern) {
        // A new formatter per call means no formatter is shared between threads, and Locale.US
        // lets English day and month names parse on any device.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Non-lenient, so an out-of-range field such as month 13 fails instead of rolling over.
        format.setLenient(false);
        return format;
    }

    /**
     * Returns null when the text is in none of the known forms.
     */
    public static Date parseDate(String s) {
        if (s == null)
            return null;
        // Drops fractional seconds, writes a trailing Z as +0000 and removes the colon from a
        // T-form offset, so "T10:00:00.5+01:00" becomes "T10:00:00+0100", which the second pattern
        // reads.
        String text = s.trim().replaceFirst("(T\\d\\d:\\d\\d:\\d\\d)\\.\\d+", "$1")
                .replaceFirst("Z$", "+0000").replaceFirst("(T.*[+-]\\d\\d):(\\d\\d)$", "$1$2");
        for (int i = 0; i < FORMATS.length; i++) {
            ParsePosition position = new ParsePosition(0);
            Date date = format(FORMATS[i]).parse(text, position);
            // parse stops at the first character it cannot use, so the index check rejects any
            // text with something left over.
            if (date != null && position.getIndex() == text.length())
                return date;
        }
        return null;
    }

    /**
     * The stored form of a feed's date text, or "" when it can't be parsed.
     */
    public static String sortableDate(String s) {
        Date date = parseDate(s);
        return date == null ? "" : format(STORED_FORMAT).format(date);
    }

    /**
     * The current time in the stored form.
     */
    public static String defaultDate() {
        return format(STORED_FORMAT).format(new Date());
    }

    /**
     * For example "5 minutes ago", measured from now.
     */
    public static String getRelativeTime(Date date, Date now) {
        return DateUtils.getRelativeTimeSpanString(date.getTime(), now.getTime(), DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
