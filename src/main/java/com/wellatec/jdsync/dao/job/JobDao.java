/*
 * Stores and loads Job rows through BaseDao, with JobContract as the table contract and lazily
 * obtained collaborator DAOs and contracts. On create or update, it cascades each job's notes,
 * work orders, work plan, measurement totals and work records into their own DAOs, stamping the
 * job's object id into each child as a foreign key. On read, it splits a joined row into per-table
 * values and rebuilds the job type, client and task attached to the job. Its query methods build
 * SqlWhereBuilder conditions, some against a select joined with work assignments under the alias
 * "job_wa". findByFilter combines one result per user or machine section with a trailing bucket
 * for unassigned jobs.
 */
package com.wellatec.jdsync.dao.job;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdsync.contract.assignment.WorkAssignmentContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.job.JobContract;
import com.wellatec.jdsync.contract.job.JobTypeContract;
import com.wellatec.jdsync.contract.job.TaskContract;
import com.wellatec.jdsync.contract.location.ClientContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.job.fetch.JobFetchFilter;
import com.wellatec.jdsync.dao.job.fetch.JobFetchHelper;
import com.wellatec.jdsync.dao.job.fetch.JobFetchSectionType;
import com.wellatec.jdsync.dao.job.measurement.MeasurementTotalDao;
import com.wellatec.jdsync.dao.job.work.WorkOrderDao;
import com.wellatec.jdsync.dao.job.work.WorkPlanDao;
import com.wellatec.jdsync.dao.job.work.WorkRecordDao;
import com.wellatec.jdsync.dao.location.ClientDao;
import com.wellatec.jdsync.exception.DatabasePersistentException;
import com.wellatec.jdsync.model.job.Job;
import com.wellatec.jdsync.model.job.JobNote;
import com.wellatec.jdsync.model.job.JobType;
import com.wellatec.jdsync.model.job.Task;
import com.wellatec.jdsync.model.job.fetch.JobFetch;
import com.wellatec.jdsync.model.job.fetch.JobFetchResult;
import com.wellatec.jdsync.model.job.fetch.JobFetchResultHolder;
import com.wellatec.jdsync.model.job.measurement.MeasurementTotal;
import com.wellatec.jdsync.model.job.work.WorkOrder;
import com.wellatec.jdsync.model.job.work.WorkPlan;
import com.wellatec.jdsync.model.job.work.WorkRecord;
import com.wellatec.jdsync.model.location.Client;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * BaseDao drives the insert, update and read flow and calls back into the protected hooks
 * overridden here.
 */
public class JobDao extends BaseDao<Job> {

    /**
     * Each collaborator field stays null until its getter first runs, so code in this class should
     * go through the getters rather than read the fields directly.
     */
    private ClientDao mClientDao;
    private JobContract mJobContract;
    private JobNoteDao mJobNoteDao;
    private JobTypeContract mJobTypeContract;
    private MeasurementTotalDao mMeasurementTotalDao;
    private WorkOrderDao mWorkOrderDao;
    private WorkPlanDao mWorkPlanDao;
    private WorkRecordDao mWorkRecordDao;
    private ClientContract mClientContract;
    private TaskContract mTaskContract;

    /**
     * Constructor.
     */
    public JobDao() {
        // Hands the model class to BaseDao, which uses it for the generic persistence and query
        // operations.
        super(Job.class);
    }

    /**
     * Each getter passes the field's current value to CommonDaoUtil.getOrCreateImpl and stores the
     * result back in the field, so later calls pass that stored instance in again.
     */
    @NonNull
    private ClientContract getClientContract() {
        mClientContract = CommonDaoUtil.getOrCreateImpl(mClientContract, ClientContract.class);
        return mClientContract;
    }

    @NonNull
    private TaskContract getTaskContract() {
        mTaskContract = CommonDaoUtil.getOrCreateImpl(mTaskContract, TaskContract.class);
        return mTaskContract;
    }

    @NonNull
    private ClientDao getClientDao() {
        mClientDao = CommonDaoUtil.getOrCreateImpl(mClientDao, ClientDao.class);
        return mClientDao;
    }

    @NonNull
    private JobContract getJobContract() {
        mJobContract = CommonDaoUtil.getOrCreateImpl(mJobContract, JobContract.class);
        return mJobContract;
    }

    @NonNull
    private JobNoteDao getJobNoteDao() {
        mJobNoteDao = CommonDaoUtil.getOrCreateImpl(mJobNoteDao, JobNoteDao.class);
        return mJobNoteDao;
    }

    @NonNull
    private JobTypeContract getJobTypeContract() {
        mJobTypeContract = CommonDaoUtil.getOrCreateImpl(mJobTypeContract, JobTypeContract.class);
        return mJobTypeContract;
    }

    @NonNull
    private MeasurementTotalDao getMeasurementTotalDao() {
        mMeasurementTotalDao =
                CommonDaoUtil.getOrCreateImpl(mMeasurementTotalDao, MeasurementTotalDao.class);
        return mMeasurementTotalDao;
    }

    @NonNull
    private WorkOrderDao getWorkOrderDao() {
        mWorkOrderDao = CommonDaoUtil.getOrCreateImpl(mWorkOrderDao, WorkOrderDao.class);
        return mWorkOrderDao;
    }

    @NonNull
    private WorkPlanDao getWorkPlanDao() {
        mWorkPlanDao = CommonDaoUtil.getOrCreateImpl(mWorkPlanDao, WorkPlanDao.class);
        return mWorkPlanDao;
    }

    @NonNull
    private WorkRecordDao getWorkRecordDao() {
        mWorkRecordDao = CommonDaoUtil.getOrCreateImpl(mWorkRecordDao, WorkRecordDao.class);
        return mWorkRecordDao;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        // BaseDao's generic finds and deletes in this class run against whatever contract is
        // returned here.
        return getJobContract();
    }

    @Override
    protected void createDependingObjects(@NonNull Job model) {
        // Every child helper below captures this id and writes it into each child before the child
        // is saved, so the model must already carry its job object id when this hook runs;
        // otherwise a zero or stale id ends up as the foreign key of every child.
        long jobId = model.getObjectId();

        CommonDaoUtil.insertOrUpdateByIdent(
                getJobNoteDao(), model.getJobNoteList(), createJobNoteDaoHelper(jobId));

        CommonDaoUtil.insertOrUpdateByIdent(
                getWorkOrderDao(), model.getWorkOrderList(), createWorkOrderDaoHelper(jobId));

        CommonDaoUtil.insertOrUpdateByIdent(
                getWorkPlanDao(), model.getWorkPlan(), createWorkPlanDaoHelper(jobId));

        // Measurement totals are only inserted here, while notes, work orders, plan and records go
        // through insertOrUpdateByIdent.
        CommonDaoUtil.insertObjectList(getMeasurementTotalDao(), model.getMeasurementTotalList(),
                createMeasurementTotalDaoHelper(jobId));

        CommonDaoUtil.insertOrUpdateByIdent(
                getWorkRecordDao(), model.getWorkRecordList(), createWorkRecordDaoHelper(jobId));
    }

    @Override
    protected void updateDependingObjects(@NonNull Job model) {
        long jobId = model.getObjectId();

        CommonDaoUtil.insertOrUpdateByIdent(
                getJobNoteDao(), model.getJobNoteList(), createJobNoteDaoHelper(jobId));

        CommonDaoUtil.insertOrUpdateByIdent(
                getWorkOrderDao(), model.getWorkOrderList(), createWorkOrderDaoHelper(jobId));

        CommonDaoUtil.insertOrUpdateByIdent(
                getWorkPlanDao(), model.getWorkPlan(), createWorkPlanDaoHelper(jobId));

        // Unlike the create path, measurement totals are matched by id here, so totals that
        // already exist are updated instead of inserted again.
        CommonDaoUtil.insertOrUpdateById(getMeasurementTotalDao(), model.getMeasurementTotalList(),
                createMeasurementTotalDaoHelper(jobId));

        CommonDaoUtil.insertOrUpdateByIdent(
                getWorkRecordDao(), model.getWorkRecordList(), createWorkRecordDaoHelper(jobId));
    }

    @Override
    protected void convertAdditionalObjectValues(
            @NonNull Job model, @NonNull ContentValues values) {
        // not needed here

    }

    @Override
    protected void convertReferencedObjectValues(
            @NonNull Job model, @NonNull ContentValues values) {
        // The incoming values hold the whole joined projection; the map splits them into one
        // ContentValues per joined table, and each converter below looks up its own table by
        // alias.
        Map<String, ContentValues> convertedValuesMap =
                getJobContract().convertProjectionToMap(values);
        convertJobType(model, convertedValuesMap);
        convertClient(model, convertedValuesMap);
        convertTask(model, convertedValuesMap);
    }

    @Override
    protected void createReferencingObjects(@NonNull Job model) {
        // not needed here
    }

    @Override
    protected void updateReferencingObjects(@NonNull Job model) {
        // not needed here
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull Job model) {
        // Refreshes timestamps for the same children that are cascaded on save, plus the client
        // attached by the join; job type and task are not refreshed here.
        CommonDaoUtil.refreshObjectListTimestamp(getJobNoteDao(), model.getJobNoteList());
        CommonDaoUtil.refreshObjectListTimestamp(getWorkRecordDao(), model.getWorkRecordList());
        CommonDaoUtil.refreshObjectListTimestamp(getWorkOrderDao(), model.getWorkOrderList());
        CommonDaoUtil.refreshObjectTimestamp(getWorkPlanDao(), model.getWorkPlan());
        CommonDaoUtil.refreshObjectListTimestamp(
                getMeasurementTotalDao(), model.getMeasurementTotalList());
        CommonDaoUtil.refreshObjectTimestamp(getClientDao(), model.getClient());
    }

    /**
     * The id parameter is final because the anonymous helper captures it; setForeignKey then
     * copies it into every measurement total handed over by CommonDaoUtil.
     */
    @NonNull
    private DaoUtilFkHelper<MeasurementTotal> createMeasurementTotalDaoHelper(final long id) {
        return new DaoUtilFkHelper<MeasurementTotal>() {
            @TraceAspect.Trace
            @Override
            public void setForeignKey(MeasurementTotal objectToSetFk) {
                objectToSetFk.setJobId(id);
            }
        };
    }

    /**
     * Same capture pattern as the measurement total helper, applied to the work plan before it is
     * written.
     */
    @NonNull
    private DaoUtilFkHelper<WorkPlan> createWorkPlanDaoHelper(final long id) {
        return new DaoUtilFkHelper<WorkPlan>() {
            @TraceAspect.Trace
            @Override
            public void setForeignKey(WorkPlan objectToSetFk) {
                objectToSetFk.setJobId(id);
            }
        };
    }

    /**
     * Same capture pattern, writing the job id into each work order.
     */
    @NonNull
    private DaoUtilFkHelper<WorkOrder> createWorkOrderDaoHelper(final long id) {
        return new DaoUtilFkHelper<WorkOrder>() {
            @TraceAspect.Trace
            @Override
            public void setForeignKey(WorkOrder objectToSetFk) {
                objectToSetFk.setJobId(id);
            }
        };
    }

    /**
     * Same capture pattern, writing the job id into each work record.
     */
    @NonNull
    private DaoUtilFkHelper<WorkRecord> createWorkRecordDaoHelper(final long id) {
        return new DaoUtilFkHelper<WorkRecord>() {
            @TraceAspect.Trace
            @Override
            public void setForeignKey(WorkRecord objectToSetFk) {
                objectToSetFk.setJobId(id);
            }
        };
    }

    /**
     * Same capture pattern, writing the job id into each job note.
     */
    @NonNull
    private DaoUtilFkHelper<JobNote> createJobNoteDaoHelper(final long id) {
        return new DaoUtilFkHelper<JobNote>() {
            @TraceAspect.Trace
            @Override
            public void setForeignKey(JobNote objectToSetFk) {
                objectToSetFk.setJobId(id);
            }
        };
    }

    /**
     * Looks up the job type table under the alias "job_jt"; when the query did not join that
     * table, the lookup returns null and the job's type is left untouched.
     */
    private void convertJobType(
            @NonNull Job job, @NonNull Map<String, ContentValues> convertedValuesMap) {
        ContentValues values =
                convertedValuesMap.get(getJobTypeContract().createJoinedTableIdentifierKey("job_jt"));
        if (values != null) {
            JobType jobType = new JobType();
            jobType.convertValues(values);
            job.setJobType(jobType);
        }
    }

    /**
     * Same lookup under the alias "job_cl"; a Client is built and attached only when the joined
     * values are present.
     */
    private void convertClient(
            @NonNull Job job, @NonNull Map<String, ContentValues> convertedValuesMap) {
        ContentValues values = convertedValuesMap.get(
                getClientContract().createJoinedTableIdentifierKey("job_cl"));
        if (values != null) {
            Client client = new Client();
            client.convertValues(values);
            job.setClient(client);
        }
    }

    /**
     * Same lookup under the alias "job_task"; with no entry, the job keeps whatever task it
     * already had.
     */
    private void convertTask(
            @NonNull Job job, @NonNull Map<String, ContentValues> convertedValuesMap) {
        ContentValues values = convertedValuesMap.get(
                getTaskContract().createJoinedTableIdentifierKey("job_task"));
        if (values != null) {
            Task task = new Task();
            task.convertValues(values);
            job.setTask(task);
        }
    }

    /**
     * Finds the most recently created job of the given job type.
     *
     * @param jobType Object id of the job type.
     *
     * @return The latest job of that type, or null if there is none.
     */
    @Nullable
    @TraceAspect.Trace
    public Job findLatestByJobType(long jobType) {
        // Sorting on created_date descending with a limit of 1 leaves the newest matching row
        // first. Unlike findLastCreated, it does not filter out LOCAL_INCOMPLETE jobs or rows with
        // a null created_date.
        SqlWhereBuilder nestedWhereBuilder = new SqlWhereBuilder();
        nestedWhereBuilder.match(
                getJobContract().createFullTableColumnNameWithPointDelimiter(
                        "fk_job_type"),
                jobType);
        nestedWhereBuilder.orderBy(
                getJobContract().createFullTableColumnNameWithPointDelimiter(
                        "created_date"), "DESC");
        nestedWhereBuilder.limit(1);
        return findFirstWhereValuesEquals(nestedWhereBuilder);
    }

    /**
     * Gets jobs by organization id.
     *
     * @param organizationId aka group id.
     *
     * @return List of jobs.
     */
    @NonNull
    @TraceAspect.Trace
    public List<Job> findByOrganization(long organizationId) {
        // Uses BaseDao's default select, with no work assignment join, so only the job table's
        // fk_organization column is compared.
        SqlWhereBuilder nestedWhereBuilder = new SqlWhereBuilder();
        nestedWhereBuilder.match(
                getJobContract().createFullTableColumnNameWithPointDelimiter(
                        "fk_organization"),
                organizationId);
        return findEntitiesWhereValuesEquals(nestedWhereBuilder);
    }

    /**
     * Gets jobs by organization, operator and machine id.
     *
     * @param organizationId Organization object id.
     * @param operatorId     Operator object id.
     * @param machineId      Machine object id.
     *
     * @return List of jobs.
     */
    @NonNull
    @TraceAspect.Trace
    public List<Job> findByOrganization(long organizationId, long operatorId, long machineId) {
        // All three conditions must hold. The user and machine are compared on the joined work
        // assignment alias "job_wa", which is why the joined select statement and projection map
        // are passed along with the condition.
        SqlWhereBuilder nestedWhereBuilder = new SqlWhereBuilder();
        nestedWhereBuilder
                .match(getJobContract().createFullTableColumnNameWithPointDelimiter(
                        "fk_organization"),
                        organizationId)
                .and()
                .match("job_wa.fk_user", operatorId)
                .and()
                .match("job_wa.fk_machine", machineId);
        return findEntitiesWhereValuesEquals(nestedWhereBuilder,
                getJobContract().createSelectTableStatementJoinWorkAssignment(),
                getJobContract().createProjectionMap());
    }

    /**
     * Get completed jobs by organization.
     *
     * @param groupId the group Object id
     *
     * @return List of completed jobs for the given organization.
     */
    @NonNull
    @TraceAspect.Trace
    public List<Job> findCompletedByOrganization(long groupId) {
        // Status is stored as the enum's name, so the column is compared with the string
        // "COMPLETED".
        SqlWhereBuilder nestedWhereBuilder = new SqlWhereBuilder();
        nestedWhereBuilder.match(
                getJobContract().createFullTableColumnNameWithPointDelimiter("fk_organization"),
                groupId)
                .and()
                .match(getJobContract().createFullTableColumnNameWithPointDelimiter("status"),
                        Status.COMPLETED.name());
        return findEntitiesWhereValuesEquals(nestedWhereBuilder);
    }

    /**
     * Get not completed jobs by organization.
     *
     * @param organizationId the group Object id
     *
     * @return List of not completed jobs for the given organization.
     */
    @NonNull
    @TraceAspect.Trace
    public List<Job> findNotCompletedByOrganization(long organizationId) {
        // The complement of findCompletedByOrganization: same organization match, but with
        // notMatch on the status name.
        SqlWhereBuilder nestedWhereBuilder = new SqlWhereBuilder();
        nestedWhereBuilder.match(
                getJobContract().createFullTableColumnNameWithPointDelimiter("fk_organization"),
                organizationId)
                .and()
                .notMatch(getJobContract().createFullTableColumnNameWithPointDelimiter("status"),
                        Status.COMPLETED.name());
        return findEntitiesWhereValuesEquals(nestedWhereBuilder);
    }

    /**
     * Get all jobs assigned to the user or machine in the provided list of ids.
     *
     * @param filter Filter settings for fetching jobs.
     *
     * @return Filtered results per section, with the unassigned result, if any, at the end.
     */
    @NonNull
    @TraceAspect.Trace
    public List<JobFetchResult> findByFilter(@NonNull JobFetchFilter filter) {
        // Sections come first, in the order the filter's section set iterates, and the unassigned
        // result, when present, always comes last. When no section and no unassigned job matches,
        // the list is empty rather than null.
        List<JobFetchResult> fetchList = new LinkedList<>();

        List<JobFetchResult> sectionFetchResultList = fetchSections(filter);
        JobFetchResult unassignedFetchResult = fetchUnassigned(filter);

        if (!sectionFetchResultList.isEmpty()) {
            fetchList.addAll(sectionFetchResultList);
        }

        if (unassignedFetchResult != null) {
            fetchList.add(unassignedFetchResult);
        }

        return fetchList;
    }

    @NonNull
    private List<JobFetchResult> fetchSections(@NonNull JobFetchFilter filter) {
        List<JobFetchResult> jobFetchResultList = new LinkedList<>();

        // Each section gets its own query. A missing section id or an unsupported section type
        // throws DatabasePersistentException and aborts the whole fetch, including any sections
        // already collected.
        for (JobFetch jobFetch : filter.getSectionSet()) {
            SqlWhereBuilder whereBuilder;
            JobFetchSectionType sectionType = jobFetch.getSectionType();
            Long sectionId = jobFetch.getSectionObjectId();

            if (sectionId == null) {
                throw new DatabasePersistentException("No id for job fetch with filter section found.");
            }

            JobFetchResult jobFetchResult = new JobFetchResult(sectionId, sectionType);

            // Only USER and MACHINE get a where statement from JobFetchHelper; any other type,
            // UNASSIGNED among them, falls to the default branch and throws.
            switch (sectionType) {
                case USER:
                    whereBuilder = JobFetchHelper.buildUserWhereStatement(getJobContract(), filter, sectionId);
                    break;

                case MACHINE:
                    whereBuilder = JobFetchHelper.buildMachineWhereStatement(getJobContract(), filter, sectionId);
                    break;

                default:
                    throw new DatabasePersistentException("Job filter option not found.");
            }

            List<JobFetchResultHolder> jobFetchResultHolderList = fetchJobIdListByFilter(whereBuilder);
            // A section is added only when its query matched at least one job, so callers never
            // receive an empty section.
            if (!jobFetchResultHolderList.isEmpty()) {
                jobFetchResult.setResultHolderList(jobFetchResultHolderList);
                jobFetchResultList.add(jobFetchResult);
            }
        }

        return jobFetchResultList;
    }

    @Nullable
    private JobFetchResult fetchUnassigned(@NonNull JobFetchFilter filter) {
        // Handle jobs where user and machine are not set
        if (filter.useUnassigned()) {
            // Runs only when the filter asks for unassigned jobs; otherwise null is returned and
            // findByFilter adds nothing.
            SqlWhereBuilder sqlWhereBuilder = JobFetchHelper.buildUnassignedWhereStatement(getJobContract(), filter);
            List<JobFetchResultHolder> jobFetchResultHolderUnassignedList = fetchJobIdListByFilter(sqlWhereBuilder);

            if (!jobFetchResultHolderUnassignedList.isEmpty()) {
                for (JobFetchResultHolder jobFetchResultHolder : jobFetchResultHolderUnassignedList) {
                    // Overwrites each holder's work assignment id with 0, so every unassigned
                    // entry carries the same fixed value no matter what the joined column held.
                    jobFetchResultHolder.setWorkAssignmentId(0L);
                }

                // The unassigned result has a null section id, whereas fetchSections throws for a
                // section without an id.
                final JobFetchResult unassignedJobFetchResult =
                        new JobFetchResult(null, JobFetchSectionType.UNASSIGNED);
                unassignedJobFetchResult.setResultHolderList(jobFetchResultHolderUnassignedList);
                return unassignedJobFetchResult;
            }
        }

        return null;
    }

    @NonNull
    private List<JobFetchResultHolder> fetchJobIdListByFilter(
            @NonNull SqlWhereBuilder jobWhereBuilder) {
        // Reads the job id from the "object_id" column and the work assignment id from the joined
        // key for the alias "job_wa". Both columns must be part of
        // createProjectionMapJobAndWorkAssignment, because getColumnIndexOrThrow throws
        // IllegalArgumentException for a missing column.
        final String id = "object_id";
        final String workAssignmentId =
                new WorkAssignmentContract().createJoinedTableIdentifierKey("job_wa");

        BaseDao.CustomFetchParser<JobFetchResultHolder> customParser =
                new BaseDao.CustomFetchParser<JobFetchResultHolder>() {

                    @TraceAspect.Trace
                    @Override
                    public JobFetchResultHolder parseNextRow(@NonNull Cursor cursor) {
                        // Column indexes are looked up again for every row. The parser yields one
                        // holder per cursor row, for example a job id of 12 with a work assignment
                        // id of 7.
                        int jobIdColumnIndex = cursor.getColumnIndexOrThrow(id);
                        int workAssignmentColumnIndex = cursor.getColumnIndexOrThrow(workAssignmentId);
                        long jobId = cursor.getLong(jobIdColumnIndex);
                        long workAssignmentIdResult = cursor.getLong(workAssignmentColumnIndex);

                        return new JobFetchResultHolder(jobId, workAssignmentIdResult);
                    }
                };

        // Runs the work-assignment join with the given condition and returns the holders in cursor
        // order, without loading full Job models.
        return findCustom(jobWhereBuilder,
                getJobContract().createSelectTableStatementJoinWorkAssignment(),
                getJobContract().createProjectionMapJobAndWorkAssignment(),
                JobFetchResultHolder.class,
                customParser);
    }

    @TraceAspect.Trace
    public int deleteIncomplete() {
        // The status column is left unqualified here because the delete runs on the job table
        // alone, with no join. The method returns whatever int BaseDao.delete reports.
        SqlWhereBuilder nestedWhereBuilder = new SqlWhereBuilder();
                nestedWhereBuilder.match("status", Status.LOCAL_INCOMPLETE.name());
        return delete(nestedWhereBuilder);
    }

    @NonNull
    @TraceAspect.Trace
    public List<Job> findByStatus(@NonNull Status status, @NonNull String orderByDirection) {
        // The direction string is passed straight to orderBy, for example "ASC" for oldest insert
        // first or "DESC" for newest first; matching compares status.name().
        SqlWhereBuilder nestedWhereBuilder = new SqlWhereBuilder();
        String status_column =
                getJobContract().createFullTableColumnNameWithPointDelimiter("status");
        String insert_timestamp = getJobContract().createFullTableColumnNameWithPointDelimiter(
                "insert_timestamp");
        nestedWhereBuilder.match(status_column, status.name()).orderBy(insert_timestamp, orderByDirection);
        return findEntitiesWhereValuesEquals(nestedWhereBuilder);
    }

    /**
     * Get the job for a given WorkAssignment object id.
     *
     * @param workAssignmentId Object id of the WorkAssignment.
     *
     * @return Job
     */
    @Nullable
    @TraceAspect.Trace
    public Job findByWorkAssignment(long workAssignmentId) {
        // Matches the object id of the joined work assignment alias, so the joined select and
        // projection are required; only the first matching row is turned into a Job.
        SqlWhereBuilder nestedWhereBuilder = new SqlWhereBuilder();
        nestedWhereBuilder.match("job_wa.object_id",
                workAssignmentId);
        return findFirstWhereValuesEquals(
                nestedWhereBuilder,
                getJobContract().createSelectTableStatementJoinWorkAssignment(),
                getJobContract().createProjectionMap());
    }

    /**
     * Finds the last created Job.
     *
     * @return last created Job
     */
    @Nullable
    @TraceAspect.Trace
    public Job findLastCreated() {
        // Drops LOCAL_INCOMPLETE jobs and rows without a created_date before sorting descending
        // and keeping one row, so the result is the newest job that has a date and is not a local
        // incomplete draft.
        final SqlWhereBuilder nestedWhereBuilder = new SqlWhereBuilder();
        String status_column =
                getJobContract().createFullTableColumnNameWithPointDelimiter("status");
        String created_date = getJobContract().createFullTableColumnNameWithPointDelimiter(
                "created_date");
        nestedWhereBuilder.notMatch(status_column, Status.LOCAL_INCOMPLETE.name())
                .and()
                .isNotNull(created_date)
                .orderBy(created_date, "DESC")
                .limit(1);

        return findFirstWhereValuesEquals(nestedWhereBuilder);
    }
}
