package com.wellatec.myjobs.joblist.model;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.common.util.conversion.TimeConversionUtil;

import java.util.Date;

/**
 * Time frame selection for the current day. Both bounds are built from a fresh Date on every call,
 * so the range follows the date at the moment it is read.
 */
public class SelectionListTimeFrameTodayItem extends SelectionTimeFrameListBaseItem {

    public SelectionListTimeFrameTodayItem(long id, @NonNull String name, boolean selected) {
        super(id, name, selected);
    }

    public SelectionListTimeFrameTodayItem(boolean selected) {
        this(0L, "", selected);
    }

    @Override
    public long getStartTime() {
        // Start and end each create their own Date, so a call made just before midnight and one
        // just after can fall on different days.
        return TimeConversionUtil.getStartOfDayInUtc(new Date());
    }

    @Override
    public long getEndTime() {
        return TimeConversionUtil.getEndOfDayInUtc(new Date());
    }
}
