/*
 * Maps a moment to the first and last millisecond of its local calendar day, expressed in UTC, so
 * that stored UTC-midnight dates can be filtered by day. Both bounds share one helper, which
 * copies the local year, month and day into a cleared UTC calendar.
 */
package com.wellatec.myjobs.common.util.conversion;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Converts a local calendar day into the time range of the same day in UTC, the time zone in which
 * the planned dates of the jobs are stored (the day's midnight in UTC).
 */
public final class TimeConversionUtil {

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private TimeConversionUtil() {
    }

    /**
     * @param date a moment of the local day, e.g. now
     * @return the milliseconds of 00:00:00.000 UTC of the same calendar day
     */
    public static long getStartOfDayInUtc(final Date date) {
        return getUtcCalendarOfLocalDay(date).getTimeInMillis();
    }

    /**
     * @param date a moment of the local day, e.g. now
     * @return the milliseconds of 23:59:59.999 UTC of the same calendar day
     */
    public static long getEndOfDayInUtc(final Date date) {
        final Calendar calendar = getUtcCalendarOfLocalDay(date);
        // Adding a day and subtracting one millisecond gives the inclusive end: 5 March becomes 6
        // March 00:00:00.000 UTC minus 1, that is 23:59:59.999. On 31 December the added day rolls
        // into the next year.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return calendar.getTimeInMillis() - 1;
    }

    private static Calendar getUtcCalendarOfLocalDay(final Date date) {
        final Calendar local = Calendar.getInstance();
        local.setTime(date);
        final Calendar utc = Calendar.getInstance(UTC);
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return utc;
    }
}
