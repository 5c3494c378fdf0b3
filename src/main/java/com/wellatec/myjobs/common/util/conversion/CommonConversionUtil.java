package com.wellatec.myjobs.common.util.conversion;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdsync.model.assignment.WorkAssignment;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.JobType;
import com.wellatec.jdsync.model.job.work.StatusChange;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.jdsync.model.location.Location;
import com.wellatec.jdsync.model.operation.ApplicationOperation;
import com.wellatec.jdsync.model.operation.HarvestOperation;
import com.wellatec.jdsync.model.operation.Operation;
import com.wellatec.jdsync.model.operation.SeedingOperation;
import com.wellatec.jdsync.model.operation.TillageOperation;
import com.wellatec.jdsync.utils.EnumUtil;
import com.wellatec.jdsync.utils.RegexUtil;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.jdsync.AddJobHelper;
import com.wellatec.myjobs.common.JobTypeString;
import com.wellatec.myjobs.common.model.jobtype.JobTypeBase;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.util.CommonNumberOperationUtil;
import com.wellatec.myjobs.common.util.conversion.strategy.TaskDescriptionApplicationOperationStrategy;
import com.wellatec.myjobs.common.util.conversion.strategy.TaskDescriptionBaseCropOperationStrategy;
import com.wellatec.myjobs.common.util.conversion.strategy.TaskDescriptionStrategy;
import com.wellatec.myjobs.common.util.conversion.strategy.TaskDescriptionTillageOperationStrategy;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusBase;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusCompleted;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusDefined;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusStarted;
import com.wellatec.myjobs.jobdetail.jobstatus.strategy.status.JobStatusSuspended;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static lookups between sync Status values, job status strategies, status icons and task
 * description strategies. All maps are filled once in the static block and only read afterwards.
 */
public final class CommonConversionUtil {

    private static final int MILLISECONDS_IN_SECOND = 1000;

    private static final int SECONDS_IN_MINUTE = 60;

    private static final int MINUTES_IN_HOUR = 60;

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Keyed by the concrete JobStatusBase class, so a subclass of one of the four status classes
     * finds no entry.
     */
    private static Map<Class<?>, Status> sJobStatusToStatusMap = new HashMap<>();

    private static Map<Status, Integer> sStatusIconMap = new HashMap<>();

    private static Map<Status, JobStatusBase> sStatusToJobStatusMap = new HashMap<>();

    /**
     * Keyed by the exact runtime class of an Operation; an operation type without an entry adds
     * nothing to the product name.
     */
    private static Map<Class<?>, TaskDescriptionStrategy> sTaskDescriptionStrategyMap = new HashMap<>();

    static {
        sStatusIconMap.put(Status.COMPLETED, R.drawable.ic_job_completed);
        sStatusIconMap.put(Status.IN_PROGRESS, R.drawable.ic_job_ongoing);
        sStatusIconMap.put(Status.NOT_STARTED, R.drawable.ic_job_open);
        sStatusIconMap.put(Status.PAUSED, R.drawable.ic_job_suspended);

        sStatusToJobStatusMap.put(Status.COMPLETED, new JobStatusCompleted());
        sStatusToJobStatusMap.put(Status.IN_PROGRESS, new JobStatusStarted());
        sStatusToJobStatusMap.put(Status.NOT_STARTED, new JobStatusDefined());
        sStatusToJobStatusMap.put(Status.PAUSED, new JobStatusSuspended());

        sJobStatusToStatusMap.put(JobStatusCompleted.class, Status.COMPLETED);
        sJobStatusToStatusMap.put(JobStatusStarted.class, Status.IN_PROGRESS);
        sJobStatusToStatusMap.put(JobStatusDefined.class, Status.NOT_STARTED);
        sJobStatusToStatusMap.put(JobStatusSuspended.class, Status.PAUSED);

        // Seeding and harvest share the base crop strategy, each with its own instance.
        sTaskDescriptionStrategyMap.put(TillageOperation.class
                , new TaskDescriptionTillageOperationStrategy());
        sTaskDescriptionStrategyMap.put(SeedingOperation.class
                , new TaskDescriptionBaseCropOperationStrategy());
        sTaskDescriptionStrategyMap.put(HarvestOperation.class
                , new TaskDescriptionBaseCropOperationStrategy());
        sTaskDescriptionStrategyMap.put(ApplicationOperation.class
                , new TaskDescriptionApplicationOperationStrategy());
    }

    private CommonConversionUtil() {
    }

    /**
     * @param status
     * @return a drawable id which represents the corresponding icon for the given status
     */
    public static Integer getStatusIconIdForStatus(Status status) {
        // Returns null for any status without an icon, including null.
        return sStatusIconMap.get(status);
    }

    /**
     * Returns the shared strategy instance from the map, not a fresh one, and null for an unmapped
     * status.
     */
    public static JobStatusBase getJobStatusBaseForStatusMapping(Status status) {
        return sStatusToJobStatusMap.get(status);
    }

    /**
     * @param jobStatus
     * @return returns a status for the given jobStatus
     */
    public static Status getStatusMappingForJobStatusBase(JobStatusBase jobStatus) {
        // Calls toString on jobStatus, so a null argument throws here before the lookup.
        LOG.debug("getStatusMappingForJobStatusBase() was called with "
                + jobStatus.toString() + " and returns "
                + sJobStatusToStatusMap.get(jobStatus.getClass()));
        return sJobStatusToStatusMap.get(jobStatus.getClass());
    }


    /**
     * Formats a given {@link JobType} to a job type description suitable for the UI.
     *
     * @param jobType The given {@link JobType}.
     * @return A job type description suitable for the UI.
     */
    @NonNull
    public static String getJobTypeDescriptionString(@NonNull final JobType jobType
            , Context context) {
        LOG.trace("Jobtype: " + jobType.getIdent());

        // An identifier that JobTypeString does not recognise yields null and the "---"
        // placeholder.
        final JobTypeString jobTypeString = JobTypeString.fromString(jobType.getIdent());
        if (jobTypeString != null) {
            return context.getString(
                    jobTypeString.createJobTypeBase().getJobTypeDescription());
        } else {
            return "---";
        }
    }

    /**
     * @param jobIdentifier
     * @return a JobTypeBase extracted from the given jobIdentifier
     */
    public static JobTypeBase getJobType(String jobIdentifier) {
        // Returns null rather than throwing for an unknown identifier; callers must check.
        JobTypeString jobTypeString = JobTypeString.fromString(jobIdentifier);
        if (jobTypeString != null) {
            return jobTypeString.createJobTypeBase();
        } else {
            return null;
        }
    }

    /**
     * @param client
     * @return a client name as String or "---" if the client object is null
     */
    @NonNull
    public static String getClientName(@Nullable Client client) {
        // A null client, a null name and an empty name all show as "---".
        if ((client == null || client.getName() == null || client.getName().isEmpty())) {
            return "---";
        } else {
            return client.getName();
        }
    }

    /**
     * @param job
     * @return the list of {@link WorkOrder}s that belong to this {@link Job}
     */
    public static List<WorkOrder> getWorkOrderList(Job job) {
        // Stays an empty list when the refresh returns null, so callers never get null from that
        // path.
        List<WorkOrder> workOrders = new ArrayList<WorkOrder>();
        // Only the null check of the refresh result is used; the list itself is read afterwards
        // from the job.
        if (job.refreshWorkOrders("ASC") != null) {
            workOrders = job.getWorkOrderList();
        }
        return workOrders;
    }

    /**
     * @param workOrderList
     * @return the list of {@link Location}s that belong to the list of {@link WorkOrder}s provided
     */
    @NonNull
    public static List<Location> getLocationList(@NonNull List<WorkOrder> workOrderList) {
        List<Location> returnList = new ArrayList<Location>();
        for (final WorkOrder workOrder : workOrderList) {
            // Work orders without a location are skipped, so the result can be shorter than the
            // input.
            final Location location = workOrder.refreshLocation();
            if (location != null) {
                returnList.add(location);
            }
        }
        return returnList;
    }

    /**
     * @param job
     * @return an {@link Integer} representing the count of fields assigned to the given job
     */
    public static int getCountOfFieldsForJob(Job job) {
        // Each call creates and initializes its own helper before use.
        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();
        return addJobHelper.workOrderCountByJobId(job.getObjectId());
    }

    /**
     * @param job The {@link com.wellatec.jdsync.model.job.Job} for which the total field size is being calculated.
     * @return The planned area of the job's work plan if set, otherwise the total area of all field
     * boundaries assigned to this job as a {@link double}.
     */
    public static double getTotalFieldSizeForJob(Job job) {

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        /*get the plannedArea of the workPlan*/
        WorkPlan workPlan = addJobHelper.getWorkPlanForJob(job);

        // The planned area wins only when it has a non-empty value string; otherwise the summed
        // boundary area is used.
        if (workPlan != null
                && workPlan.getPlannedArea() != null
                && workPlan.getPlannedArea().getValueAsString() != null
                && !workPlan.getPlannedArea().getValueAsString().isEmpty()) {

            // Double.valueOf throws NumberFormatException if the stored string is not a plain
            // number, for example one with a comma separator.
            return CommonNumberOperationUtil.roundDoubleToTwoDecimalPlaces(
                    Double.valueOf(workPlan.getPlannedArea().getValueAsString()));
        } else {
            return addJobHelper.getTotalBoundarySizeForJob(job.getObjectId());
        }
    }

    /**
     * @param job The {@link com.wellatec.jdsync.model.job.Job} for which the total field size is being calculated.
     * @return The unit of the planned area of the job's work plan as a {@link String}, or an empty
     * string if no planned area is set.
     */
    public static String getUnitForFieldSizeForJob(Job job) {

        AddJobHelper addJobHelper = ClassManager.createInstanceForInterface(AddJobHelper.class);
        addJobHelper.initialize();

        WorkPlan workPlan = addJobHelper.getWorkPlanForJob(job);

        // Uses the same condition as getTotalFieldSizeForJob so the unit is only given when that
        // method used the planned area. Boundary totals come back with an empty unit.
        if (workPlan != null
                && workPlan.getPlannedArea() != null
                && workPlan.getPlannedArea().getValueAsString() != null
                && !workPlan.getPlannedArea().getValueAsString().isEmpty()) {

            return RegexUtil.nameForUnitOfMeasureKey(workPlan.getPlannedArea().getUnit());
        } else {
            return "";
        }
    }

    /**
     * Gets the {@link Status} for the provided job and workAssignment.
     *
     * @param job            The {@link com.wellatec.jdsync.model.job.Job} for which the status is being acquired.
     * @param workAssignment The {@link WorkAssignment} for which the status is being acquired. Can be null.
     * @return The {@link Status} of the provided job and workAssignment.
     */
    public static Status getStatus(Job job, WorkAssignment workAssignment) {
        // Stays NOT_STARTED when an assignment exists but has no work records.
        Status usedStatus = Status.NOT_STARTED;

        if (workAssignment != null) {
            // The records are refreshed twice; only the first record's status is used.
            if (!workAssignment.refreshWorkRecords().isEmpty()) {
                WorkRecord workRecord = workAssignment.refreshWorkRecords().get(0);
                usedStatus = workRecord.getStatus();

                LOG.debug("The status of work record with id "
                        + workRecord.getObjectId()
                        + " which is " + workRecord.getStatus()
                        + " is used");
            }
        } else {
            LOG.debug("The status of job with id "
                    + job.getObjectId() + " which is "
                    + job.getStatus() + " is used");
            // The job's own status is used only when there is no work assignment at all.
            usedStatus = job.getStatus();
        }

        return usedStatus;
    }

    /**
     * @param currentWorkAssignment the {@link WorkAssignment} which should have its owner match the user's currently logged in account name.
     * @param context               The {@link Context} used in case we need to instantiate a new instance of the {@link MyJobsSessionManager}.
     * @return {@code true} if the {@link WorkAssignment}s owner matches the currently
     * signed in user's account name or {@code false} if not.
     */
    public static boolean isCurrentUsersWorkAssignment(
            WorkAssignment currentWorkAssignment
            , Context context) {
        boolean areEqual = false;
        MyJobsSessionManager mySessionManager =
                ClassManager.createInstanceIfNeededForInterface(
                        MyJobsSessionManager.class
                        , context);

        // A missing user or account name counts as no match instead of failing.
        if (currentWorkAssignment.getUser() != null
                && currentWorkAssignment.getUser().getAccountName() != null
                && currentWorkAssignment.getUser().getAccountName().equals(
                mySessionManager.getCurrentUserAccountName())) {
            LOG.debug(
                    "Currently logged in user "
                            + mySessionManager.getCurrentUserAccountName()
                            + " and WorkAssignment User "
                            + currentWorkAssignment.getUser().getAccountName()
                            + " match.");

            areEqual = true;
        }

        return areEqual;
    }

    public static String getProductName(Job job, AddJobHelper addJobHelper) {
        // Throws if the job has no work plan; assumes refreshWorkPlan never returns null.
        final List<Operation> tempOperationList = job.refreshWorkPlan().refreshOperations();
        String taskDescription = "";

        final JobType jobType = job.getJobType();
        final com.wellatec.jdservices.enums.JobType jobTypeEnum = EnumUtil.getEnumFromString(
                com.wellatec.jdservices.enums.JobType.class
                , jobType.getIdent());

        // Each strategy receives the description built so far and returns the new one, so
        // operation order shapes the result.
        for (final Operation operation : tempOperationList) {
            /*Only show the description if it's not of the product assigned to that job*/
            if (jobTypeEnum != null
                    && jobTypeEnum.equals(com.wellatec.jdservices.enums.JobType.SEED)
                    && operation instanceof ApplicationOperation) {
                continue;
            }

            final TaskDescriptionStrategy taskStrategy =
                    sTaskDescriptionStrategyMap.get(operation.getClass());

            if (taskStrategy != null) {
                taskDescription =
                        taskStrategy.getTaskDescriptionForTask(
                                job
                                , operation
                                , addJobHelper
                                , taskDescription);
            }
        }

        return taskDescription;
    }

    /**
     * Checks if all provided Fields are marked as archived.
     *
     * @param fieldList A list of fields which should be checked.
     * @return true if all fields are archived, false if not.
     */
    public static boolean areAllFieldsArchived(List<Location> fieldList) {
        // An empty list returns true.
        for (final Location field : fieldList) {
            if (!field.isArchived()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Calculates the operation time from the stati of the given workRecord.
     *
     * @param workRecord
     * @return the time the operation lasted in hours
     */
    public static double calculateOperationTime(WorkRecord workRecord) {

        // Expects alternating IN_PROGRESS and stop events; each IN_PROGRESS opens an interval and
        // the next COMPLETED or PAUSED closes it.
        List<StatusChange> statusChanges = workRecord.refreshStatusChanges();

        Date start = null;
        long durationTimeInMs = 0;
        final List<Status> stopStatusList = new ArrayList<>();
        stopStatusList.add(Status.COMPLETED);
        stopStatusList.add(Status.PAUSED);

        for (final StatusChange statusChange : statusChanges) {
            // A second IN_PROGRESS while an interval is open, or a stop with none open, is logged
            // and ignored.
            if ((start == null)
                    && statusChange.getStatus().equals(Status.IN_PROGRESS)) {
                start = statusChange.getRecordedAt();
            } else if ((start != null)
                    && stopStatusList.contains(statusChange.getStatus())) {
                durationTimeInMs = durationTimeInMs
                        + (statusChange.getRecordedAt().getTime() - start.getTime());
                start = null;
            } else {
                LOG.warn("Invalid order of status changes!");
            }
        }

        // An interval still open at the end is not counted. Example: 5400000 ms becomes 90
        // minutes, which is 1.5 hours.
        final double durationInMinutes = ((double) durationTimeInMs)
                / MILLISECONDS_IN_SECOND
                / SECONDS_IN_MINUTE;
        return (durationInMinutes / MINUTES_IN_HOUR);
    }
}
