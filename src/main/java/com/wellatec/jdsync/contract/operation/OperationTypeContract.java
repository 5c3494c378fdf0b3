/*
 * Describes the operation_type table, which adds a single localized_key column to the BaseContract
 * columns. The projection map, the full column list and the joined-row conversion each extend the
 * base result with that column. The full column list is what OperationContract projects under its
 * op_ot alias.
 */
package com.wellatec.jdsync.contract.operation;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

/**
 * The operation type contract defines all column names of the operation type table.
 */
public class OperationTypeContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "operation_type";

    /**
     * column name of the value for localization
     */
    public static final String COLUMN_LOCALIZED_KEY = "localized_key";

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    /**
     * A null base map is replaced by a new ArrayMap, so a map is always returned.
     */
    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_LOCALIZED_KEY);
        return projectionMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        List<String> fullColumnNames = super.getAllFullColumnNames();
        addColumnToList(fullColumnNames, COLUMN_LOCALIZED_KEY);
        return fullColumnNames;
    }

    /**
     * Only a non-null base result gets localized_key. It goes through putAsStringForJoined, not
     * the long path used for the foreign keys.
     */
    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        ContentValues resultValues = super.convertJoinedTableToObject(values, alias);
        if (resultValues != null) {
            final ContentValuesContractUtil util = new ContentValuesContractUtil(this, values, resultValues, alias);

            util.putAsStringForJoined(COLUMN_LOCALIZED_KEY);
        }

        return resultValues;
    }
}
