package com.wellatec.jdsync.utils;

import android.annotation.SuppressLint;

import com.wellatec.jdsync.constants.Constants;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DateUtil {

    // Join points handed to the TraceAspect on every call of the public methods
    private static JoinPoint.StaticPart removeTimeFromDateJoinPoint;
    private static JoinPoint.StaticPart isDateInUtcWithoutTimeJoinPoint;

    static {
        initJoinPoints();
    }

    @SuppressLint("SimpleDateFormat")
    private static final DateFormat FORMAT_WITHOUT_TIME = new SimpleDateFormat("MM/dd/yyyy");

    private static void initJoinPoints() {
        Factory factory = new Factory("DateUtil.java", DateUtil.class);
        removeTimeFromDateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "removeTimeFromDate", "com.wellatec.jdsync.utils.DateUtil", "java.util.Date",
                        "date", "", "java.util.Date"), 48);
        isDateInUtcWithoutTimeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "isDateInUtcWithoutTime", "com.wellatec.jdsync.utils.DateUtil",
                        "java.util.Date", "date", "", "boolean"), 73);
    }

    private DateUtil() {

    }

    /**
     * This method removes the time from a Date and
     * leaves date-values untouched.
     * (yy-mm-dd hh-mm-ss) ==> (yy-mm-dd 00-00-00)
     *
     * @param date the date where the time should be removed
     * @return date without time
     */
    public static Date removeTimeFromDate(Date date) {
        JoinPoint joinPoint = Factory.makeJP(removeTimeFromDateJoinPoint, null, null, date);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        if (date == null) {
            return null;
        }

        // Date is already in UTC without time
        if (isDateInUtcWithoutTime(date)) {
            // A date that is already midnight in Constants.DEFAULT_TIME_ZONE is returned as the
            // same object, not a copy.
            return date;
        }

        TimeZone timeZone = Constants.DEFAULT_TIME_ZONE;
        Date validDate = null;
        FORMAT_WITHOUT_TIME.setTimeZone(timeZone);
        // Formatting to "MM/dd/yyyy" and parsing back drops the time of day in
        // Constants.DEFAULT_TIME_ZONE. Example: 03/15/2020 14:30 in that zone becomes 03/15/2020
        // 00:00 in that zone.
        String dateWithoutTime = FORMAT_WITHOUT_TIME.format(date);
        try {
            validDate = FORMAT_WITHOUT_TIME.parse(dateWithoutTime);
        } catch (ParseException e) {
            // Nothing to do here
        }
        // If parsing fails, null is returned, the same result as for a null input.
        return validDate;
    }

    /**
     * Checks whether the given date is in UTC without time
     *
     * @param date the date
     * @return true if the date has no time values
     */
    public static boolean isDateInUtcWithoutTime(Date date) {
        JoinPoint joinPoint = Factory.makeJP(isDateInUtcWithoutTimeJoinPoint, null, null, date);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        Calendar calendarDateInUTC = Calendar.getInstance(Constants.DEFAULT_TIME_ZONE);
        // A null date throws here, because Calendar.setTime reads the date's time.
        calendarDateInUTC.setTime(date);

        int hour = calendarDateInUTC.get(Calendar.HOUR);
        int hourOfDay = calendarDateInUTC.get(Calendar.HOUR_OF_DAY);
        int minute = calendarDateInUTC.get(Calendar.MINUTE);
        int second = calendarDateInUTC.get(Calendar.SECOND);
        int millisecond = calendarDateInUTC.get(Calendar.MILLISECOND);
        // HOUR and HOUR_OF_DAY are both 0 only at midnight; at noon HOUR is 0 and HOUR_OF_DAY is
        // 12, so noon does not count as a date without time.
        return hour == 0 && hourOfDay == 0 && minute == 0 && second == 0 && millisecond == 0;
    }

}
