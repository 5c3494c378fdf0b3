/*
 * Time frame selection for overdue jobs. Its range runs from 0 up to the end of yesterday, and it
 * overrides includeCompletedJobs to leave completed jobs out.
 */
package com.wellatec.myjobs.joblist.model;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.common.util.conversion.TimeConversionUtil;

import java.util.Calendar;
import java.util.TimeZone;

public class SelectionListTimeFrameOverdueItem extends SelectionTimeFrameListBaseItem {
    public static final int AMOUNT_OF_DAYS_FROM_TODAY = -1;

    public SelectionListTimeFrameOverdueItem(long id, @NonNull String name, boolean selected) {
        super(id, name, selected);
    }

    public SelectionListTimeFrameOverdueItem(boolean selected) {
        this(0L, "", selected);
    }

    @Override
    public boolean includeCompletedJobs() {
        return false;
    }

    @Override
    public long getStartTime() {
        // Returns 0, the epoch, as the start, so the range has no later lower bound.
        return 0L;
    }

    @Override
    public long getEndTime() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        // Stepping back one day makes the end time fall at the end of yesterday, not today.
        calendar.add(Calendar.DAY_OF_YEAR, AMOUNT_OF_DAYS_FROM_TODAY);
        return TimeConversionUtil.getEndOfDayInUtc(calendar.getTime());
    }
}
