/*
 * Describes the equipment_apex_type table to the shared contract code: it names the table and adds
 * the name, category and guid columns. Each override first takes the base class result and then
 * appends these three columns. The projection map, the full column list and the joined-row
 * conversion therefore list the same columns. A new column must be added to all three methods, or
 * queries and joined-row conversion will disagree.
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

public class EquipmentApexTypeContract extends BaseContract implements IdentBase {

	public static final String TABLE_NAME = "equipment_apex_type";

	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_CATEGORY = "category";
	public static final String COLUMN_GUID = "guid";

	@NonNull
	@Override
	public String getTableName() {
		return TABLE_NAME;
	}

	@Nullable
	@Override
	public Map<String, String> createProjectionMap() {
		Map<String, String> projectionMap = super.createProjectionMap();
		// A null map from the base class is replaced by an empty ArrayMap, so the additions below
		// always have a map to write into; this method therefore never returns null, even though
		// its signature allows it.
		projectionMap = projectionMap != null ? projectionMap : new ArrayMap<String, String>();

		addColumnToProjectionMap(projectionMap, COLUMN_NAME);
		addColumnToProjectionMap(projectionMap, COLUMN_CATEGORY);
		addColumnToProjectionMap(projectionMap, COLUMN_GUID);

		return projectionMap;
	}

	@NonNull
	@Override
	public List<String> getAllFullColumnNames() {
		List<String> allFullColumnNames = super.getAllFullColumnNames();

		addColumnToList(allFullColumnNames, COLUMN_NAME);
		addColumnToList(allFullColumnNames, COLUMN_CATEGORY);
		addColumnToList(allFullColumnNames, COLUMN_GUID);

		return allFullColumnNames;
	}

	@Nullable
	@Override
	public ContentValues convertJoinedTableToObject(@NonNull ContentValues values,
			@Nullable String alias) {
		ContentValues objectValues = super.convertJoinedTableToObject(values, alias);

		// When the base conversion gives null, that null is returned unchanged and no columns are
		// read from the joined values.
		if (objectValues != null) {
			ContentValuesContractUtil util = new ContentValuesContractUtil(this, values, objectValues,
					alias);

			util.putAsStringForJoined(COLUMN_NAME);
			util.putAsStringForJoined(COLUMN_CATEGORY);
			util.putAsStringForJoined(COLUMN_GUID);
		}

		return objectValues;
	}


}
