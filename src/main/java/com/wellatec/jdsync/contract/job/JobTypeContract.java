/*
 * Describes the job_type table, which adds one localized key column to the base columns. It also
 * offers a second select that joins the work question to job type mapping rows. The plain select
 * statement is not overridden, so the mapping join appears only when
 * createSelectTableStatementWithWorkQuestion is used.
 */
package com.wellatec.jdsync.contract.job;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

/**
 * a JobTypeContract represents the Contract for the {@link JobType}
 */

public class JobTypeContract extends BaseContract implements IdentBase {
	public static final String TABLE_NAME = "job_type";

	public static final String COLUMN_LOCALIZED_KEY = "localized_key";

	/**
	 * Alias of the mapping table in the work question select; its columns are not added to the
	 * projection map here.
	 */
	public static final String ALIAS_WORK_QUESTION_MAPPING = "jt_wq_mp";

	@NonNull
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Nullable
	@Override
	public Map<String, String> createProjectionMap() {
		Map<String, String> projectionMap = super.createProjectionMap();
		// Falls back to a new map when the base returns none, so the localized key is still
		// projected.
		if (projectionMap == null) {
			projectionMap = new ArrayMap<>();
		}

		addColumnToProjectionMap(projectionMap, COLUMN_LOCALIZED_KEY);

		return projectionMap;
	}

	@NonNull
	@Override
	public List<String> getAllFullColumnNames() {
		List<String> columnNames = super.getAllFullColumnNames();

		addColumnToList(columnNames, COLUMN_LOCALIZED_KEY);

		return columnNames;
	}

	@Nullable
	@Override
	public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
		ContentValues joinedValues = super.convertJoinedTableToObject(values, alias);
		// The localized key is copied as a string only when the base produced values for this
		// alias.
		if (joinedValues != null) {
			ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, values,
					joinedValues, alias);

			contractUtil.putAsStringForJoined(COLUMN_LOCALIZED_KEY);
		}

		return joinedValues;
	}

	@NonNull
	public SqlSelectBuilder createSelectTableStatementWithWorkQuestion() {
		SqlSelectBuilder baseBuilder = super.createSelectTableStatement();
		joinWorkQuestionMapping(baseBuilder);
		return baseBuilder;
	}

	private void joinWorkQuestionMapping(SqlSelectBuilder baseBuilder) {
		// Matches mapping rows whose fk_job_type equals this job type's object_id, so a job type
		// linked to several work questions yields one row per mapping.
		baseBuilder.joinTable("work_question_job_type_mapping")
				.withAlias(ALIAS_WORK_QUESTION_MAPPING)
				.joinedColumn("fk_job_type")
				.thisTable()
				.andReferenceColumn("object_id")
				.finish();
	}
}
