package com.wellatec.myjobs.joblist.model;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.common.util.conversion.TimeConversionUtil;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Time frame selection for tomorrow, built by moving the current calendar date forward by one day
 * before taking the day's start and end.
 */
public class SelectionListTimeFrameTomorrowItem extends SelectionTimeFrameListBaseItem {

    public SelectionListTimeFrameTomorrowItem(long id, @NonNull String name, boolean selected) {
        super(id, name, selected);
    }

    public SelectionListTimeFrameTomorrowItem(boolean selected) {
        this(0L, "", selected);
    }

    @Override
    public long getStartTime() {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        // Adding to DAY_OF_YEAR also rolls over month and year ends, so December 31 becomes
        // January 1.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return TimeConversionUtil.getStartOfDayInUtc(calendar.getTime());
    }

    @Override
    public long getEndTime() {
        final Calendar calendar = Calendar.getInstance();
        // The zone is not set here, but Calendar.getInstance already uses the default time zone,
        // matching getStartTime.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return TimeConversionUtil.getEndOfDayInUtc(calendar.getTime());
    }
}
