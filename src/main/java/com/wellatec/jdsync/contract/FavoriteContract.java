/*
 * Describes the favorite table: its name, type, search text and the foreign keys to a user, custom
 * or standard POI, machine and location. Both the projection map and the full column list start
 * from the base contract and append the same eight columns. A new column has to be added in both
 * methods to reach queries and results.
 */
package com.wellatec.jdsync.contract;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.utils.log.Trace;

import java.util.List;
import java.util.Map;

public class FavoriteContract extends BaseContract implements OrganizationBase {

	public static final String TABLE_NAME = "favorite";

	/**
	 * Column names shared by the projection map and the column list below.
	 */
	public static final String COLUMN_OBJECT_TYPE = "object_type";
	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_SEARCH_TEXT = "search_text";
	public static final String COLUMN_FK_USER = "fk_user";
	public static final String COLUMN_FK_CUSTOM_POI = "fk_custom_poi";
	public static final String COLUMN_FK_MACHINE = "fk_machine";
	public static final String COLUMN_FK_LOCATION = "fk_location";
	public static final String COLUMN_FK_STANDARD_POI = "fk_standard_poi";


	@Trace @Override
	public @NonNull String getTableName() { return TABLE_NAME; }

	@Trace @Override
	public @Nullable Map<String, String> createProjectionMap() {
		// When the base class yields no map, an empty one is created so the eight columns can
		// still be registered.
		Map<String, String> projectionMap = super.createProjectionMap();
		if (projectionMap == null) {
			projectionMap = new ArrayMap<>();
		}
		// This order matches the column list further down.
		addColumnToProjectionMap(projectionMap, COLUMN_NAME);
		addColumnToProjectionMap(projectionMap, COLUMN_OBJECT_TYPE);
		addColumnToProjectionMap(projectionMap, COLUMN_SEARCH_TEXT);
		addColumnToProjectionMap(projectionMap, COLUMN_FK_USER);
		addColumnToProjectionMap(projectionMap, COLUMN_FK_CUSTOM_POI);
		addColumnToProjectionMap(projectionMap, COLUMN_FK_MACHINE);
		addColumnToProjectionMap(projectionMap, COLUMN_FK_LOCATION);
		addColumnToProjectionMap(projectionMap, COLUMN_FK_STANDARD_POI);
		return projectionMap;
	}

	@Trace @Override
	public @NonNull List<String> getAllFullColumnNames() {
		// The list comes from the base contract and gets the same eight columns appended.
		final List<String> allFullColumnNames = super.getAllFullColumnNames();
		addColumnToList(allFullColumnNames, COLUMN_NAME);
		addColumnToList(allFullColumnNames, COLUMN_OBJECT_TYPE);
		addColumnToList(allFullColumnNames, COLUMN_SEARCH_TEXT);
		addColumnToList(allFullColumnNames, COLUMN_FK_USER);
		addColumnToList(allFullColumnNames, COLUMN_FK_CUSTOM_POI);
		addColumnToList(allFullColumnNames, COLUMN_FK_MACHINE);
		addColumnToList(allFullColumnNames, COLUMN_FK_LOCATION);
		addColumnToList(allFullColumnNames, COLUMN_FK_STANDARD_POI);
		return allFullColumnNames;
	}
}
