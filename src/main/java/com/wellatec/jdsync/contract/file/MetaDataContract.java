/*
 * Describes the meta_data table of name and value pairs, each tied to a file resource through
 * fk_file_resource. It adds its three columns to the base projection map, the full column list and
 * the joined-row conversion. FileResourceContract uses an instance of it to select these rows
 * joined under its own alias. Unlike the other contracts here, it does not implement IdentBase.
 */
package com.wellatec.jdsync.contract.file;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

/**
 * Extra properties for special resources.
 */
public class MetaDataContract extends BaseContract {

    public static final String TABLE_NAME = "meta_data";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_VALUE = "value";
    /**
     * FileResourceContract joins on this column, matching it against its own object_id.
     */
    public static final String COLUMN_FK_FILE_RESOURCE = "fk_file_resource";

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // Used when the base contract yields no map, so the three columns are still registered.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_NAME);
        addColumnToProjectionMap(projectionMap, COLUMN_VALUE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_FILE_RESOURCE);

        return projectionMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        // FileResourceContract builds its aliased projection from this list, so a column added
        // here also reaches that join.
        List<String> allColumns = super.getAllFullColumnNames();
        addColumnToList(allColumns, COLUMN_NAME);
        addColumnToList(allColumns, COLUMN_VALUE);
        addColumnToList(allColumns, COLUMN_FK_FILE_RESOURCE);
        return allColumns;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        // A null base result is returned as is; otherwise all three columns, including the foreign
        // key, are read as strings under the alias.
        ContentValues contentValues = super.convertJoinedTableToObject(values, alias);
        if (contentValues != null) {
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, values, contentValues, alias);
            contractUtil.putAsStringForJoined(COLUMN_NAME);
            contractUtil.putAsStringForJoined(COLUMN_VALUE);
            contractUtil.putAsStringForJoined(COLUMN_FK_FILE_RESOURCE);
        }
        return contentValues;
    }
}
