/*
 * Assembles SqlWhereBuilder selections for fetching jobs in three scopes: bound to a user, bound
 * to a machine, or unassigned. Each public builder starts from a shared base. The base turns the
 * filter's client, job type, operator, machine, task, date range and organization settings into
 * ANDed conditions. The builder then adds the scope's ordering, the scope condition, and finally
 * one exclusion per status in the filter's excluded set. The columns refer to a work assignment
 * table aliased job_wa and a table aliased job_wp, so the query using the builder must provide
 * those aliases.
 */
package com.wellatec.jdsync.dao.job.fetch;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.enums.Status;
import com.wellatec.jdsync.contract.assignment.WorkAssignmentContract;
import com.wellatec.jdsync.contract.job.JobContract;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.log.TraceIt;

import java.util.Set;

public final class JobFetchHelper {

    private JobFetchHelper() {
    }

    /**
     * Builds the user value where statement with all filter attributes.
     *
     * @param jobContract is the contract to work with
     * @param filter is the job filter for the select statements.
     * @param userId is the bounded user id
     * @return the where statement
     */
    @TraceIt
    public static SqlWhereBuilder buildUserWhereStatement(@NonNull final JobContract jobContract, @NonNull final JobFetchFilter filter, final long userId) {
        // The base builder is either empty or ends in a dangling AND, so the match below always
        // completes it into a valid condition.
        final SqlWhereBuilder sqLiteWhereBuilder = buildDefaultJobFilterWhereStatement(jobContract, filter);
        addDefaultOrderByToFilterStatement(sqLiteWhereBuilder);
        // Restricts to jobs whose work assignment names this user; if an operator filter set is
        // also given, both conditions must hold.
        sqLiteWhereBuilder.match("job_wa.fk_user", userId);

        // Status exclusions come last because each one opens with its own AND after the scope
        // condition.
        excludeJobByStatus(jobContract, sqLiteWhereBuilder, filter.getExcludedStatusSet());

        return sqLiteWhereBuilder;
    }

    /**
     * Builds the machine value where statement with all filter attributes.
     *
     * @param jobContract is the contract to work with
     * @param filter is the job filter for the select statements.
     * @param machineId is the bounded machine id
     * @return the where statement
     */
    @TraceIt
    @NonNull
    public static SqlWhereBuilder buildMachineWhereStatement(@NonNull final JobContract jobContract, @NonNull final JobFetchFilter filter, final long machineId) {
        final SqlWhereBuilder sqLiteWhereBuilder = buildDefaultJobFilterWhereStatement(jobContract, filter);
        addDefaultOrderByToFilterStatement(sqLiteWhereBuilder);
        // Same as the user variant, but the scope is the assigned machine.
        sqLiteWhereBuilder.match("job_wa.fk_machine", machineId);

        excludeJobByStatus(jobContract, sqLiteWhereBuilder, filter.getExcludedStatusSet());

        return sqLiteWhereBuilder;
    }

    /**
     * Builds the statement for the unassigned jobs.
     * E.g.: neither user nor machine is set, or there is no work assignment at all.
     * @param jobContract is the contract to work with
     * @param filter is the job filter for the select statements.
     * @return the constructed where selection string.
     */
    @TraceIt
    @NonNull
    public static SqlWhereBuilder buildUnassignedWhereStatement(@NonNull final JobContract jobContract, @NonNull final JobFetchFilter filter) {
        final SqlWhereBuilder sqLiteWhereBuilder = buildDefaultJobFilterWhereStatement(jobContract, filter);
        // Unassigned jobs sort by the job's own is_completed column, since the work assignment
        // columns may be null here.
        addUnassignedOrderByToFilterStatement(sqLiteWhereBuilder);

        // Identifier key of the work assignment table under alias job_wa; it is null in rows where
        // no assignment was joined.
        final String joinedColumn = new WorkAssignmentContract().createJoinedTableIdentifierKey("job_wa");
        // Produces ((fk_machine IS NULL AND fk_user IS NULL) OR (key IS NULL)) inside one outer
        // group, so the OR cannot bind with the filter conditions ANDed before it.
        sqLiteWhereBuilder.leftParenthesis().leftParenthesis().isNull("job_wa.fk_machine").and().isNull("job_wa.fk_user").rightParenthesis().or()
                .leftParenthesis().isNull(joinedColumn).rightParenthesis().rightParenthesis();

        excludeJobByStatus(jobContract, sqLiteWhereBuilder, filter.getExcludedStatusSet());

        return sqLiteWhereBuilder;
    }

    /**
     * Appends, for each status in the set, an AND condition that the job status differs from that
     * status name; an empty set appends nothing. Excluding COMPLETED also keeps only rows whose
     * job_wa.is_completed is null or not true. Example: excluding {COMPLETED} yields AND
     * ((is_completed IS NOT NULL AND is_completed != true) OR (is_completed IS NULL)) AND status
     * != 'COMPLETED'.
     */
    private static void excludeJobByStatus(@NonNull final JobContract jobContract, @NonNull final SqlWhereBuilder sqLiteWhereBuilder, @NonNull final Set<Status> statusSet) {
        final String jobColumnName = jobContract.createFullTableColumnNameWithPointDelimiter("status");
        final String workAssignmentColumName = "job_wa.is_completed";

        for (final Status status : statusSet) {
            if (status.equals(Status.COMPLETED)) {
                // A work assignment is only completed, if status is completed AND work assignment is completed.
                sqLiteWhereBuilder.and().leftParenthesis().leftParenthesis().isNotNull(workAssignmentColumName).and().notMatch(workAssignmentColumName, true).rightParenthesis()
                        .or().leftParenthesis().isNull(workAssignmentColumName).rightParenthesis().rightParenthesis();
            }

            // Compares against the enum constant name, so the stored status text must equal that
            // name to be excluded.
            sqLiteWhereBuilder.and().notMatch(jobColumnName, status.name());
        }
    }

    /**
     * Each helper returns true only when it wrote a condition, and only then is an AND appended.
     * The result is therefore empty when no filter is set; otherwise it ends in AND, and the
     * caller must append the next condition.
     */
    @NonNull
    private static SqlWhereBuilder buildDefaultJobFilterWhereStatement(final JobContract jobContract, final JobFetchFilter filter) {
        final SqlWhereBuilder sqLiteWhereBuilder = new SqlWhereBuilder();
        if (addClientsToFilterStatement(filter, sqLiteWhereBuilder)) {
            sqLiteWhereBuilder.and();
        }

        if (addJobTypesToFilterStatement(filter, sqLiteWhereBuilder)) {
            sqLiteWhereBuilder.and();
        }

        if (addOperatorsToFilterStatement(filter, sqLiteWhereBuilder)) {
            sqLiteWhereBuilder.and();
        }

        if (addMachinesToFilterStatement(filter, sqLiteWhereBuilder)) {
            sqLiteWhereBuilder.and();
        }

        if (addTasksToFilterStatement(filter, sqLiteWhereBuilder)) {
            sqLiteWhereBuilder.and();
        }

        if (addDateToFilterStatement(filter, sqLiteWhereBuilder)) {
            sqLiteWhereBuilder.and();
        }

        // A null organization id means no organization restriction.
        if (filter.getOrganizationId() != null) {
            sqLiteWhereBuilder.match(jobContract.createFullTableColumnNameWithPointDelimiter("fk_organization"), filter.getOrganizationId().longValue());
            sqLiteWhereBuilder.and();
        }

        return sqLiteWhereBuilder;
    }

    private static boolean addDateToFilterStatement(final JobFetchFilter filter, final SqlWhereBuilder sqLiteWhereBuilder) {
        // Both bounds are required; with only one of them set, no date condition is added. The
        // range is inclusive: from 1000 to 2000 keeps planned_start_date values 1000 and 2000.
        if (filter.getFromTimestamp() != null && filter.getToTimestamp() != null) {
            sqLiteWhereBuilder.greaterOrEqualThan("job_wp.planned_start_date", filter.getFromTimestamp().longValue())
                    .and().lessOrEqualThan("job_wp.planned_start_date", filter.getToTimestamp().longValue());
            return true;
        }

        return false;
    }

    private static void addDefaultOrderByToFilterStatement(final SqlWhereBuilder sqLiteWhereBuilder) {
        // Assignments that are not completed sort first (ascending is_completed), then jobs sort
        // by ascending priority.
        sqLiteWhereBuilder.orderBy("job_wa.is_completed", "ASC").orderBy("job_wp.priority", "ASC");
    }

    private static void addUnassignedOrderByToFilterStatement(final SqlWhereBuilder sqLiteWhereBuilder) {
        sqLiteWhereBuilder.orderBy(new JobContract().createFullTableColumnNameWithPointDelimiter("is_completed"), "ASC").orderBy("job_wp.priority", "ASC");
    }


    private static boolean addOperatorsToFilterStatement(final JobFetchFilter filter, final SqlWhereBuilder sqLiteWhereBuilder) {
        return addColumnToFilterStatement(filter.getOperatorFilterSet(), "job_wa.fk_user", sqLiteWhereBuilder);
    }

    private static boolean addMachinesToFilterStatement(final JobFetchFilter filter, final SqlWhereBuilder sqLiteWhereBuilder) {
        return addColumnToFilterStatement(filter.getMachineFilterSet(), "job_wa.fk_machine", sqLiteWhereBuilder);
    }

    private static boolean addJobTypesToFilterStatement(final JobFetchFilter filter, final SqlWhereBuilder sqLiteWhereBuilder) {
        // Client, job type and task columns are left unqualified, unlike the aliased job_wa ones.
        return addColumnToFilterStatement(filter.getJobTypeFilterSet(), "fk_job_type", sqLiteWhereBuilder);
    }

    private static boolean addClientsToFilterStatement(final JobFetchFilter filter, final SqlWhereBuilder sqLiteWhereBuilder) {
        return addColumnToFilterStatement(filter.getClientFilterSet(), "fk_client", sqLiteWhereBuilder);
    }

    private static boolean addTasksToFilterStatement(final JobFetchFilter filter, final SqlWhereBuilder sqLiteWhereBuilder) {
        return addColumnToFilterStatement(filter.getTaskFilterSet(), "fk_task", sqLiteWhereBuilder);
    }

    /**
     * Writes column IN (v1, v2, ...) from the set. An empty set writes nothing and returns false,
     * so the caller adds no AND. Example: {3, 7} for fk_client gives fk_client IN (3, 7), in the
     * set's iteration order.
     */
    private static boolean addColumnToFilterStatement(final Set<Long> filterSet, final String columnName, final SqlWhereBuilder sqLiteWhereBuilder) {
        if (filterSet.isEmpty()) {
            return false;
        }

        sqLiteWhereBuilder.beginIn(columnName);
        for (final long filterItem : filterSet) {
            sqLiteWhereBuilder.addInValue(filterItem);
        }
        sqLiteWhereBuilder.finishIn();

        return true;
    }
}
