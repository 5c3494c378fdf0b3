/*
 * Describes the equipment_model table, which adds name, is_certified and id columns to the base
 * contract's columns. Each override first calls the base class and then adds the same three
 * columns. A column change must therefore be made in the projection map, the full column list and
 * the joined conversion alike. In joined rows, is_certified is read as a boolean and the other two
 * columns as strings.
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

public class EquipmentModelContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "equipment_model";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_IS_CERTIFIED = "is_certified";
    public static final String COLUMN_ID = "id";

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // A missing base map becomes an empty ArrayMap, so the three additions always have a
        // target.
        projectionMap = projectionMap != null ? projectionMap : new ArrayMap<String, String>();

        addColumnToProjectionMap(projectionMap, COLUMN_NAME);
        addColumnToProjectionMap(projectionMap, COLUMN_IS_CERTIFIED);
        addColumnToProjectionMap(projectionMap, COLUMN_ID);

        return projectionMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        // The three columns are appended after the base columns on the list the base class
        // returned.
        List<String> allFullColumnNames = super.getAllFullColumnNames();

        addColumnToList(allFullColumnNames, COLUMN_NAME);
        addColumnToList(allFullColumnNames, COLUMN_IS_CERTIFIED);
        addColumnToList(allFullColumnNames, COLUMN_ID);

        return allFullColumnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values,
            @Nullable String alias) {
        ContentValues objectValues = super.convertJoinedTableToObject(values, alias);

        // The conversion goes on only when the base class produced an object; a null result passes
        // straight through.
        if (objectValues != null) {
            ContentValuesContractUtil util = new ContentValuesContractUtil(this, values, objectValues,
                    alias);

            // is_certified uses the boolean put, while id goes through the same string put as
            // name.
            util.putAsBooleanForJoined(COLUMN_IS_CERTIFIED);
            util.putAsStringForJoined(COLUMN_NAME);
            util.putAsStringForJoined(COLUMN_ID);
        }

        return objectValues;
    }


}
