/*
 * Describes the job table for SQLite queries, so that one result row carries a job together with
 * its job type, client and task. createSelectTableStatement joins those three tables on the job's
 * foreign keys, createProjectionMap adds their columns under matching aliases, and
 * convertProjectionToMap splits a row back into per-table ContentValues. A second pair of methods
 * joins work_plan and then work_assignment for queries that need a job's work assignments.
 * getAllFullColumnNames, addJobColumns and convertJoinedTableToObject each list the same ten job
 * columns and have to change together.
 */
package com.wellatec.jdsync.contract.job;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.assignment.WorkAssignmentContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.location.ClientContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

/**
 * SQLite table contract for {@link Job}.
 *
 */
public class JobContract extends BaseContract
		implements IdentBase, OrganizationBase {

	public static final String TABLE_NAME = "job";
	public static final String COLUMN_MODIFIED_DATE = "modified_date";
	public static final String COLUMN_CREATED_DATE = "created_date";
	public static final String COLUMN_FK_TASK = "fk_task";
	public static final String COLUMN_ADDITIONAL_INSTRUCTIONS = "additional_instructions";
	public static final String COLUMN_FK_CLIENT = "fk_client";
	public static final String COLUMN_CROP_YEAR = "crop_year";
	public static final String COLUMN_STATUS = "status";
	public static final String COLUMN_STARTED_DATE = "started_date";
	public static final String COLUMN_FK_JOB_TYPE = "fk_job_type";
	public static final String COLUMN_IS_COMPLETED = "is_completed";

	/**
	 * ALIAS_WORK_PLAN is only used inside the work assignment joins; no work_plan columns are
	 * projected under it.
	 */
	public static final String ALIAS_JOB_TYPE = "job_jt";
	public static final String ALIAS_CLIENT = "job_cl";
	public static final String ALIAS_TASK = "job_task";
	public static final String ALIAS_WORK_ASSIGNMENT = "job_wa";
	public static final String ALIAS_WORK_PLAN = "job_wp";

	/**
	 * These contracts supply column lists and convert the joined parts of a row.
	 */
	private final ClientContract mClientContract = new ClientContract();
	private final JobTypeContract mJobTypeContract = new JobTypeContract();
	private final TaskContract mTaskContract = new TaskContract();

	@Override
	@NonNull
	public String getTableName() {
		return TABLE_NAME;
	}

	@Override
	@NonNull
	public SqlSelectBuilder createSelectTableStatement() {
		// Each join matches the joined table's object_id against a job foreign key, e.g.
		// task.object_id against fk_task.
		SqlSelectBuilder builder = super.createSelectTableStatement();

		joinJobType(builder);
		joinClient(builder);
		joinTask(builder);
		return builder;
	}

	@Nullable
	@Override
	public Map<String, String> createProjectionMap() {
		Map<String, String> map = super.createProjectionMap();
		if(map == null){
			map = new ArrayMap<>();
		}
		// The job's own columns go in first, then each joined table's columns under the alias used
		// in createSelectTableStatement.
		addJobColumns(map);
		addToProjectionMap(map, mJobTypeContract.getAllFullColumnNames(), ALIAS_JOB_TYPE);
		addToProjectionMap(map, mClientContract.getAllFullColumnNames(), ALIAS_CLIENT);
		addToProjectionMap(map, mTaskContract.getAllFullColumnNames(), ALIAS_TASK);

		return map;
	}

	@NonNull
	@Override
	public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues projection) {
		// Each joined contract takes its part from the same row, identified by the alias used for
		// that table in the projection.
		final Map<String, ContentValues> results = super.convertProjectionToMap(projection);

		mJobTypeContract.addJoinedProjectionToMap(results, projection, ALIAS_JOB_TYPE);
		mClientContract.addJoinedProjectionToMap(results, projection, ALIAS_CLIENT);
		mTaskContract.addJoinedProjectionToMap(results, projection, ALIAS_TASK);

		return results;
	}

	@NonNull
	@Override
	public List<String> getAllFullColumnNames() {
		// Same ten columns, in the same order, as addJobColumns; convertJoinedTableToObject reads
		// back the same set.
		List<String> result = super.getAllFullColumnNames();
		addColumnToList(result, COLUMN_FK_JOB_TYPE);
		addColumnToList(result, COLUMN_STATUS);
		addColumnToList(result, COLUMN_STARTED_DATE);
		addColumnToList(result, COLUMN_MODIFIED_DATE);
		addColumnToList(result, COLUMN_CROP_YEAR);
		addColumnToList(result, COLUMN_CREATED_DATE);
		addColumnToList(result, COLUMN_ADDITIONAL_INSTRUCTIONS);
		addColumnToList(result, COLUMN_FK_CLIENT);
		addColumnToList(result, COLUMN_IS_COMPLETED);
		addColumnToList(result, COLUMN_FK_TASK);
		return result;
	}

	@Override
	@Nullable
	public ContentValues convertJoinedTableToObject(@NonNull ContentValues projectionContentValues, @Nullable String alias) {
		ContentValues result = super.convertJoinedTableToObject(projectionContentValues, alias);
		if (result != null) {
			ContentValuesContractUtil converter =
					new ContentValuesContractUtil(this, projectionContentValues, result, alias);
			// Text fields are read as strings and the foreign keys and dates as long values;
			// is_completed is the only boolean.
			converter.putAsStringForJoined(COLUMN_ADDITIONAL_INSTRUCTIONS);
			converter.putAsStringForJoined(COLUMN_STATUS);
			converter.putAsStringForJoined(COLUMN_CROP_YEAR);
			converter.putAsLongForJoined(COLUMN_FK_JOB_TYPE);
			converter.putAsLongForJoined(COLUMN_STARTED_DATE);
			converter.putAsLongForJoined(COLUMN_MODIFIED_DATE);
			converter.putAsLongForJoined(COLUMN_CREATED_DATE);
			converter.putAsLongForJoined(COLUMN_FK_CLIENT);
			converter.putAsBooleanForJoined(COLUMN_IS_COMPLETED);
			converter.putAsLongForJoined(COLUMN_FK_TASK);
		}
		return result;
	}

	@Nullable
	public Map<String, String> createProjectionMapJobAndWorkAssignment() {
		// Starts from the base projection, not createProjectionMap, so job type, client and task
		// columns are left out and only the job's own columns plus the work assignment columns are
		// projected.
		Map<String, String> map = super.createProjectionMap();
		if(map == null){
			map = new ArrayMap<>();
		}
		addJobColumns(map);
		// A new WorkAssignmentContract is created on each call, as it is needed only for its
		// column list.
		final WorkAssignmentContract workAssignmentContract = new WorkAssignmentContract();
		addToProjectionMap(map, workAssignmentContract.getAllFullColumnNames(), ALIAS_WORK_ASSIGNMENT);
		return map;
	}

	@NonNull
	public SqlSelectBuilder createSelectTableStatementJoinWorkAssignment() {
		// The statement still contains the job type, client and task joins; work_plan is joined
		// before work_assignment because the work_assignment join refers to the job_wp alias.
		SqlSelectBuilder builder = createSelectTableStatement();
		joinWorkPlan(builder);
		joinWorkAssignment(builder);
		return builder;
	}

	private void joinWorkAssignment(final SqlSelectBuilder builder) {

		// withReferenceTableAlias matches work_assignment.fk_work_plan against work_plan.object_id
		// instead of a job column.
		builder.joinTable("work_assignment").withAlias(ALIAS_WORK_ASSIGNMENT)
				.joinedColumn("fk_work_plan")
				.withReferenceTableAlias(ALIAS_WORK_PLAN)
				.andReferenceColumn("object_id")
				.finish();
	}

	private void joinWorkPlan(final SqlSelectBuilder builder) {

		// Matches work_plan.fk_job against job.object_id, so a job with several work plans or
		// assignments yields one row per combination.
		builder.joinTable("work_plan").withAlias(ALIAS_WORK_PLAN)
				.joinedColumn("fk_job").thisTable()
				.andReferenceColumn("object_id")
				.finish();
	}

	private void joinJobType(final SqlSelectBuilder builder) {

		builder.joinTable("job_type")
				.withAlias(ALIAS_JOB_TYPE)
				.joinedColumn("object_id").thisTable()
				.andReferenceColumn(COLUMN_FK_JOB_TYPE)
				.finish();
	}

	private void joinClient(final SqlSelectBuilder builder) {

		builder.joinTable("client").withAlias(ALIAS_CLIENT)
				.joinedColumn("object_id").thisTable()
				.andReferenceColumn(COLUMN_FK_CLIENT)
				.finish();
	}

	private void joinTask(final SqlSelectBuilder builder) {

		builder.joinTable("task").withAlias(ALIAS_TASK)
				.joinedColumn("object_id").thisTable()
				.andReferenceColumn(COLUMN_FK_TASK)
				.finish();
	}

	/**
	 * Adds the job's own columns, matching getAllFullColumnNames; the job projections built from
	 * this helper therefore carry the client key.
	 */
	private void addJobColumns(Map<String, String> map) {
		addColumnToProjectionMap(map, COLUMN_FK_JOB_TYPE);
		addColumnToProjectionMap(map, COLUMN_STATUS);
		addColumnToProjectionMap(map, COLUMN_STARTED_DATE);
		addColumnToProjectionMap(map, COLUMN_MODIFIED_DATE);
		addColumnToProjectionMap(map, COLUMN_CROP_YEAR);
		addColumnToProjectionMap(map, COLUMN_CREATED_DATE);
		addColumnToProjectionMap(map, COLUMN_ADDITIONAL_INSTRUCTIONS);
		addColumnToProjectionMap(map, COLUMN_FK_CLIENT);
		addColumnToProjectionMap(map, COLUMN_IS_COMPLETED);
		addColumnToProjectionMap(map, COLUMN_FK_TASK);
	}
}
