/*
 * Converts between moments, local calendar days and their UTC-midnight storage form, and formats
 * dates and durations for display. getUtcJobCreateDate and getUtcMidnight are a pair. The first
 * takes the year, month and day read in the local zone and fixes them at midnight UTC. The second
 * reads them back in UTC and rebuilds local midnight, so a picked day survives storage in any time
 * zone. The display methods use the device's locale or the context's date and time settings.
 */
package com.wellatec.myjobs.common.util;

import android.content.Context;
import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date and time helpers of the screens. The planned dates of the jobs are stored as midnight in
 * UTC of their calendar day; the screens show and pick them as days of the local time zone.
 */
public final class TimeUtil {

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    /**
     * Format of the last sync date as it was stored by former versions (Date.toString()).
     */
    private static final String LEGACY_DATE_FORMAT = "EEE MMM dd HH:mm:ss zzz yyyy";

    private static final long SECONDS_PER_MINUTE = 60;
    private static final long SECONDS_PER_HOUR = 3600;

    private TimeUtil() {
    }

    /**
     * Parses a date as former versions stored it (Date.toString(), e.g. "Tue Mar 05 14:30:00 UTC 2019").
     *
     * @throws ParseException if the text has another form
     */
    public static Date convertStringToDate(final String dateString) throws ParseException {
        // A new SimpleDateFormat is made per call, since that class keeps mutable parsing state.
        // Locale.US lets English day and month names parse whatever the device language is.
        return new SimpleDateFormat(LEGACY_DATE_FORMAT, Locale.US).parse(dateString);
    }

    /**
     * @param month zero based, as the date picker gives it
     * @return local midnight of the given day
     */
    public static Date buildDateFor(final int year, final int month, final int day) {
        final Calendar calendar = Calendar.getInstance();
        // clear() resets every field, including hour and milliseconds, so only year, month and day
        // remain. The calendar is lenient, so buildDateFor(2019, 2, 5) gives 5 March 00:00 local
        // and day 32 of January rolls to 1 February.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    /**
     * @return a calendar of the local time zone set to the given date
     */
    public static Calendar getCalendarForDate(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * @return the day of the date in the local short form, without time, e.g. "3/5/19"
     */
    public static String getOnlyDateAsString(final Date date) {
        return DateFormat.getDateInstance(DateFormat.SHORT).format(date);
    }

    /**
     * Moves a local calendar day to its midnight in UTC, the form in which a job's start date is stored.
     *
     * @param date a moment of the local day
     * @return midnight UTC of the same calendar day
     */
    public static Date getUtcJobCreateDate(final Date date) {
        final Calendar local = getCalendarForDate(date);
        final Calendar utc = Calendar.getInstance(UTC);
        utc.clear();
        // The fields are read in the local zone: at UTC+2, 5 March 01:00 local is 4 March 23:00
        // UTC, yet the result is 5 March 00:00 UTC.
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return utc.getTime();
    }

    /**
     * The inverse of {@link #getUtcJobCreateDate(Date)}: the calendar day of a stored (UTC) date as local
     * midnight, so that the day is shown and picked as it was stored.
     *
     * @param date a stored date
     * @return local midnight of the UTC calendar day of the date
     */
    public static Date getUtcMidnight(final Date date) {
        final Calendar utc = Calendar.getInstance(UTC);
        utc.setTime(date);
        // Reading the fields in UTC recovers the stored day: 5 March 00:00 UTC is 4 March 19:00 at
        // UTC-5, but this gives 5 March 00:00 local.
        return buildDateFor(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Shows the wall-clock time of a UTC date in the local time zone, e.g. 2019-03-05 00:00 UTC
     * becomes 2019-03-05 00:00 local.
     */
    public static Date getCurrentTimezoneDateFromUtc(final Date date) {
        final Calendar utc = Calendar.getInstance(UTC);
        utc.setTime(date);
        final Calendar local = Calendar.getInstance();
        local.clear();
        // Seconds are the finest field copied and clear() zeroes the rest, so 14:30:15.250 UTC
        // becomes 14:30:15.000 local.
        local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH),
                utc.get(Calendar.HOUR_OF_DAY), utc.get(Calendar.MINUTE), utc.get(Calendar.SECOND));
        return local.getTime();
    }

    /**
     * @param durationInSeconds a planned duration
     * @return the duration in hours and minutes, e.g. 5400 gives "1:30 h"
     */
    public static String getTimeStringForDuration(final long durationInSeconds) {
        // Integer division drops leftover seconds: 3725 seconds gives 1 hour, and the remaining
        // 125 / 60 gives 2 minutes, shown as "1:02 h". Hours are not capped at 24.
        final long hours = durationInSeconds / SECONDS_PER_HOUR;
        final long minutes = (durationInSeconds % SECONDS_PER_HOUR) / SECONDS_PER_MINUTE;
        return String.format(Locale.US, "%d:%02d h", hours, minutes);
    }

    /**
     * @return the time for a date of today, else the date and the time, in the device's formats
     */
    public static String getDateAsStringWithTodayHandling(final Date date, final Context context) {
        // The android DateFormat follows the context's locale and the user's 12- or 24-hour
        // setting, unlike the java.text DateFormat in getOnlyDateAsString.
        final String time = android.text.format.DateFormat.getTimeFormat(context).format(date);
        // isToday compares against the current device time in the local zone, so a date from
        // yesterday evening also shows its date.
        if (DateUtils.isToday(date.getTime())) {
            return time;
        }
        return android.text.format.DateFormat.getDateFormat(context).format(date) + ", " + time;
    }

    /**
     * @return the current time as {@link #getDateAsStringWithTodayHandling(Date, Context)} shows it
     */
    public static String getCurrentTimeAsStringWithTodayHandling(final Context context) {
        return getDateAsStringWithTodayHandling(new Date(), context);
    }

    /**
     * @return the date and the time in the device's formats
     */
    public static String getDateWithTime(final Date date, final Context context) {
        return android.text.format.DateFormat.getDateFormat(context).format(date) + ", "
                + android.text.format.DateFormat.getTimeFormat(context).format(date);
    }

    /**
     * @param lastSyncDate the moment of the last sync (or of the last machine position)
     * @param now          the current moment
     * @param context      the context (its language)
     * @return the time since then, e.g. "5 minutes ago"; less than a minute gives "0 minutes ago"
     */
    public static String getLastSyncTime(final Date lastSyncDate, final Date now, final Context context) {
        // MINUTE_IN_MILLIS as the minimum resolution makes the text count in minutes or larger
        // units, never seconds.
        return DateUtils.getRelativeTimeSpanString(lastSyncDate.getTime(), now.getTime(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }
}
