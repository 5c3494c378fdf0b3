/*
 * Describes the task table, adding name, active flag and default value columns to the base
 * columns, and also implements OrganizationBase. Rows are read without joins. The projection map
 * is built once and held in a static field shared by all instances, while the column list is
 * extended on each call.
 */
package com.wellatec.jdsync.contract.job;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * a TaskContract represents the Contract for the {@link com.wellatec.jdsync.dao.job.Task}
 */

public class TaskContract extends BaseContract implements IdentBase, OrganizationBase {
	public static final String TABLE_NAME = "task";

	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_ACTIVE = "active";
	public static final String COLUMN_DEFAULT = "default_value";

	/**
	 * Filled on the first createProjectionMap call and returned as the same object afterwards,
	 * shared across every TaskContract instance.
	 */
	private static Map<String, String> sProjectionMap;

	@NonNull
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@NonNull
	@Override
	public List<String> getAllFullColumnNames() {
		List<String> columnNames = super.getAllFullColumnNames();

		addColumnToList(columnNames, COLUMN_NAME);
		addColumnToList(columnNames, COLUMN_ACTIVE);
		addColumnToList(columnNames, COLUMN_DEFAULT);
		return columnNames;
	}

	@Nullable
	@Override
	public Map<String, String> createProjectionMap() {
		// The base map, or a new HashMap if the base returns null, is extended only while the
		// cache is empty.
		if (sProjectionMap == null) {
			sProjectionMap = super.createProjectionMap();
			if (sProjectionMap == null) {
				sProjectionMap = new HashMap<>();
			}
			addColumnToProjectionMap(sProjectionMap, COLUMN_NAME);
			addColumnToProjectionMap(sProjectionMap, COLUMN_ACTIVE);
			addColumnToProjectionMap(sProjectionMap, COLUMN_DEFAULT);

		}
		return sProjectionMap;
	}

	@Nullable
	@Override
	public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
		ContentValues joinedValues = super.convertJoinedTableToObject(values, alias);
		if (joinedValues != null) {
			ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, values,
					joinedValues, alias);

			contractUtil.putAsStringForJoined(COLUMN_NAME);
			// The active flag is read as a boolean, and the name and default value as strings, for
			// a non-null base result.
			contractUtil.putAsBooleanForJoined(COLUMN_ACTIVE);
			contractUtil.putAsStringForJoined(COLUMN_DEFAULT);
		}

		return joinedValues;
	}
}
