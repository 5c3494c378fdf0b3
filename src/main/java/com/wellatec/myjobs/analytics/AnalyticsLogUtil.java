/*
 * Turns three add-job steps (job creation, machine choice and implement choice) into analytics
 * events made of string key/value pairs. Each method builds its own add-job helper from the class
 * manager and initializes it before any lookup. It then resolves the ids it was given into
 * entities and collects the attributes that resolve into a fresh list. Finally it obtains the
 * shared analytics helper, creating it for the given context only if needed, and logs the list
 * under a fixed event name. A missing entity or name only drops its own pair; the counts are
 * always sent.
 */
package com.wellatec.myjobs.analytics;

import android.content.Context;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.job.Implement;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

public final class AnalyticsLogUtil {

    private static final int SECONDS_PER_MINUTE = 60;
    private static final int MINUTES_PER_HOUR = 60;
    private static final int HOURS_PER_DAY = 24;
    private static final int MILLISECONDS_PER_SECOND = 1000;

    /**
     * Private constructor, because the class only offers static methods.
     */
    private AnalyticsLogUtil() {
    }

    public static void handleJobCreation(Context context, long id) {
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        // The loads below depend on the helper being initialized, so this call must come before
        // loadJobById.
        addJobHelper.initialize();

        Job job = addJobHelper.loadJobById(id);

        List<AnalyticsLogInformation> logList = new ArrayList<>();

        // A missing job or job type drops the job_type pair, but the event is still logged.
        if (job != null && job.getJobType() != null) {
            logList.add(new AnalyticsLogInformation(
                    "job_type",
                    job.getJobType().getIdent()));
        }

        WorkPlan workPlan = addJobHelper.getWorkPlanForJob(job);

        if (workPlan != null && workPlan.getPlannedStartDate() != null) {
            Calendar startDate = Calendar.getInstance();
            startDate.setTime(addJobHelper.getWorkPlanForJob(job).getPlannedStartDate());
            Calendar now = Calendar.getInstance();
            // Positive when the planned start lies in the future, negative when it is past.
            long difference = startDate.getTimeInMillis() - now.getTimeInMillis();
            // Integer division by 86,400,000 ms truncates toward zero: a start 36 hours ahead
            // gives 1, one 12 hours ago gives 0, and one 30 hours ago gives -1.
            long differenceInDays = difference / (
                            MILLISECONDS_PER_SECOND
                            * SECONDS_PER_MINUTE
                            * MINUTES_PER_HOUR
                            * HOURS_PER_DAY);
            logList.add(new AnalyticsLogInformation(
                    "job_date",
                    String.valueOf(differenceInDays)));

        }

        List<Location> locationList = addJobHelper.loadLocationsFromJobId(id);
        // Added unconditionally, so a job with no locations reports 0.
        logList.add(new AnalyticsLogInformation(
                "number_of_fields",
                String.valueOf(locationList.size())));

        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(
                AnalyticsHelper.class, context);
        analyticsHelper.logEventWithNameAndLogInformationList("add_job_job_created", logList);
    }

    public static void handleMachineSelection(Context context, int number,
            long selectedMachineId) {

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        Machine selectedMachine = addJobHelper.findMachineById(selectedMachineId);

        List<AnalyticsLogInformation> logList = new ArrayList<>();
        // The caller-supplied count is always logged first, whether or not the selected machine
        // resolves.
        logList.add(new AnalyticsLogInformation(
                "number_of_available_machines",
                String.valueOf(number)));
        if (selectedMachine != null
                && selectedMachine.getEquipmentApexType() != null
                && selectedMachine.getEquipmentApexType().getName() != null) {
            logList.add(new AnalyticsLogInformation("selected_machine_type",
                    selectedMachine.getEquipmentApexType().getName()));
        }

        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(
                AnalyticsHelper.class, context);
        analyticsHelper.logEventWithNameAndLogInformationList("add_job_machine_selected", logList);
    }

    public static void handleImplementSelection(Context context, int number, int numberImplements,
            long selectedImplementId, Set<AddJobSelectionListContentItem> selectedImplements) {

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        // Builds a space-separated list of equipment type names. Each resolvable item in the set
        // adds its name plus a trailing space, in the set's iteration order; items without a name
        // are skipped.
        StringBuilder implementString = new StringBuilder("");
        for (AddJobSelectionListContentItem selectedItem : selectedImplements) {
            Implement currentSelection = addJobHelper.findImplementById(selectedItem.getId());
            if (currentSelection != null
                    && currentSelection.getEquipmentApexType() != null
                    && currentSelection.getEquipmentApexType().getName() != null) {
                implementString.append(currentSelection.getEquipmentApexType().getName());
                implementString.append(" ");
            }
        }
        Implement selectedImplement = addJobHelper.findImplementById(selectedImplementId);
        if (selectedImplement != null
                && selectedImplement.getEquipmentApexType() != null
                && selectedImplement.getEquipmentApexType().getName() != null) {
            // The single selected implement is appended last with no trailing space, so set names
            // Planter and Sprayer plus a selected Disc yield "Planter Sprayer Disc". If it does
            // not resolve, the string keeps its trailing space or stays empty.
            implementString.append(selectedImplement.getEquipmentApexType().getName());
        }

        List<AnalyticsLogInformation> logList = new ArrayList<>();
        logList.add(new AnalyticsLogInformation(
                "selected_implement_types",
                implementString.toString()));
        logList.add(new AnalyticsLogInformation(
                "number_of_available_implements",
                String.valueOf(numberImplements)));
        // The number parameter is reported as the count of selected implement types, while
        // numberImplements is the count of available ones.
        logList.add(new AnalyticsLogInformation(
                "number_of_selected_implement_types",
                String.valueOf(number)));

        AnalyticsHelper analyticsHelper = ClassManager.createInstanceIfNeededForInterface(
                AnalyticsHelper.class, context);
        analyticsHelper.logEventWithNameAndLogInformationList("add_job_implement_selected", logList);
    }
}
