/*
 * Describes the link table, whose rows carry a referenced id and table, a rel value and a uri.
 * Besides its name, projection map and column list, it converts a joined link out of a flat query
 * row. The base conversion runs first, and the link columns are copied on top of what it returns.
 */
package com.wellatec.jdsync.contract;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.utils.log.Trace;

import java.util.List;
import java.util.Map;

public class LinkContract extends BaseContract {
	public static final String TABLE_NAME = "link";
	public static final String COLUMN_REF_ID = "ref_id";
	public static final String COLUMN_REF_TABLE = "ref_table";
	public static final String COLUMN_REL = "rel";
	public static final String COLUMN_URI = "uri";

	@Trace
	@Override
	public @NonNull
	String getTableName() {
		return TABLE_NAME;
	}

	@Trace
	@Override
	public @Nullable Map<String, String> createProjectionMap() {
		// A null base map is replaced by an empty map before the four link columns are added.
		Map<String, String> projectionMap = super.createProjectionMap();
		if (projectionMap == null) {
			projectionMap = new ArrayMap<>();
		}
		addColumnToProjectionMap(projectionMap, COLUMN_REF_ID);
		addColumnToProjectionMap(projectionMap, COLUMN_REF_TABLE);
		addColumnToProjectionMap(projectionMap, COLUMN_REL);
		addColumnToProjectionMap(projectionMap, COLUMN_URI);
		return projectionMap;
	}

	@Trace
	@Override
	public @NonNull
	List<String> getAllFullColumnNames() {
		// Lists the same four columns as the projection map, in the same order.
		final List<String> allFullColumnNames = super.getAllFullColumnNames();
		addColumnToList(allFullColumnNames, COLUMN_REF_ID);
		addColumnToList(allFullColumnNames, COLUMN_REF_TABLE);
		addColumnToList(allFullColumnNames, COLUMN_REL);
		addColumnToList(allFullColumnNames, COLUMN_URI);
		return allFullColumnNames;
	}

	@Trace
	@Override
	public @Nullable ContentValues convertJoinedTableToObject(final @NonNull ContentValues values,
															  final @Nullable String alias) {
		final ContentValues contentValues = super.convertJoinedTableToObject(values, alias);
		// When the base conversion returns null, no link columns are read and null is passed on.
		if (contentValues != null) {
			// The util is given this contract, the source row, the target values and the alias.
			// Each put call below then copies one column for that alias.
			final ContentValuesContractUtil util = new ContentValuesContractUtil(this, values,
					contentValues, alias);
			// ref_id is copied as a long, and the other three columns as strings.
			util.putAsLongForJoined(COLUMN_REF_ID);
			util.putAsStringForJoined(COLUMN_REF_TABLE);
			util.putAsStringForJoined(COLUMN_REL);
			util.putAsStringForJoined(COLUMN_URI);
		}
		return contentValues;
	}
}
