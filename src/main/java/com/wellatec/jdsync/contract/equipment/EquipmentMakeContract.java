/*
 * Describes the equipment_make table, which adds a single name column to whatever the base
 * contract supplies. The projection map, the full column list and the joined-row conversion each
 * extend the base class result. The name column must therefore stay listed in all three methods.
 */
package com.wellatec.jdsync.contract.equipment;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

public class EquipmentMakeContract extends BaseContract implements IdentBase {

	public static final String TABLE_NAME = "equipment_make";

	public static final String COLUMN_NAME = "name";

	@NonNull
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Nullable
	@Override
	public Map<String, String> createProjectionMap() {
		Map<String, String> projectionMap = super.createProjectionMap();
		// Replaces a null base map with an empty ArrayMap, so the returned map is never null.
		projectionMap = projectionMap != null ? projectionMap : new ArrayMap<String, String>();

		addColumnToProjectionMap(projectionMap, COLUMN_NAME);

		return projectionMap;
	}

	@NonNull
	@Override
	public List<String> getAllFullColumnNames() {
		List<String> allFullColumnNames = super.getAllFullColumnNames();

		addColumnToList(allFullColumnNames, COLUMN_NAME);

		return allFullColumnNames;
	}

	@Nullable
	@Override
	public ContentValues convertJoinedTableToObject(@NonNull ContentValues values,
			@Nullable String alias) {
		ContentValues objectValues = super.convertJoinedTableToObject(values, alias);

		// When the base result is null, nothing is copied and null is returned.
		if (objectValues != null) {
			ContentValuesContractUtil util = new ContentValuesContractUtil(this, values, objectValues,
					alias);

			util.putAsStringForJoined(COLUMN_NAME);
		}

		return objectValues;
	}


}
