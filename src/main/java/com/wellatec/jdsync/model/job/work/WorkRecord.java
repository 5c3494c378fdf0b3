/*
 * WorkRecord keeps one work record in step between three forms: a local database row, a server API
 * object it merges in, and an API object it builds for upload. addAdditionalValues and
 * applyAdditionalValues write and read the row's own columns. applyApiValues copies scalar fields,
 * resolves the operator, machine and work assignment links through DAO lookups, and reconciles the
 * child work answers and status changes against the database. createUploadObject turns local
 * object ids back into server idents and builds links for them. Both the merge and the upload
 * reload the child lists from the database first, so unsaved in-memory children are discarded. If
 * the API object carries a machine link, setOrganizationMappingProvider must be called before
 * applyApiValues.
 */
package com.wellatec.jdsync.model.job.work;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdservices.model.common.link.LinkBuilderFactory;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.assignment.WorkAssignmentDao;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.job.JobDao;
import com.wellatec.jdsync.dao.job.work.StatusChangeDao;
import com.wellatec.jdsync.dao.job.work.WorkOrderDao;
import com.wellatec.jdsync.dao.job.work.WorkRecordDao;
import com.wellatec.jdsync.dao.job.work.answer.WorkAnswerDao;
import com.wellatec.jdsync.dao.machine.MachineDao;
import com.wellatec.jdsync.dao.user.UserDao;
import com.wellatec.jdsync.exception.IllegalEnumMappingException;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.exception.UploadDataException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.OrganizationMappingProvider;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.job.work.answer.WorkAnswer;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.model.user.User;
import com.wellatec.jdsync.singleton.JdSyncManager;
import com.wellatec.jdsync.utils.EnumUtil;
import com.wellatec.jdsync.utils.StatusUtil;
import com.wellatec.jdsync.utils.log.TraceLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Local entity that is also Uploadable, producing the jdservices API WorkRecord type through
 * createUploadObject.
 */
@IgnoreGetSetLog
public class WorkRecord extends BaseEntity implements IdentBase, Uploadable<com.wellatec.jdservices.model.job.work.WorkRecord> {

    /**
     * Derived from the {@link Status} whenever the status is set.
     */
    private boolean mIsCompleted;
    /**
     * A null value stores null in fk_work_order and adds no workOrder link on upload.
     */
    @Nullable
    private Long mWorkOrderId;
    /**
     * Local object id of the job, not a server ident; setJobToUpload looks up the ident when
     * uploading.
     */
    private Long mJobId;
    /**
     * Local object id, only set from the API when the linked assignment already exists locally.
     */
    private Long mWorkAssignmentId;
    private Date mStartDate;
    private Date mEndDate;
    private Status mStatus;
    /**
     * Held as a full entity; the row stores only its object id in fk_user.
     */
    private User mOperator;
    private Machine mMachine;
    /**
     * Child lists are replaced wholesale by the refresh methods and the API merge rather than
     * edited in place.
     */
    private List<WorkAnswer> mWorkAnswerList = new ArrayList<>();
    private List<StatusChange> mStatusChangeList = new ArrayList<>();
    /**
     * Used to find the Machine when applying API values.
     */
    private OrganizationMappingProvider mOrganizationMappingProvider;

    /**
     * Writes only this class's columns; each *OrNull helper is handed a possibly null value, and
     * the operator and machine are stored by their object ids.
     */
    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        contentValues.put("fk_work_order", mWorkOrderId);
        contentValues.put("fk_job", mJobId);
        contentValues.put("fk_work_assignment", mWorkAssignmentId);
        putDateOrNullValue("end_date", contentValues, mEndDate);
        putDateOrNullValue("start_date", contentValues, mStartDate);

        putObjectIdOrNullValue("fk_user", contentValues, mOperator);
        putObjectIdOrNullValue("fk_machine", contentValues, mMachine);
        putEnumOrNullValue("status", contentValues, mStatus);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        // The status text is kept so the error below can report the raw value that failed to map.
        String statusStr = contentValues.getAsString("status");
        mStatus = EnumUtil.getEnumFromString(Status.class, statusStr);

        mWorkOrderId = contentValues.getAsLong("fk_work_order");
        mJobId = contentValues.getAsLong("fk_job");
        mWorkAssignmentId = contentValues.getAsLong("fk_work_assignment");

        // Reads the stored flag rather than deriving it from the status, as setStatus does.
        mIsCompleted = contentValues.getAsBoolean("is_completed");

        // Dates are stored as epoch milliseconds; a null column leaves the current field value as
        // it was, rather than clearing it.
        Long startDateValue = contentValues.getAsLong("start_date");
        if (startDateValue != null) {
            mStartDate = new Date(startDateValue);
        }
        Long endDateValue = contentValues.getAsLong("end_date");
        if (endDateValue != null) {
            mEndDate = new Date(endDateValue);
        }

        // The check runs after every other field has been assigned, so a bad status still leaves
        // the instance partly filled when the exception propagates.
        if (mStatus == null) {
            throw new IllegalEnumMappingException(String.format("Could not find Status for db value <%s>", statusStr));
        }
    }

    @Override
    @TraceLog
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // If the base step rejects the object, no field of this record is touched.
        if (!applyApiBaseValues(apiBaseObject, "work_record", WorkRecord.class, WorkRecordDao.class)) {
            return false;
        }

        // Assumes the caller passed the jdservices WorkRecord type; any other ApiBaseObject fails
        // here with a ClassCastException.
        com.wellatec.jdservices.model.job.work.WorkRecord apiObject = (com.wellatec.jdservices.model.job.work.WorkRecord) apiBaseObject;
        mIdent = apiObject.getId();

        mStatus = apiObject.getStatus();
        // Derives the completion flag the same way setStatus does, so the two stay consistent.
        mIsCompleted = StatusUtil.isCompleted(mStatus);
        mStartDate = apiObject.getStartDate();
        mEndDate = apiObject.getEndDate();

        // The steps run in order and any of them may throw InvalidApiDataException, so a failure
        // leaves the earlier fields already updated.
        applyOperator(apiObject);
        applyMachine(apiObject);
        applyWorkAssignment(apiObject);
        applyWorkAnswers(apiObject);
        applyStatusChanges(apiObject);

        return true;
    }

    @Override
    public String toString() {
        return "WorkRecord{" +
                "mEndDate=" + mEndDate +
                ", mIsCompleted=" + mIsCompleted +
                ", mJobId=" + mJobId +
                ", mMachine=" + mMachine +
                ", mOperator=" + mOperator +
                ", mOrganizationMappingProvider=" + mOrganizationMappingProvider +
                ", mStartDate=" + mStartDate +
                ", mStatus=" + mStatus +
                ", mWorkAnswerList=" + mWorkAnswerList +
                ", mWorkAssignmentId=" + mWorkAssignmentId +
                ", mWorkOrderId=" + mWorkOrderId +
                ", mStatusChangeList=" + mStatusChangeList +
                "} " + super.toString();
    }

    /**
     * A missing operator link leaves mOperator unchanged. A link that is present must name an
     * account that exists locally, or the merge fails.
     */
    private void applyOperator(com.wellatec.jdservices.model.job.work.WorkRecord apiObject) {
        Link link = LinkUtil.findLinkForRel("operator", apiObject.getLinks());
        if (link == null) {
            return;
        }

        // Operators are identified on the server by account name, read from the users part of the
        // link URI; addOperatorToUpload writes it back the same way.
        String accountName = LinkUtil.getPathComponent("users", link.getUri());
        if (accountName == null) {
            throw new InvalidApiDataException("OperatorId for WorkRecord Link could not be read.", apiObject);
        }

        UserDao userDAO = new UserDao();
        mOperator = userDAO.findByAccountName(accountName);
        if (mOperator == null) {
            throw new InvalidApiDataException("User for WorkRecord Link could not be found.", apiObject);
        }
    }

    /**
     * Machine idents are resolved within an organization, so a machine link needs both a readable
     * ident and an organization id from the provider.
     */
    private void applyMachine(com.wellatec.jdservices.model.job.work.WorkRecord apiObject) {
        Link link = LinkUtil.findLinkForRel("machine", apiObject.getLinks());
        if (link == null) {
            return;
        }

        String machineIdent = LinkUtil.getPathComponent("machines", link.getUri());
        if (machineIdent == null) {
            throw new InvalidApiDataException("MachineId for WorkRecord Link could not be read.", apiObject);
        }

        if (mOrganizationMappingProvider == null) {
            throw new InvalidApiDataException("OrganiationMappingProvider is null when applying Machine for WorkRecord.", apiObject);
        }
        Long organizationId = mOrganizationMappingProvider.getProvidedOrganizationId();
        if (organizationId == null) {
            throw new InvalidApiDataException("Missing organization id when applying Machine for WorkRecord.", apiObject);
        }

        MachineDao machineDAO = new MachineDao();
        // An unknown machine is an error, unlike an unknown work assignment.
        mMachine = machineDAO.findByIdent(machineIdent, organizationId);
        if (mMachine == null) {
            throw new InvalidApiDataException("Machine for WorkRecord Link could not be found.", apiObject);
        }
    }

    /**
     * Unlike operator and machine, a missing or unknown assignment is not an error;
     * mWorkAssignmentId simply keeps its previous value.
     */
    private void applyWorkAssignment(com.wellatec.jdservices.model.job.work.WorkRecord apiObject) {
        Link link = LinkUtil.findLinkForRel("workAssignment", apiObject.getLinks());
        if (link == null) {
            return;
        }

        String workAssignmentIdent = LinkUtil.getPathComponent("workAssignments", link.getUri());
        if (workAssignmentIdent == null) {
            throw new InvalidApiDataException("WorkAssignmentId for WorkRecord Link could not be read.", apiObject);
        }

        WorkAssignmentDao workAssignmentDAO = new WorkAssignmentDao();
        Long assignmentId = workAssignmentDAO.findObjectIdByIdent(workAssignmentIdent);
        if (assignmentId != null) {
            mWorkAssignmentId = assignmentId;
        }
    }

    /**
     * Reconciles answers by ident. For example, if the local answers are A and B and the API sends
     * B and C, then B is updated, C is created, A is deleted, and the list becomes [B, C] in API
     * order.
     */
    private void applyWorkAnswers(com.wellatec.jdservices.model.job.work.WorkRecord apiObject) {
        WorkAnswer workAnswer;
        WorkAnswerDao workAnswerDao;
        List<WorkAnswer> updatedWorkAnswerList = new ArrayList<>();

        // Starts from the stored answers of this record's mObjectId, so answers only held in
        // memory take no part in the matching.
        refreshWorkAnswers();

        for (com.wellatec.jdservices.model.job.work.answer.WorkAnswer apiWorkAnswer : apiObject.getWorkAnswers()) {
            workAnswer = null;
            for (WorkAnswer tmpWorkAnswer : mWorkAnswerList) {
                // A linear search for each API answer makes the matching quadratic in the number
                // of answers.
                if (tmpWorkAnswer.getIdent().equals(apiWorkAnswer.getId())) {
                    workAnswer = tmpWorkAnswer;
                    break;
                }
            }

            if (workAnswer == null) {
                workAnswer = new WorkAnswer();
            } else {
                // Removing the matched answer means that, after the loop, only local answers
                // absent from the API remain in the list.
                mWorkAnswerList.remove(workAnswer);
            }

            // New answers only receive API values here; this method does not save them.
            workAnswer.applyApiValues(apiWorkAnswer);
            updatedWorkAnswerList.add(workAnswer);
        }

        workAnswerDao = new WorkAnswerDao();
        // Deletes every stored answer the server no longer lists.
        for (WorkAnswer tmpWorkAnswer : mWorkAnswerList) {
            workAnswerDao.delete(tmpWorkAnswer);
        }

        mWorkAnswerList = updatedWorkAnswerList;

    }

    /**
     * Same reconciliation as applyWorkAnswers, keyed by status change ident. Unmatched local
     * entries are deleted, and the list ends up in API order.
     */
    private void applyStatusChanges(com.wellatec.jdservices.model.job.work.WorkRecord apiObject) {
        StatusChange localStatusChange;
        StatusChangeDao statusChangeDao;
        List<StatusChange> updatedStatusChange = new ArrayList<>();

        // Loads the stored changes in ascending order, the order the DAO is asked for.
        refreshStatusChanges();

        for (com.wellatec.jdservices.model.statusupdate.StatusChange apiStatusChange : apiObject.getStatusChanges()) {
            localStatusChange = null;
            for (StatusChange tmpStatusChange : mStatusChangeList) {
                if (tmpStatusChange.getIdent().equals(apiStatusChange.getId())) {
                    localStatusChange = tmpStatusChange;
                    break;
                }
            }

            if (localStatusChange == null) {
                localStatusChange = new StatusChange();
            } else {
                mStatusChangeList.remove(localStatusChange);
            }

            localStatusChange.applyApiValues(apiStatusChange);
            updatedStatusChange.add(localStatusChange);
        }

        statusChangeDao = new StatusChangeDao();
        for (StatusChange tmpStatusChange : mStatusChangeList) {
            statusChangeDao.delete(tmpStatusChange);
        }

        mStatusChangeList = updatedStatusChange;

    }

    /**
     * Adds a {@link WorkAnswer} to this instance
     */
    @TraceLog
    public boolean addWorkAnswer(@NonNull WorkAnswer workAnswer) {
        // Only appends to the in-memory list; a later refresh, API merge or upload reloads from
        // the database and drops it unless it was saved.
        return mWorkAnswerList.add(workAnswer);
    }

    /**
     * Simple method to refresh contained {@link WorkAnswer} list with data from database.
     */
    @TraceLog
    public List<WorkAnswer> refreshWorkAnswers() {
        WorkAnswerDao workAnswerDao = new WorkAnswerDao();
        // Replaces the list reference, so callers holding the previous list keep a stale copy.
        mWorkAnswerList = workAnswerDao.findByWorkRecord(mObjectId);
        return mWorkAnswerList;
    }

    /**
     * Simple method to refresh contained {@link StatusChange} list with data from database.
     */
    @TraceLog
    public List<StatusChange> refreshStatusChanges() {
        StatusChangeDao statusChangeDao = new StatusChangeDao();
        mStatusChangeList = statusChangeDao.findByWorkRecord(mObjectId, "ASC");
        return mStatusChangeList;
    }

    @Override
    @NonNull
    @TraceLog
    public com.wellatec.jdservices.model.job.work.WorkRecord createUploadObject() {
        // Scalar fields are copied directly. References to other entities are carried as links.
        com.wellatec.jdservices.model.job.work.WorkRecord uploadObject = new com.wellatec.jdservices.model.job.work.WorkRecord();

        uploadObject.setId(mIdent);
        uploadObject.setStatus(mStatus);
        uploadObject.setEndDate(mEndDate);
        uploadObject.setStartDate(mStartDate);

        // Base links come first, followed by the machine, operator, work assignment, job and work
        // order links, in that order.
        List<Link> uploadLinks = createApiLinkList("work_record");

        // Answers are reloaded from the database before conversion, so only saved answers are
        // uploaded.
        setWorkAnswersToUpload(uploadObject);
        setMachineToUpload(uploadLinks);
        addOperatorToUpload(uploadLinks);
        setWorkAssignmentToUpload(uploadLinks);
        setJobToUpload(uploadLinks);
        setWorkOrderToUpload(uploadLinks);

        uploadObject.setLinks(uploadLinks);
        return uploadObject;
    }

    /**
     * Creates an workorder link for {@link #mWorkOrderId}.
     */
    private void setWorkOrderToUpload(List<Link> uploadLinks) {
        // The local work order id is turned into its server ident. If the ident cannot be found,
        // the whole upload is aborted rather than sending the record without the link.
        if (mWorkOrderId != null) {
            WorkOrderDao workOrderDao = new WorkOrderDao();
            String workOrderIdent = workOrderDao.findIdentByObjectId(mWorkOrderId);
            if (workOrderIdent == null) {
                throw new UploadDataException("WorkOrder ident could not be fetched for WorkRecord {}", this);
            }

            // The link targets the environment selected in the current credentials, with the ident
            // as the value after the workOrders segment.
            Link workOrderLink = LinkBuilderFactory.createBuilderWithRel("workOrder",
                    JdSyncManager.getInstance().getCredentials().getSelectedEnvironment())
                    .withSegment("workOrders")
                    .withValue(workOrderIdent)
                    .build();

            uploadLinks.add(workOrderLink);
        }
    }

    /**
     * Creates an job link for {@link #mJobId}.
     */
    private void setJobToUpload(List<Link> uploadLinks) {
        // Same pattern as the work order: a job id without an ident aborts the upload with
        // UploadDataException.
        if (mJobId != null) {
            JobDao jobDao = new JobDao();
            String jobIdent = jobDao.findIdentByObjectId(mJobId);
            if (jobIdent == null) {
                throw new UploadDataException("Job ident could not be fetched for WorkRecord {}", this);
            }

            Link jobLink = LinkBuilderFactory.createBuilderWithRel("job",
                    JdSyncManager.getInstance().getCredentials().getSelectedEnvironment())
                    .withSegment("jobs")
                    .withValue(jobIdent)
                    .build();

            uploadLinks.add(jobLink);
        }
    }

    /**
     * Creates an assignment link for {@link #mWorkAssignmentId}.
     */
    private void setWorkAssignmentToUpload(List<Link> uploadLinks) {
        // A local assignment id with no known ident aborts the upload, unlike the merge, where an
        // unknown assignment is ignored.
        if (mWorkAssignmentId != null) {
            WorkAssignmentDao workAssignmentDao = new WorkAssignmentDao();
            String assignmentIdent = workAssignmentDao.findIdentByObjectId(mWorkAssignmentId);
            if (assignmentIdent == null) {
                throw new UploadDataException("WorkAssignment ident could not fetched for WorkRecord {}", this);
            }

            Link workAssignmentLink = LinkBuilderFactory.createBuilderWithRel("workAssignment",
                    JdSyncManager.getInstance().getCredentials().getSelectedEnvironment())
                    .withSegment("workAssignments")
                    .withValue(assignmentIdent)
                    .build();

            uploadLinks.add(workAssignmentLink);
        }
    }

    /**
     * Creates an operator link for {@link #mOperator}.
     */
    private void addOperatorToUpload(List<Link> uploadLinks) {
        // Uses the account name, mirroring how applyOperator resolves the users link.
        if (mOperator != null) {
            Link operatorLink = LinkBuilderFactory.createBuilderWithRel("operator",
                    JdSyncManager.getInstance().getCredentials().getSelectedEnvironment())
                    .withSegment("users")
                    .withValue(mOperator.getAccountName())
                    .build();

            uploadLinks.add(operatorLink);
        }
    }

    /**
     * Creates an machine link for {@link #mMachine}.
     */
    private void setMachineToUpload(List<Link> uploadLinks) {
        // Uses the machine's server ident directly, so no DAO lookup is needed.
        if (mMachine != null) {
            Link machineLink = LinkBuilderFactory.createBuilderWithRel("machine",
                    JdSyncManager.getInstance().getCredentials().getSelectedEnvironment())
                    .withSegment("machines")
                    .withValue(mMachine.getIdent())
                    .build();

            uploadLinks.add(machineLink);
        }
    }

    /**
     * Adds all work answers of this {@link WorkRecord} to the upload object.
     */
    private void setWorkAnswersToUpload(com.wellatec.jdservices.model.job.work.WorkRecord uploadObject) {
        // Overwrites mWorkAnswerList as a side effect of building the upload.
        refreshWorkAnswers();
        List<com.wellatec.jdservices.model.job.work.answer.WorkAnswer> uploadAnswers = new ArrayList<>();
        for (WorkAnswer answer : mWorkAnswerList) {
            uploadAnswers.add(answer.createUploadObject());
        }
        uploadObject.setWorkAnswers(uploadAnswers);
    }


    public Date getEndDate() {
        return mEndDate;
    }

    public void setEndDate(Date endDate) {
        mEndDate = endDate;
    }

    @Nullable
    public Long getWorkOrderId() {
        return mWorkOrderId;
    }

    public void setWorkOrderId(@Nullable Long workOrderId) {
        mWorkOrderId = workOrderId;
    }

    public Date getStartDate() {
        return mStartDate;
    }

    public void setStartDate(Date startDate) {
        mStartDate = startDate;
    }

    public Status getStatus() {
        return mStatus;
    }

    /**
     * Setting a status through this method also recomputes the cached completion flag; assigning
     * mStatus directly would not.
     */
    public void setStatus(Status status) {
        mStatus = status;
        mIsCompleted = StatusUtil.isCompleted(status);
    }

    public List<StatusChange> getStatusChangeList() {
        return mStatusChangeList;
    }

    /**
     * Stores the given reference as is, so later changes to that list show up here.
     */
    public void setStatusChangeList(List<StatusChange> statusChangeList) {
        mStatusChangeList = statusChangeList;
    }

    public List<WorkAnswer> getWorkAnswerList() {
        return mWorkAnswerList;
    }

    /**
     * Stores the reference without copying; addWorkAnswer then appends to the caller's list.
     */
    public void setWorkAnswerList(List<WorkAnswer> workAnswerList) {
        mWorkAnswerList = workAnswerList;
    }

    public Long getJobId() {
        return mJobId;
    }

    public void setJobId(Long jobId) {
        mJobId = jobId;
    }

    public Long getWorkAssignmentId() {
        return mWorkAssignmentId;
    }

    public void setWorkAssignmentId(Long workAssignmentId) {
        mWorkAssignmentId = workAssignmentId;
    }

    public User getOperator() {
        return mOperator;
    }

    public void setOperator(User operator) {
        mOperator = operator;
    }

    public Machine getMachine() {
        return mMachine;
    }

    public void setMachine(Machine machine) {
        mMachine = machine;
    }

    /**
     * Returns the cached flag from the last status set, API merge or database read, not a fresh
     * check of mStatus.
     */
    @TraceLog
    public boolean isCompleted() {
        return mIsCompleted;
    }

    /**
     * Must be set before applyApiValues whenever the API object carries a machine link; otherwise
     * the merge throws InvalidApiDataException.
     */
    public void setOrganizationMappingProvider(OrganizationMappingProvider organizationMappingProvider) {
        mOrganizationMappingProvider = organizationMappingProvider;
    }
}
