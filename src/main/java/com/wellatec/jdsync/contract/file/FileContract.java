/*
 * Describes the file table holding file metadata: name, type, source, status, created and modified
 * times, native size, and the new, archived, shared and transfer-pending flags. The projection
 * map, the full column list and the joined-row conversion each add the same eleven columns on top
 * of what the base contract supplies. In all three methods the columns are listed alphabetically
 * by constant name. The conversion picks a type per column: times and size are read as longs, the
 * four is_ flags as booleans, and the rest as strings.
 */
package com.wellatec.jdsync.contract.file;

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
 * File meta data specific properties.
 */
public class FileContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "file";
    /**
     * Declaration order here differs from the alphabetical order the three methods below use, so
     * compare against the methods when adding a column.
     */
    public static final String COLUMN_IS_NEW = "is_new";
    public static final String COLUMN_CREATED_TIME = "created_time";
    public static final String COLUMN_MODIFIED_TIME = "modified_time";
    public static final String COLUMN_SOURCE = "source";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_IS_ARCHIVED = "is_archived";
    public static final String COLUMN_IS_TRANSFER_PENDING = "is_transfer_pending";
    /**
     * The literal "name" is also used by MetaDataContract.COLUMN_NAME, so use the constant
     * together with its table or alias rather than the bare string.
     */
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_FILE_TYPE = "file_type";
    public static final String COLUMN_NATIVE_SIZE = "native_size";
    public static final String COLUMN_IS_SHARED = "is_shared";

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // Used when the base contract yields no map, so the file columns are still registered.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_CREATED_TIME);
        addColumnToProjectionMap(projectionMap, COLUMN_FILE_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_IS_ARCHIVED);
        addColumnToProjectionMap(projectionMap, COLUMN_IS_NEW);
        addColumnToProjectionMap(projectionMap, COLUMN_IS_SHARED);
        addColumnToProjectionMap(projectionMap, COLUMN_IS_TRANSFER_PENDING);
        addColumnToProjectionMap(projectionMap, COLUMN_MODIFIED_TIME);
        addColumnToProjectionMap(projectionMap, COLUMN_NAME);
        addColumnToProjectionMap(projectionMap, COLUMN_NATIVE_SIZE);
        addColumnToProjectionMap(projectionMap, COLUMN_SOURCE);
        addColumnToProjectionMap(projectionMap, COLUMN_STATUS);

        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        // Adds the same eleven columns in the same order as createProjectionMap; a column missing
        // from either list drops out of that view of the table.
        List<String> allColumns = super.getAllFullColumnNames();
        addColumnToList(allColumns, COLUMN_CREATED_TIME);
        addColumnToList(allColumns, COLUMN_FILE_TYPE);
        addColumnToList(allColumns, COLUMN_IS_ARCHIVED);
        addColumnToList(allColumns, COLUMN_IS_NEW);
        addColumnToList(allColumns, COLUMN_IS_SHARED);
        addColumnToList(allColumns, COLUMN_IS_TRANSFER_PENDING);
        addColumnToList(allColumns, COLUMN_MODIFIED_TIME);
        addColumnToList(allColumns, COLUMN_NAME);
        addColumnToList(allColumns, COLUMN_NATIVE_SIZE);
        addColumnToList(allColumns, COLUMN_SOURCE);
        addColumnToList(allColumns, COLUMN_STATUS);
        return allColumns;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        // A null base result passes straight through; otherwise values under the given alias are
        // copied into the base object with a type chosen per column.
        ContentValues contentValues = super.convertJoinedTableToObject(values, alias);
        if (contentValues != null) {
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, values, contentValues, alias);
            // The created time, modified time and native size all go through the long variant.
            contractUtil.putAsLongForJoined(COLUMN_CREATED_TIME);
            contractUtil.putAsStringForJoined(COLUMN_FILE_TYPE);
            // The four is_ flags use the boolean variant, unlike the string columns name,
            // file_type, source and status.
            contractUtil.putAsBooleanForJoined(COLUMN_IS_ARCHIVED);
            contractUtil.putAsBooleanForJoined(COLUMN_IS_NEW);
            contractUtil.putAsBooleanForJoined(COLUMN_IS_SHARED);
            contractUtil.putAsBooleanForJoined(COLUMN_IS_TRANSFER_PENDING);
            contractUtil.putAsLongForJoined(COLUMN_MODIFIED_TIME);
            contractUtil.putAsStringForJoined(COLUMN_NAME);
            contractUtil.putAsLongForJoined(COLUMN_NATIVE_SIZE);
            contractUtil.putAsStringForJoined(COLUMN_SOURCE);
            contractUtil.putAsStringForJoined(COLUMN_STATUS);
        }
        return contentValues;
    }
}
