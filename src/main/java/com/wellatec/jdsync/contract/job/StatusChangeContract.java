/*
 * Describes the status_change table: when a status was recorded, its source and source guid, the
 * status value and the work record it belongs to. Rows are read without joins. createProjectionMap
 * builds its map once and keeps it in a static field, so every instance shares it.
 */
package com.wellatec.jdsync.contract.job;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * a StatusChangeContract represents the Contract for the {@link com.wellatec.jdsync.dao.job.StatusChange}
 */

public class StatusChangeContract extends BaseContract implements IdentBase {
	public static final String TABLE_NAME = "status_change";

	public static final String COLUMN_RECORDED_AT = "recorded_at";
	public static final String COLUMN_SOURCE = "source";
	public static final String COLUMN_SOURCE_GUID = "source_guid";
	public static final String COLUMN_STATUS = "status";
	public static final String COLUMN_FK_WORK_RECORD = "fk_work_record";

	/**
	 * Shared by all instances and filled on the first createProjectionMap call. Later calls return
	 * the same map object, so a caller that changes it changes it for every caller.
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
		// Unlike the projection map, this list is not cached; it is extended from the base list on
		// each call.
		List<String> columnNames = super.getAllFullColumnNames();

		addColumnToList(columnNames, COLUMN_RECORDED_AT);
		addColumnToList(columnNames, COLUMN_SOURCE);
		addColumnToList(columnNames, COLUMN_SOURCE_GUID);
		addColumnToList(columnNames, COLUMN_STATUS);
		addColumnToList(columnNames, COLUMN_FK_WORK_RECORD);
		return columnNames;
	}

	@Nullable
	@Override
	public Map<String, String> createProjectionMap() {
		// Only the first call asks the base and adds the columns. If the base returns null, a
		// HashMap is used instead.
		if (sProjectionMap == null) {
			sProjectionMap = super.createProjectionMap();
			if (sProjectionMap == null) {
				sProjectionMap = new HashMap<>();
			}
			addColumnToProjectionMap(sProjectionMap, COLUMN_RECORDED_AT);
			addColumnToProjectionMap(sProjectionMap, COLUMN_SOURCE);
			addColumnToProjectionMap(sProjectionMap, COLUMN_SOURCE_GUID);
			addColumnToProjectionMap(sProjectionMap, COLUMN_STATUS);
			addColumnToProjectionMap(sProjectionMap, COLUMN_FK_WORK_RECORD);
		}
		return sProjectionMap;
	}

	@Nullable
	@Override
	public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
		ContentValues joinedValues = super.convertJoinedTableToObject(values, alias);
		// The recorded time and the work record key are read as long values; the source fields and
		// the status are read as strings.
		if (joinedValues != null) {
			ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, values,
					joinedValues, alias);

			contractUtil.putAsLongForJoined(COLUMN_RECORDED_AT);
			contractUtil.putAsStringForJoined(COLUMN_SOURCE);
			contractUtil.putAsStringForJoined(COLUMN_SOURCE_GUID);
			contractUtil.putAsStringForJoined(COLUMN_SOURCE_GUID);
			contractUtil.putAsStringForJoined(COLUMN_STATUS);
			contractUtil.putAsLongForJoined(COLUMN_FK_WORK_RECORD);
		}

		return joinedValues;
	}
}
