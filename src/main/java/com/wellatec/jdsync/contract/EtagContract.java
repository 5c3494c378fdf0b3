/*
 * Describes the etag table, adding its combined id and value columns to the base contract's
 * projection map and full column list.
 */
package com.wellatec.jdsync.contract;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.utils.log.Trace;

import java.util.List;
import java.util.Map;

public class EtagContract extends BaseContract {
	public static final String TABLE_NAME = "etag";
	public static final String COLUMN_COMBINED_ID = "combined_id";
	public static final String COLUMN_VALUE = "value";

	@Trace
	@Override
	public @NonNull String getTableName() { return TABLE_NAME; }

	@Trace
	@Override
	public @Nullable Map<String, String> createProjectionMap() {
		// A null base map becomes an empty one, so this method returns a map in every case.
		Map<String, String> projectionMap = super.createProjectionMap();
		if (projectionMap == null) {
			projectionMap = new ArrayMap<>();
		}
		addColumnToProjectionMap(projectionMap, COLUMN_COMBINED_ID);
		addColumnToProjectionMap(projectionMap, COLUMN_VALUE);
		return projectionMap;
	}

	@Trace
	@Override
	public @NonNull List<String> getAllFullColumnNames() {
		final List<String> allFullColumnNames = super.getAllFullColumnNames();
		// These must match the columns in the projection map, or the two views of the table would
		// differ.
		addColumnToList(allFullColumnNames, COLUMN_COMBINED_ID);
		addColumnToList(allFullColumnNames, COLUMN_VALUE);
		return allFullColumnNames;
	}
}
