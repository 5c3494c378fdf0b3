/*
 * Describes the equipment_type table, which adds name and category columns to the base contract's
 * columns. Every override calls the base class first, then appends these two columns in the same
 * order to the projection map, the full column list and the joined-row values. It has the same
 * columns as the apex type contract except guid.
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

public class EquipmentTypeContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "equipment_type";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_CATEGORY = "category";

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // Uses an empty ArrayMap when the base class returns no map, so name and category can
        // always be added.
        projectionMap = projectionMap != null ? projectionMap : new ArrayMap<String, String>();

        addColumnToProjectionMap(projectionMap, COLUMN_NAME);
        addColumnToProjectionMap(projectionMap, COLUMN_CATEGORY);

        return projectionMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        // The two columns are appended after the base columns on the list the base class returned.
        List<String> allFullColumnNames = super.getAllFullColumnNames();

        addColumnToList(allFullColumnNames, COLUMN_NAME);
        addColumnToList(allFullColumnNames, COLUMN_CATEGORY);

        return allFullColumnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values,
            @Nullable String alias) {
        ContentValues objectValues = super.convertJoinedTableToObject(values, alias);

        // A null base conversion is returned unchanged and no columns are read from the joined
        // values.
        if (objectValues != null) {
            ContentValuesContractUtil util = new ContentValuesContractUtil(this, values, objectValues,
                    alias);

            util.putAsStringForJoined(COLUMN_NAME);
            util.putAsStringForJoined(COLUMN_CATEGORY);
        }

        return objectValues;
    }


}
