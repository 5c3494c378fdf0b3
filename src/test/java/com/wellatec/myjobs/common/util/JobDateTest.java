/*
 * A plain JVM test of how TimeUtil and TimeConversionUtil store, show and filter a job's day under
 * two default time zones. The test changes the JVM-wide default zone, so keepTimeZone and
 * restoreTimeZone save it before each test and put it back afterwards. Without that, later tests
 * in the same JVM would run in the last zone set. For each zone, one picked day goes through
 * storing, both display conversions and the day-range filter.
 */
package com.wellatec.myjobs.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wellatec.myjobs.common.util.conversion.TimeConversionUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A job's start day picked on the device is stored as midnight UTC and shown and filtered as the
 * same day again, east and west of UTC.
 */
public class JobDateTest {

    /**
     * The default zone seen before each test, put back after it.
     */
    private TimeZone mDefault;

    @Before
    public void keepTimeZone() {
        mDefault = TimeZone.getDefault();
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(mDefault);
    }

    @Test
    public void pickedDayIsStoredShownAndFilteredAsTheSameDay() {
        for (String zone : new String[] {"America/Los_Angeles", "Asia/Tokyo"}) {
            // Los Angeles lies behind UTC and Tokyo ahead of it. A local midnight stored unchanged
            // would be 08:00 on March 5 in UTC for the first zone and 15:00 on March 4 for the
            // second, and the day and hour asserts catch both.
            TimeZone.setDefault(TimeZone.getTimeZone(zone));
            // the date picker gives 2019-03-05 (month zero based)
            Date picked = TimeUtil.buildDateFor(2019, Calendar.MARCH, 5);
            Date stored = TimeUtil.getUtcJobCreateDate(picked);

            Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            utc.setTime(stored);
            assertEquals(zone, 5, utc.get(Calendar.DAY_OF_MONTH));
            assertEquals(zone, 0, utc.get(Calendar.HOUR_OF_DAY));

            // shown again (add job overview, job detail) as the picked day
            assertEquals(zone, TimeUtil.getOnlyDateAsString(picked),
                    TimeUtil.getOnlyDateAsString(TimeUtil.getUtcMidnight(stored)));
            assertEquals(zone, TimeUtil.getOnlyDateAsString(picked),
                    TimeUtil.getOnlyDateAsString(TimeUtil.getCurrentTimezoneDateFromUtc(stored)));

            // the "today" filter of that day contains it, the one of the next day does not
            long start = TimeConversionUtil.getStartOfDayInUtc(picked);
            long end = TimeConversionUtil.getEndOfDayInUtc(picked);
            // Both ends of the day range are inclusive.
            assertTrue(zone, start <= stored.getTime() && stored.getTime() <= end);
            Date nextDay = TimeUtil.buildDateFor(2019, Calendar.MARCH, 6);
            // Strictly before the next day's start, so the stored midnight is not also counted as
            // March 6.
            assertTrue(zone, stored.getTime() < TimeConversionUtil.getStartOfDayInUtc(nextDay));
        }
    }

    @Test
    public void durationIsShownInHoursAndMinutes() {
        // 5400 seconds is 90 minutes, shown as 1:30; 59 seconds is under a minute and shows as
        // 0:00, so leftover seconds are dropped, not rounded up.
        assertEquals("1:30 h", TimeUtil.getTimeStringForDuration(5400));
        assertEquals("0:00 h", TimeUtil.getTimeStringForDuration(59));
    }
}
