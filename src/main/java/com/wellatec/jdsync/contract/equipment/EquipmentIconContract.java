/*
 * Describes the equipment_icon table, which adds a name column and three color columns. Each
 * override takes the base class result and appends this table's columns. Unlike the apex type,
 * make, model and type contracts, this class does not implement IdentBase. The four columns appear
 * in the same order in the projection map, the full column list and the joined conversion, and a
 * new column must go into all three.
 */
package com.wellatec.jdsync.contract.equipment;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

public class EquipmentIconContract extends BaseContract {

    public static final String TABLE_NAME = "equipment_icon";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_PRIMARY_COLOR = "primary_color";
    public static final String COLUMN_SECONDARY_COLOR = "secondary_color";
    public static final String COLUMN_STRIPE_COLOR = "stripe_color";


    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // Falls back to an empty ArrayMap when the base class gives no map, so the four additions
        // never run against null.
        projectionMap = projectionMap != null ? projectionMap : new ArrayMap<String, String>();

        addColumnToProjectionMap(projectionMap, COLUMN_NAME);
        addColumnToProjectionMap(projectionMap, COLUMN_PRIMARY_COLOR);
        addColumnToProjectionMap(projectionMap, COLUMN_SECONDARY_COLOR);
        addColumnToProjectionMap(projectionMap, COLUMN_STRIPE_COLOR);

        return projectionMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        // The columns are appended to the list the base class returned, so the base columns come
        // first, then name, primary, secondary and stripe color.
        List<String> allFullColumnNames = super.getAllFullColumnNames();

        addColumnToList(allFullColumnNames, COLUMN_NAME);
        addColumnToList(allFullColumnNames, COLUMN_PRIMARY_COLOR);
        addColumnToList(allFullColumnNames, COLUMN_SECONDARY_COLOR);
        addColumnToList(allFullColumnNames, COLUMN_STRIPE_COLOR);

        return allFullColumnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        ContentValues objectValues = super.convertJoinedTableToObject(values, alias);
        // Only a non-null base conversion is extended; otherwise null is returned and none of the
        // color columns are read.
        if (objectValues != null) {
            // The helper holds this contract, the joined row values, the object being filled and
            // the alias, so each put call below needs only a column name.
            ContentValuesContractUtil util = new ContentValuesContractUtil(this, values, objectValues, alias);
            util.putAsStringForJoined(COLUMN_NAME);
            util.putAsStringForJoined(COLUMN_PRIMARY_COLOR);
            util.putAsStringForJoined(COLUMN_SECONDARY_COLOR);
            util.putAsStringForJoined(COLUMN_STRIPE_COLOR);
        }

        return objectValues;
    }


}
