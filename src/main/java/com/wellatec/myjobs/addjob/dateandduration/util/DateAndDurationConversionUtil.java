/*
 * Converts between a job's work plan and the date-and-duration form model in both directions.
 * Reading loads the work plan through a fresh AddJobHelper, defaults a missing start to the
 * current time, normalizes it with TimeUtil.getUtcMidnight, builds the unit choices, and picks the
 * unit and the duration text. Writing parses the duration in the item's unit, converts it to
 * seconds, and sets the planned start and end dates on the work plan it fetched, which it then
 * returns. All methods are static and keep no state between calls.
 */
package com.wellatec.myjobs.addjob.dateandduration.util;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.value.Unit;
import com.wellatec.myjobs.addjob.dateandduration.uiitem.DateAndDurationItem;
import com.wellatec.myjobs.addjob.dateandduration.uiitem.UnitItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.constants.Constants;
import com.wellatec.myjobs.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DateAndDurationConversionUtil {
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Private so the class is reached only through its static methods.
     */
    private DateAndDurationConversionUtil() {
    }

    /**
     * Overview items always get a duration text, even for a zero planned duration.
     */
    public static DateAndDurationItem convertJobToDateAndDurationItemForOverview(Job job) {
        return getDateAndDurationItem(job, true);
    }

    /**
     * Editable items leave the duration text null when the planned duration is 0, so the field
     * starts empty.
     */
    public static DateAndDurationItem convertJobToDateAndDurationItemForEditable(Job job) {
        return getDateAndDurationItem(job, false);
    }

    @NonNull
    private static DateAndDurationItem getDateAndDurationItem(Job job, boolean forOverview) {
        // A null job fails here with a NullPointerException, since getObjectId is called while the
        // message is built.
        LOG.trace("convertJobToDateAndDurationItem() was called for the job with the id: " + job.getObjectId());
        WorkPlan workPlan = getAddJobHelper().getWorkPlanForJob(job);
        LOG.trace("the work plan with the ident: " + workPlan.getIdent() + " was found");
        Date plannedStartDate = workPlan.getPlannedStartDate();
        long plannedDuration = workPlan.getPlannedDuration();
        LOG.trace("the planned duration of the workplan is: " + plannedDuration);
        List<UnitItem> unitItemList = getUnitItemList();
        // A work plan without a planned start gets the current time, so the item always carries a
        // date.
        if (plannedStartDate == null) {
            plannedStartDate = Calendar.getInstance().getTime();
        }
        Date date = TimeUtil.getUtcMidnight(plannedStartDate);

        DateAndDurationItem dateAndDurationItem = new DateAndDurationItem();
        // The text and the Date come from the same normalized value, so the two stay in step.
        String dateString = TimeUtil.getOnlyDateAsString(date);
        dateAndDurationItem.setStartDateValueString(dateString);
        dateAndDurationItem.setStartDate(date);

        int selectedIndex = getTimeUnitIndex(forOverview, plannedDuration, unitItemList, dateAndDurationItem);

        dateAndDurationItem.setUnitList(unitItemList);
        // An empty unit list makes get(0) throw IndexOutOfBoundsException.
        dateAndDurationItem.setUnitValue(unitItemList.get(selectedIndex).getUnitOfMeasure());
        LOG.trace("the converted date an durations item: " + dateAndDurationItem.toString());

        return dateAndDurationItem;
    }

    private static int getTimeUnitIndex(boolean forOverview, long plannedDuration, List<UnitItem> unitItemList, DateAndDurationItem dateAndDurationItem) {
        int selectedIndex = 0;
        // Example: for 5430 seconds with two units, the hours text is set first, then index 1 is
        // selected and the text is replaced by 5430/60 = 90 minutes. With only one unit, the hours
        // text and index 0 remain. When editing a zero duration, neither branch runs.
        if (forOverview || plannedDuration != 0) {
            String durationValue = calculateTimeInHours(plannedDuration);
            dateAndDurationItem.setDurationValue(durationValue);

            if (unitItemList.size() > 1) {
                selectedIndex = 1;
                String durationValue1 = calculateTimeInMinutes(plannedDuration);
                dateAndDurationItem.setDurationValue(durationValue1);
            }
        }
        return selectedIndex;
    }

    /*
    calculate and set the new end date
     */
    public static WorkPlan convertDateAndDurationItemIntoAWorkPlan(DateAndDurationItem dateAndDurationItem, Job job) {
        LOG.trace("convertDateAndDurationItemIntoAWorkPlan() was called with the job with the ident: " + job.getIdent());
        // Parses the duration text in the item's unit, as the read path and the user set it:
        // minutes for "min", hours otherwise. A null or non-numeric value throws
        // NumberFormatException, and so does an empty one.
        int durationValue = Integer.valueOf(dateAndDurationItem.getDurationValue());
        // Example: "45" with unit "min" gives 2700 seconds; any other label is multiplied by
        // Constants.DIVIDER_FOR_HOURS instead.
        int durationInSeconds = durationValue * ("min".equals(dateAndDurationItem.getUnitValue()) ? 60 : Constants.DIVIDER_FOR_HOURS);
        WorkPlan workPlan = getAddJobHelper().getWorkPlanForJob(job);
        LOG.trace("the work plan with the ident: " + workPlan.getIdent() + " was found");
        // The start is stored first because the end date is computed from the start read back from
        // the work plan below.
        workPlan.setPlannedStartDate(dateAndDurationItem.getStartDate());
        // A null start date throws a NullPointerException here through the explicit toString call.
        LOG.trace("the start date was set to: " + dateAndDurationItem.getStartDate().toString());
        Date endDate = calculateEndDate(workPlan.getPlannedStartDate(), durationInSeconds);
        workPlan.setPlannedEndDate(endDate);
        LOG.trace("the updated work plan: " + workPlan.toString());
        return workPlan;
    }

    private static String calculateTimeInHours(long plannedDuration) {
        LOG.trace("calculating " + plannedDuration + " seconds into hours");
        // Long integer division drops any remainder before the int cast.
        int hours = (int) (plannedDuration / Constants.DIVIDER_FOR_HOURS);
        LOG.trace("calculateTimeInHours() returns:" + hours);
        return String.valueOf(hours);
    }

    private static String calculateTimeInMinutes(long plannedDuration) {
        LOG.trace("calculating " + plannedDuration + " seconds into minutes");
        // For example, 150 seconds gives 2 minutes and the remaining 30 seconds are dropped.
        int minutes = (int) (plannedDuration / 60);
        LOG.trace("calculateTimeInMinutes() returns:" + minutes);
        return String.valueOf(minutes);
    }

    public static Date calculateEndDate(Date startDate, int durationInSeconds) {
        LOG.trace("calculateEndDate() was called with start date: " + startDate.toString() + " and a duration of: " + durationInSeconds + " seconds");
        Calendar calendar = TimeUtil.getCalendarForDate(startDate);
        // Setting the time explicitly makes the addition start exactly at startDate.
        calendar.setTime(startDate);
        // Calendar.add carries over into hours and days, so 23:00 plus 7200 seconds gives 01:00 on
        // the next day; a negative duration moves the date back.
        calendar.add(Calendar.SECOND, durationInSeconds);
        Date endDate = calendar.getTime();

        LOG.trace("the calculated end date is: " + endDate.toString());
        return endDate;
    }

    /**
     * Builds the selectable units from the total operation time representation, with a "min-max" hint each.
     */
    private static List<UnitItem> getUnitItemList() {
        LOG.trace("Starting to build unitItemList");
        List<UnitItem> unitItemList = new ArrayList<>();

        // Units keep the helper's order, which decides what indexes 0 and 1 refer to in
        // getTimeUnitIndex.
        List<Unit> unitList = getAddJobHelper().getVariableRepresentationTotalOperationTime().getUnitList();
        for (Unit unit : unitList) {
            String label = unit.getLabel();
            StringBuilder sb = new StringBuilder();
            // The cast truncates, so a minimum of 0.5 shows as 0 in the hint while the UnitItem
            // keeps the exact 0.5.
            sb.append((int) unit.getMinValue()) ;
            sb.append("-");
            sb.append((int) unit.getMaxValue());
            UnitItem unitItem = new UnitItem (sb.toString(), label, unit.getMinValue(), unit.getMaxValue(), unit.getRegularExpression());
            LOG.trace("Added UnitItem with: "+ label + " and hint: " + sb + " to unitItemList");
            unitItemList.add(unitItem);
        }

        return unitItemList;
    }

    private static AddJobHelper getAddJobHelper() {
        // A new helper is created on each call and initialize() runs before it is returned, so
        // callers always receive an initialized instance.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        return addJobHelper;
    }
}
