/*
 * Describes the guidance_line_work_order_mapping link table, whose only own columns are two
 * foreign keys, one for each side of the link. Each override starts from the superclass result and
 * appends the same two keys in the same order, so projection, column list and join conversion stay
 * aligned.
 */
package com.wellatec.jdsync.contract.mapping;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

public class GuidanceLineWorkOrderMappingContract extends BaseContract {

    // <editor-fold defaultstate="collapsed" desc="Constants">
    public static final String TABLE_NAME = "guidance_line_work_order_mapping";

    public static final String COLUMN_FK_GUIDANCE_LINE = "fk_guidance_line";

    public static final String COLUMN_FK_WORK_ORDER = "fk_work_order";
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Overridden methods">
    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // If the superclass returns no map, an empty ArrayMap is used instead, so this override
        // never returns null.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_FK_GUIDANCE_LINE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_ORDER);

        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        List<String> allColumns = super.getAllFullColumnNames();

        // The two keys are appended after the base columns already in the list the superclass
        // returned.
        addColumnToList(allColumns, COLUMN_FK_GUIDANCE_LINE);
        addColumnToList(allColumns, COLUMN_FK_WORK_ORDER);

        return allColumns;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues joinedTable, @Nullable String alias) {
        ContentValues joinedContentValues = super.convertJoinedTableToObject(joinedTable, alias);
        // A null result from the superclass is passed straight back and neither key is copied.
        if (joinedContentValues != null) {
            ContentValuesContractUtil contentValuesContractUtil = new ContentValuesContractUtil(this, joinedTable, joinedContentValues, alias);

            // Both keys are copied with the long variant through a helper bound to the joined row,
            // the target values and the alias.
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_GUIDANCE_LINE);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_WORK_ORDER);
        }
        return joinedContentValues;
    }
    // </editor-fold>
}
