/*
 * Maps one job between a local database row (ContentValues), the API job model, and the upload
 * object sent back to the API. In the download path, applyApiValues copies scalar fields and
 * resolves the job type, client and task links to local object ids, and rebuilds child notes, work
 * orders and measurement totals. It then stores the job through JobDao twice, around the work
 * plan, and applies work records. In the upload path, createUploadObject reloads each child list
 * from its DAO before converting it. The child lists and mObjectId are shared by both paths, and
 * the refresh methods replace those lists wholesale.
 */
package com.wellatec.jdsync.model.job;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.model.simplevalue.SimpleStringUnitValue;
import com.wellatec.jdservices.model.simplevalue.SimpleUnitValue;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.jdsync.dao.job.JobNoteDao;
import com.wellatec.jdsync.dao.job.JobTypeDao;
import com.wellatec.jdsync.dao.job.TaskDao;
import com.wellatec.jdsync.dao.job.measurement.MeasurementTotalDao;
import com.wellatec.jdsync.dao.job.work.WorkOrderDao;
import com.wellatec.jdsync.dao.job.work.WorkPlanDao;
import com.wellatec.jdsync.dao.job.work.WorkRecordDao;
import com.wellatec.jdsync.dao.location.ClientDao;
import com.wellatec.jdsync.dao.organization.OrganizationDao;
import com.wellatec.jdsync.exception.DatabasePersistentException;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.OrganizationMappingProvider;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.job.measurement.MeasurementTotal;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.jdsync.utils.EnumUtil;
import com.wellatec.jdsync.utils.StatusUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("unused")
@IgnoreGetSetLog
public class Job extends BaseEntity implements IdentBase, OrganizationBase, Uploadable<com.wellatec.jdservices.model.job.Job>, OrganizationMappingProvider {
    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");
    /**
     * Compared case-insensitively with the API job type's enum name; a match makes applyApiValues
     * skip the whole job.
     */
    private static final String UNKNOWN_TYPE = "UNKNOWN";
    private String mAdditionalInstructions;
    private Client mClient;
    private Date mCreatedDate;
    private Integer mCropYear;
    /**
     * Derived from the status by setStatus and applyApiValues, but read straight from the
     * is_completed column by applyAdditionalValues.
     */
    private boolean mIsCompleted;

    @NonNull
    private List<JobNote> mJobNoteList;

    private JobType mJobType;

    @NonNull
    private List<MeasurementTotal> mMeasurementTotalList;

    private Date mModifiedDate;
    private Date mStartedDate;
    private Status mStatus;

    @NonNull
    private List<WorkOrder> mWorkOrderList;
    private WorkPlan mWorkPlan;

    @NonNull
    private List<WorkRecord> mWorkRecordList;
    private Task mTask;

    public Job() {
        mJobNoteList = new ArrayList<>();
        mMeasurementTotalList = new ArrayList<>();
        mWorkOrderList = new ArrayList<>();
        mWorkRecordList = new ArrayList<>();
    }

    public Client getClient() {
        return mClient;
    }

    public void setClient(Client client) {
        mClient = client;
    }

    public Integer getCropYear() {
        return mCropYear;
    }

    public void setCropYear(Integer cropYear) {
        mCropYear = cropYear;
    }

    public Date getCreatedDate() {
        return mCreatedDate;
    }

    public void setCreatedDate(Date createdDate) {
        mCreatedDate = createdDate;
    }

    public Date getStartedDate() {
        return mStartedDate;
    }

    public void setStartedDate(Date startedDate) {
        mStartedDate = startedDate;
    }

    public Date getModifiedDate() {
        return mModifiedDate;
    }

    public void setModifiedDate(Date modifiedDate) {
        mModifiedDate = modifiedDate;
    }

    public Status getStatus() {
        return mStatus;
    }

    /**
     * Recomputes mIsCompleted so isCompleted() stays consistent with the status set here.
     */
    public void setStatus(Status status) {
        mStatus = status;
        mIsCompleted = StatusUtil.isCompleted(status);
    }

    public JobType getJobType() {
        return mJobType;
    }

    public void setJobType(JobType jobType) {
        mJobType = jobType;
    }

    public String getAdditionalInstructions() {
        return mAdditionalInstructions;
    }

    public void setAdditionalInstructions(String additionalInstructions) {
        mAdditionalInstructions = additionalInstructions;
    }

    @NonNull
    public List<JobNote> getJobNoteList() {
        return mJobNoteList;
    }

    /**
     * Stores the caller's list reference as-is; later add or clear calls on this job act on that
     * same list.
     */
    public void setJobNoteList(@NonNull List<JobNote> jobNoteList) {
        mJobNoteList = jobNoteList;
    }

    @NonNull
    public List<MeasurementTotal> getMeasurementTotalList() {
        return mMeasurementTotalList;
    }

    public void setMeasurementTotalList(@NonNull List<MeasurementTotal> measurementTotalList) {
        mMeasurementTotalList = measurementTotalList;
    }

    @NonNull
    public List<WorkOrder> getWorkOrderList() {
        return mWorkOrderList;
    }

    public void setWorkOrderList(@NonNull List<WorkOrder> workOrderList) {
        mWorkOrderList = workOrderList;
    }

    @NonNull
    public List<WorkRecord> getWorkRecordList() {
        return mWorkRecordList;
    }

    public void setWorkRecordList(@NonNull List<WorkRecord> workRecordList) {
        mWorkRecordList = workRecordList;
    }

    public WorkPlan getWorkPlan() {
        return mWorkPlan;
    }

    public void setWorkPlan(WorkPlan workPlan) {
        mWorkPlan = workPlan;
    }

    /**
     * Returns the cached flag; it is not recomputed from mStatus on each call.
     */
    public boolean isCompleted() {
        return mIsCompleted;
    }

    public Task getTask() {
        return mTask;
    }

    public void setTask(Task task) {
        mTask = task;
    }

    @Override
    protected void addAdditionalValues(@NonNull final ContentValues values) {
        values.put("additional_instructions", mAdditionalInstructions);
        // mStatus must be set before persisting, since name() is called on it directly.
        values.put("status", mStatus.name());
        values.put("crop_year", mCropYear);
        // Only the object id of the job type, client and task is written; putObjectIdOrNullValue
        // is given null when the reference is absent.
        putObjectIdOrNullValue("fk_job_type", values, mJobType);
        putDateOrNullValue("created_date", values, mCreatedDate);
        putDateOrNullValue("modified_date", values, mModifiedDate);
        putDateOrNullValue("started_date", values, mStartedDate);
        putObjectIdOrNullValue("fk_client", values, mClient);
        putObjectIdOrNullValue("fk_task", values, mTask);
    }

    @Override
    protected void applyAdditionalValues(@NonNull final ContentValues values) {
        mAdditionalInstructions = values.getAsString("additional_instructions");
        final String statusName = values.getAsString("status");
        mStatus = EnumUtil.getEnumFromString(Status.class, statusName);
        // Auto-unboxing requires the row to carry a non-null is_completed value.
        mIsCompleted = values.getAsBoolean("is_completed");

        // The check follows the field assignments, so a bad status name throws after instructions
        // and the completed flag are already overwritten.
        if (mStatus == null) {
            throw new DatabasePersistentException("No Status found for %s in Job: %s", statusName, this);
        }

        mCropYear = values.getAsInteger("crop_year");

        // A null column leaves the previous date in place rather than clearing it, so the three
        // dates are only ever set, never reset, here.
        Long date = values.getAsLong("created_date");
        if (date != null) {
            mCreatedDate = new Date(date);
        }

        date = values.getAsLong("modified_date");
        if (date != null) {
            mModifiedDate = new Date(date);
        }

        date = values.getAsLong("started_date");
        if (date != null) {
            mStartedDate = new Date(date);
        }
    }

    @Override
    public boolean applyApiValues(@NonNull final ApiBaseObject item) {
        // Base values (ident, organization and so on) are handled by the superclass; if it rejects
        // the item, nothing on this job is changed here.
        if (!applyApiBaseValues(item, "job", Job.class, JobDao.class)) {
            return false;
        }

        final com.wellatec.jdservices.model.job.Job apiJob = (com.wellatec.jdservices.model.job.Job) item;
        LOG.trace("Apply api values for job with id {}", apiJob.getId());
        mAdditionalInstructions = apiJob.getNotes();
        mCreatedDate = apiJob.getCreatedDate();
        mStartedDate = apiJob.getStartedDate();
        mModifiedDate = apiJob.getLastModifiedDate();
        mStatus = apiJob.getStatus();
        // Completion is derived from the API status, matching setStatus.
        mIsCompleted = StatusUtil.isCompleted(mStatus);
        mIdent = apiJob.getId();
        applyCropYear(apiJob);

        // An UNKNOWN job type returns false and stops all further applying and storing; a missing
        // or unresolvable type throws instead.
        boolean jobValid = applyJobType(apiJob);

        if (jobValid) {
            // Client and task must resolve to existing local rows, or InvalidApiDataException
            // aborts before anything is stored.
            applyClient(apiJob);
            applyTask(apiJob);
            applyMeasurementTotals(apiJob);
            applyJobNotes(apiJob);
            applyWorkOrders(apiJob);
            // store the job before applying its work plan
            new JobDao().insertOrUpdateByIdent(this, mOrganizationId);
            // The work plan is resolved only after the job row is written.
            applyWorkPlan(apiJob);

            // work records are applied again below
            mWorkRecordList.clear();
            // store the job again before applying its work records
            new JobDao().insertOrUpdateByIdent(this, mOrganizationId);
            // Work orders are walked a second time to apply their own work records with this job
            // as context, before the job-level work records.
            applyWorkOrderWorkRecords(apiJob);
            applyWorkRecords(apiJob);

        } else {
            LOG.warn("Job type could not be applied. ApiJob will be ignored {}", apiJob);
        }

        // True here means the job type was resolved and every child step ran without throwing.
        return jobValid;
    }

    @Override
    public String toString() {
        return "Job{" +
                "mAdditionalInstructions='" + mAdditionalInstructions + '\'' +
                ", mClient=" + mClient +
                ", mCreatedDate=" + mCreatedDate +
                ", mCropYear=" + mCropYear +
                ", mIsCompleted=" + mIsCompleted +
                ", mJobNoteList=" + mJobNoteList +
                ", mJobType=" + mJobType +
                ", mMeasurementTotalList=" + mMeasurementTotalList +
                ", mModifiedDate=" + mModifiedDate +
                ", mStartedDate=" + mStartedDate +
                ", mStatus=" + mStatus +
                ", mWorkOrderList=" + mWorkOrderList +
                ", mWorkPlan=" + mWorkPlan +
                ", mWorkRecordList=" + mWorkRecordList +
                "} " + super.toString();
    }

    /**
     * Unlike applyWorkOrders, nothing is deleted here; each work order is fetched or created by
     * ident and the list is rebuilt in API order.
     */
    private void applyWorkOrderWorkRecords(com.wellatec.jdservices.model.job.Job apiJob) {
        mWorkOrderList.clear();
        final WorkOrderDao workOrderDao = new WorkOrderDao();
        for (com.wellatec.jdservices.model.job.work.WorkOrder apiWorkOrder : apiJob.getWorkOrders()) {
            final WorkOrder workOrder = workOrderDao.createOrFetchByIdent(apiWorkOrder.getId());
            workOrder.applyWorkRecords(apiWorkOrder, this);
            mWorkOrderList.add(workOrder);
        }
    }

    /**
     * A crop year string such as "42" becomes 42, a non-numeric one throws, and a missing one
     * clears the stored year.
     */
    private void applyCropYear(com.wellatec.jdservices.model.job.Job apiJob) {
        if (apiJob.getCropYear() != null) {
            try {
                mCropYear = Integer.valueOf(apiJob.getCropYear());
            } catch (NumberFormatException e) {
                throw new InvalidApiDataException("Could not convert CropYear to an integer.", apiJob);
            }
        } else {
            mCropYear = null;
        }
    }

    /**
     * Sets mJobType only on success; on the UNKNOWN path it leaves the previous job type
     * untouched.
     */
    private boolean applyJobType(com.wellatec.jdservices.model.job.Job apiJob) {
        // Job Type
        final com.wellatec.jdservices.enums.JobType apiJobType = apiJob.getType();

        // check if job type is valid
        if (apiJobType == null) {
            throw new InvalidApiDataException("No JobType found for Job.", apiJob);
        }

        final boolean isJobTypeUnknown = UNKNOWN_TYPE.equalsIgnoreCase(apiJobType.name());

        if (!isJobTypeUnknown) {
            //
            // find correct job type from api list
            //
            final Long jobTypeId = new JobTypeDao().findObjectIdByIdent(apiJobType.name());

            // check if job type id is available and exists
            if (jobTypeId == null) {
                throw new InvalidApiDataException("No JobType found for Job.", apiJob);
            }

            // A placeholder carrying only the object id is enough for addAdditionalValues, which
            // writes just that id.
            mJobType = new JobType();
            mJobType.setObjectId(jobTypeId);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Two passes: first delete local notes missing from the API, then fetch or create one note per
     * API note and apply its values.
     */
    private void applyJobNotes(com.wellatec.jdservices.model.job.Job apiJob) {
        //
        // delete job notes that are no longer in the api job
        //
        deleteNotFoundNotes(apiJob);

        // The list was reloaded from the database by deleteNotFoundNotes; it is cleared so it ends
        // holding exactly the API notes in API order.
        mJobNoteList.clear();

        //
        // persistent job notes
        //
        final JobNoteDao jobNoteDao = new JobNoteDao();

        //
        // persistent/update
        //
        for (com.wellatec.jdservices.model.job.note.JobNote apiJobNote : apiJob.getJobNotes()) {
            final JobNote jobNote = jobNoteDao.createOrFetchByIdent(apiJobNote.getId());
            jobNote.applyApiValues(apiJobNote);
            mJobNoteList.add(jobNote);
        }
    }

    /**
     * Example: stored note idents a, b, c against API notes a, c put only b's object id in the
     * delete list.
     */
    private void deleteNotFoundNotes(com.wellatec.jdservices.model.job.Job apiJob) {
        // refresh job notes
        refreshJobNotes();
        final List<Long> deleteList = new ArrayList<>();
        for (JobNote jobNote : mJobNoteList) {
            boolean found = false;
            for (com.wellatec.jdservices.model.job.note.JobNote apiJobNote : apiJob.getJobNotes()) {
                // Each stored note must have a non-null ident; the inner loop keeps scanning after
                // a match, so duplicates in the API list are harmless.
                if (jobNote.getIdent().equals(apiJobNote.getId())) {
                    found = true;
                }
            }

            if (!found) {
                deleteList.add(jobNote.getObjectId());
            }
        }
        new JobNoteDao().deleteById(deleteList);
    }

    /**
     * Same delete-then-upsert pattern as job notes, keyed by work order ident.
     */
    private void applyWorkOrders(com.wellatec.jdservices.model.job.Job apiJob) {
        //
        // delete not found work orders
        //
        deleteNotFoundWorkOrders(apiJob);

        mWorkOrderList.clear();

        //
        // update and insert
        //
        final WorkOrderDao workOrderDao = new WorkOrderDao();
        for (com.wellatec.jdservices.model.job.work.WorkOrder apiWorkOrder : apiJob.getWorkOrders()) {
            final WorkOrder workOrder = workOrderDao.createOrFetchByIdent(apiWorkOrder.getId());
            workOrder.applyApiValues(apiWorkOrder);
            mWorkOrderList.add(workOrder);
        }
    }

    private void deleteNotFoundWorkOrders(com.wellatec.jdservices.model.job.Job apiJob) {
        // refresh work orders
        refreshWorkOrders(null);
        final List<Long> deleteList = new ArrayList<>();
        for (WorkOrder workOrder : mWorkOrderList) {
            boolean found = false;
            for (com.wellatec.jdservices.model.job.work.WorkOrder apiWorkOrder : apiJob.getWorkOrders()) {
                if (workOrder.getIdent().equals(apiWorkOrder.getId())) {
                    found = true;
                }
            }

            if (!found) {
                deleteList.add(workOrder.getObjectId());
            }
        }
        new WorkOrderDao().deleteById(deleteList);
    }

    /**
     * Either applies an embedded work plan or, when the API omits it, resolves an already stored
     * plan through the job's workPlan link.
     */
    private void applyWorkPlan(com.wellatec.jdservices.model.job.Job apiJob) {
        //
        // ApiWorkPlan
        //
        final com.wellatec.jdservices.model.job.work.WorkPlan apiWorkPlan = apiJob.getWorkPlan();

        if (apiWorkPlan == null) {
            // WorkPlan not available -> find in work plan link the work plan id to find the work plan in api local

            // resolve work plan link
            final Link workPlanLink = LinkUtil.findLinkForRel("workPlan", apiJob.getLinks());

            if (workPlanLink == null) {
                throw new InvalidApiDataException("No WorkPlan Link found for Job.", apiJob);
            }

            // The plan ident is taken from the link URI via its workPlans path component.
            final String planId = LinkUtil.getPathComponent("workPlans", workPlanLink.getUri());

            if (planId == null) {
                throw new InvalidApiDataException("No WorkPlan ID found in Job Link.", apiJob);
            }

            // Only a lookup: a plan that is referenced by link but not stored locally causes an
            // exception rather than a new row.
            mWorkPlan = new WorkPlanDao().findByIdent(planId);

            if (mWorkPlan == null) {
                throw new InvalidApiDataException("No WorkPlan fetched for Job.", apiJob);
            }

        } else {
            // WorkPlan available -> apply work plan
            mWorkPlan = new WorkPlanDao().createOrFetchByIdent(apiWorkPlan.getId());
            // The provider must be set before applyApiValues so the plan can resolve its
            // organization id through getProvidedOrganizationId.
            mWorkPlan.setOrganizationMappingProvider(this);
            mWorkPlan.applyApiValues(apiWorkPlan);
        }
    }

    /**
     * No client link clears the client; a link that lacks either id, or whose organization or
     * client is not stored locally, throws.
     */
    private void applyClient(com.wellatec.jdservices.model.job.Job apiJob) {
        final Link clientLink = LinkUtil.findLinkForRel("client", apiJob.getLinks());

        if (clientLink != null) {
            final String clientOrganizationId = LinkUtil.getPathComponent("organizations", clientLink.getUri());
            final String clientId = LinkUtil.getPathComponent("clients", clientLink.getUri());

            if (clientOrganizationId != null && clientId != null) {
                // Instance client organization
                final OrganizationDao clientOrganizationDao = new OrganizationDao();
                final Long organizationObjectId = clientOrganizationDao.findObjectIdByIdent(clientOrganizationId);

                if (organizationObjectId != null) {
                    final ClientDao clientDao = new ClientDao();
                    // The client is looked up by its ident within the resolved organization, so
                    // the same client ident under another organization does not match.
                    final Long clientObjectId = clientDao.findObjectIdByIdent(clientId, organizationObjectId);
                    if (clientObjectId != null) {
                        // A placeholder with only the object id; ident and name stay unset on this
                        // instance.
                        mClient = new Client();
                        mClient.setObjectId(clientObjectId);
                    } else {
                        throw new InvalidApiDataException("Client with Organization for Job Client Link could not be fetched.", apiJob);
                    }
                } else {
                    throw new InvalidApiDataException("Organization for Job Client could not be fetched.", apiJob);
                }
            } else {
                throw new InvalidApiDataException("ClientId or OrganizationId for Job Client Link not found.", apiJob);
            }
        } else {
            mClient = null;
        }
    }

    /**
     * Mirrors applyClient: no task link clears the task, while an incomplete or unresolvable link
     * throws.
     */
    private void applyTask(com.wellatec.jdservices.model.job.Job apiJob) {
        final Link taskLink = LinkUtil.findLinkForRel("task", apiJob.getLinks());

        if (taskLink != null) {
            final String taskOrganizationId = LinkUtil.getPathComponent("organizations", taskLink.getUri());
            final String taskId = LinkUtil.getPathComponent("tasks", taskLink.getUri());

            if (taskOrganizationId == null || taskId == null) {
                throw new InvalidApiDataException("TaskId or OrganizationId for Job Task Link not found.", apiJob);
            }

            final OrganizationDao taskOrganizationDao = new OrganizationDao();
            final Long organizationObjectId = taskOrganizationDao.findObjectIdByIdent(taskOrganizationId);

            if (organizationObjectId == null) {
                throw new InvalidApiDataException("Organization for Job Task could not be fetched.", apiJob);
            }

            final TaskDao taskDao = new TaskDao();
            final Long taskObjectId = taskDao.findObjectIdByIdent(taskId, organizationObjectId);

            if (taskObjectId != null) {
                mTask = new Task();
                mTask.setObjectId(taskObjectId);
            } else {
                throw new InvalidApiDataException("Task with Organization for Job Task Link could not be fetched.", apiJob);
            }

        } else {
            mTask = null;
        }
    }

    /**
     * Totals are replaced, not merged: stored rows for this job are deleted and fresh objects
     * built from the API values.
     */
    private void applyMeasurementTotals(com.wellatec.jdservices.model.job.Job apiJob) {
        mMeasurementTotalList.clear();

        // delete all if job is already persisted
        if (mObjectId != -1L) {
            new MeasurementTotalDao().deleteByJob(mObjectId);
        }

        // create new ones
        for (SimpleUnitValue simpleUnitValue : apiJob.getMeasurementTotals()) {
            // New totals are only held in memory here; this method does not insert them.
            final MeasurementTotal measurementTotal = new MeasurementTotal();
            measurementTotal.applyApiValues(simpleUnitValue);
            mMeasurementTotalList.add(measurementTotal);
        }
    }

    /**
     * Same delete-then-upsert pattern as work orders, but each record gets this job as
     * organization mapping provider before its values are applied.
     */
    private void applyWorkRecords(com.wellatec.jdservices.model.job.Job apiJob) {
        //
        // delete not found work records
        //
        deleteNotFoundWorkRecords(apiJob);

        mWorkRecordList.clear();
        //
        // work records dao
        //
        final WorkRecordDao workRecordDao = new WorkRecordDao();

        //
        // update and insert initial work records
        //
        for (com.wellatec.jdservices.model.job.work.WorkRecord apiWorkRecord : apiJob.getWorkRecords()) {
            final WorkRecord workRecord = workRecordDao.createOrFetchByIdent(apiWorkRecord.getId());
            // provide this job to resolve organization id
            workRecord.setOrganizationMappingProvider(this);
            workRecord.applyApiValues(apiWorkRecord);
            mWorkRecordList.add(workRecord);
        }
    }

    /**
     * Uses the database list when the job is stored; example: stored idents x, y against API
     * record x delete y only.
     */
    private void deleteNotFoundWorkRecords(com.wellatec.jdservices.model.job.Job apiJob) {
        // refresh work records
        refreshWorkRecords();
        final List<Long> deleteList = new ArrayList<>();
        for (WorkRecord workRecord : mWorkRecordList) {
            boolean found = false;
            for (com.wellatec.jdservices.model.job.work.WorkRecord apiWorkRecord : apiJob.getWorkRecords()) {
                if (workRecord.getIdent().equals(apiWorkRecord.getId())) {
                    found = true;
                }
            }

            if (!found) {
                deleteList.add(workRecord.getObjectId());
            }
        }
        new WorkRecordDao().deleteById(deleteList);
    }

    /**
     * Appends to the in-memory list only; a later refresh on a stored job replaces the list and
     * drops unsaved additions.
     */
    public void addJobNote(@NonNull JobNote jobNote) {
        mJobNoteList.add(jobNote);
    }

    public void addWorkRecord(@NonNull WorkRecord workRecord) {
        mWorkRecordList.add(workRecord);
    }

    public void addWorkOrder(@NonNull WorkOrder workOrder) {
        mWorkOrderList.add(workOrder);
    }

    /**
     * On a stored job the field is replaced by a new list from the DAO, so references obtained
     * earlier through the getter no longer track it; an unstored job returns its current list
     * unchanged.
     */
    public List<JobNote> refreshJobNotes() {
        if (mObjectId != -1L) {
            mJobNoteList = new JobNoteDao().findByJob(mObjectId);
        }
        return mJobNoteList;
    }

    public List<WorkRecord> refreshWorkRecords() {
        if (mObjectId != -1L) {
            mWorkRecordList = new WorkRecordDao().findByJob(mObjectId);
        }
        return mWorkRecordList;
    }

    /**
     * priorityOrder is handed to WorkOrderDao.findByJob as-is; null is what the sync and upload
     * code pass.
     */
    public List<WorkOrder> refreshWorkOrders(@Nullable final String priorityOrder) {
        if (mObjectId != -1L) {
            mWorkOrderList = new WorkOrderDao().findByJob(mObjectId, priorityOrder);
        }
        return mWorkOrderList;
    }

    public List<MeasurementTotal> refreshMeasurementTotals() {
        if (mObjectId != -1L) {
            mMeasurementTotalList = new MeasurementTotalDao().findByJob(mObjectId);
        }
        return mMeasurementTotalList;
    }

    /**
     * Replaces mWorkPlan with the DAO result for a stored job, which may be null if no plan is
     * linked.
     */
    public WorkPlan refreshWorkPlan() {
        if (mObjectId != -1L) {
            mWorkPlan = new WorkPlanDao().findByJob(mObjectId);
        }
        return mWorkPlan;
    }

    /**
     * Each child helper refreshes its list from the database first, so for a stored job the upload
     * reflects stored rows, and in-memory-only children are dropped from both the upload and this
     * object.
     */
    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.Job createUploadObject() {
        final com.wellatec.jdservices.model.job.Job job = new com.wellatec.jdservices.model.job.Job();

        // Super properties
        job.setId(mIdent);

        //Job properties
        job.setNotes(mAdditionalInstructions);
        job.setCreatedDate(mCreatedDate);
        job.setStartedDate(mStartedDate);
        job.setLastModifiedDate(mModifiedDate);
        // The integer crop year goes back to the API as a string, the reverse of applyCropYear.
        job.setCropYear(mCropYear != null ? String.valueOf(mCropYear) : null);

        setJobNotesToUpload(job);
        // Type and work plan are required; either being absent throws UploadDataException after
        // the notes list has already been reloaded.
        setTypeToUpload(job);
        setWorkPlanToUpload(job);
        setMeasurementTotalToUpload(job);
        setWorkOrdersToUpload(job);
        setWorkRecordToUpload(job);
        setClientToUpload(job);
        setTaskToUpload(job);

        // Links are built by the base class for the "job" resource name and set last.
        final List<Link> links = createApiLinkList("job");

        job.setLinks(links);

        return job;
    }

    /**
     * Each local record converts itself; the list order follows the DAO's findByJob result.
     */
    private void setWorkRecordToUpload(com.wellatec.jdservices.model.job.Job job) {
        refreshWorkRecords();
        final List<com.wellatec.jdservices.model.job.work.WorkRecord> workRecords = new ArrayList<>();
        for (WorkRecord workRecord : mWorkRecordList) {
            workRecords.add(workRecord.createUploadObject());
        }
        job.setWorkRecords(workRecords);
    }

    /**
     * The client is optional on upload; when present only its ident and name are sent.
     */
    private void setClientToUpload(com.wellatec.jdservices.model.job.Job job) {
        if (mClient != null) {
            final SimpleIdName simpleClient = new SimpleIdName();
            simpleClient.setId(mClient.getIdent());
            simpleClient.setName(mClient.getName());
            job.setClient(simpleClient);
        }
    }

    private void setTaskToUpload(com.wellatec.jdservices.model.job.Job job) {
        if (mTask != null) {
            SimpleIdName simpleTask = new SimpleIdName();
            simpleTask.setId(mTask.getIdent());
            simpleTask.setName(mTask.getName());
            job.setTask(simpleTask);
        }
    }

    private void setWorkOrdersToUpload(com.wellatec.jdservices.model.job.Job job) {
        refreshWorkOrders(null);
        final List<com.wellatec.jdservices.model.job.work.WorkOrder> workOrders = new ArrayList<>();
        for (WorkOrder workOrder : mWorkOrderList) {
            workOrders.add(workOrder.createUploadObject());
        }
        job.setWorkOrders(workOrders);
    }

    private void setMeasurementTotalToUpload(com.wellatec.jdservices.model.job.Job job) {
        refreshMeasurementTotals();
        final List<SimpleStringUnitValue> measurementTotals = new ArrayList<>();
        for (MeasurementTotal measurementTotal : mMeasurementTotalList) {
            measurementTotals.add(measurementTotal.createUploadObject());
        }
        job.setMeasurementTotals(measurementTotals);
    }

    private void setWorkPlanToUpload(com.wellatec.jdservices.model.job.Job job) {
        refreshWorkPlan();
        // A stored job with no linked plan, or an unstored job whose plan was never set, fails the
        // whole upload.
        if (mWorkPlan == null) {
            throw new UploadDataException("No work plan found for job {}", this);
        } else {
            // The provider is set again because the refreshed plan is a new instance without it.
            mWorkPlan.setOrganizationMappingProvider(this);
            job.setWorkPlan(mWorkPlan.createUploadObject());
        }
    }

    private void setTypeToUpload(com.wellatec.jdservices.model.job.Job job) {
        if (mJobType == null) {
            throw new UploadDataException("No job type found for job {}", this);
        } else {
            // Relies on the job type ident matching an API enum constant name, the same key
            // applyJobType uses to find it.
            job.setType(EnumUtil.getEnumFromString(com.wellatec.jdservices.enums.JobType.class, mJobType.getIdent()));
        }
    }

    private void setJobNotesToUpload(com.wellatec.jdservices.model.job.Job job) {
        //
        // persistent job notes
        //
        refreshJobNotes();
        final List<com.wellatec.jdservices.model.job.note.JobNote> jobNotes = new ArrayList<>();
        for (JobNote jobNote : mJobNoteList) {
            jobNotes.add(jobNote.createUploadObject());
        }
        job.setJobNotes(jobNotes);
    }

    /**
     * Hands out the organization id held by the base class; the work plan and work records use it
     * while applying or uploading.
     */
    @Override
    public Long getProvidedOrganizationId() {
        return mOrganizationId;
    }
}
