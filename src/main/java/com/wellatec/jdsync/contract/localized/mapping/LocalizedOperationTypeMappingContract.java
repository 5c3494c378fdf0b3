/*
 * Describes a link table that pairs an operation type id with a localized text id, layered over
 * the columns of the shared base contract. Each override starts from the superclass result and
 * adds the same two columns. That keeps the projection map, the column list and the joined-row
 * conversion in step with one another. Any column added here must be added in all three places.
 */
package com.wellatec.jdsync.contract.localized.mapping;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

/**
 * Database contract for the table {@link #TABLE_NAME}.
 * Maps operation types to localized texts.
 */
public class LocalizedOperationTypeMappingContract extends BaseContract {

    public static final String TABLE_NAME = "localized_operation_type_mapping";

    /**
     * Foreign key of the operation type.
     */
    public static final String COLUMN_FK_OPERATION_TYPE = "fk_operation_type";

    /**
     * Foreign key of the localized text.
     */
    public static final String COLUMN_FK_LOCALIZED_TEXT = "fk_localized_text";

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // The superclass may return null. In that case an empty ArrayMap takes its place so the
        // link columns can still be registered.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_FK_OPERATION_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_LOCALIZED_TEXT);

        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        List<String> allFullColumnNames = super.getAllFullColumnNames();

        // These are appended after the inherited names, so the list order is base columns, then
        // operation type, then localized text.
        addColumnToList(allFullColumnNames, COLUMN_FK_OPERATION_TYPE);
        addColumnToList(allFullColumnNames, COLUMN_FK_LOCALIZED_TEXT);

        return allFullColumnNames;
    }

    @Override
    @Nullable
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        ContentValues contentValues = super.convertJoinedTableToObject(values, alias);
        // A null from the superclass means nothing is converted, and the method returns null
        // without touching either key.
        if (contentValues != null) {
            final ContentValuesContractUtil util = new ContentValuesContractUtil(this, values, contentValues, alias);
            // Both keys go into the result as long values under their plain column names.
            util.putAsLongForJoined(COLUMN_FK_OPERATION_TYPE);
            util.putAsLongForJoined(COLUMN_FK_LOCALIZED_TEXT);
        }
        return contentValues;
    }
}
