package com.wellatec.jdservices.utils;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * Date Util
 *
 *
 */
public final class DateUtil {

    public static final String API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String API_TIMEZONE = "UTC";

    /**
     * Disabled public constructor
     */
    private DateUtil() {
        // hide the public constructor.
    }

    /**
     * Format a date in the API date format (UTC)
     *
     * @param date java.util.Date to format
     * @return date in string format
     */
    public static String getFormattedApiDate(Date date) {
        return getDateFormat().format(date);
    }

    @NonNull
    private static DateFormat getDateFormat() {
        // A new formatter is built on every call because SimpleDateFormat is not thread-safe; a
        // shared instance would corrupt results under concurrent use.
        DateFormat utcFormat = new SimpleDateFormat(API_DATE_FORMAT);
        // The literal 'Z' in the pattern is not parsed as a zone, so the zone must be set to UTC
        // explicitly here or local time would be used.
        utcFormat.setTimeZone(TimeZone.getTimeZone(API_TIMEZONE));
        return utcFormat;
    }

    /**
     * Get formatted api date
     *
     * @param date string
     * @return java.util.Date formatted date, or null if parsing failed
     */
    public static Date getApiDate(String date) {
        DateFormat utcFormat = getDateFormat();
        Date resultDate = null;
        try {
            // Only ParseException is caught; a null date string is not handled by this catch.
            resultDate = utcFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return resultDate;
    }

    /**
     * Get date string before given days
     *
     * @param pastDays Number of past days
     * @return Date in string format
     */
    public static String getDateStringBeforeDays(int pastDays) {
        Date currentDate = new Date();
        return getDateStringBeforeDays(currentDate, pastDays);
    }

    /**
     * Get date string for the given date minus the given number of days
     *
     * @param currentDate base date
     * @param removeDay day count
     * @return Date in string format
     */
    private static String getDateStringBeforeDays(Date currentDate, int removeDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        // Calendar.DATE moves whole calendar days in the default zone; a negative pastDays moves
        // the date forward instead.
        calendar.add(Calendar.DATE, -removeDay);
        return getFormattedApiDate(calendar.getTime());
    }
}
