/*
 * Describes the tankmix_crop_type_mapping link table, which adds a tank-mix key and a crop-type
 * key to the base contract's columns. All three overrides extend the superclass result and handle
 * the crop-type key before the tank-mix key, the reverse of the constant declarations, so
 * projection, column list and conversion share that order.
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

public class TankMixCropTypeMappingContract extends BaseContract {

    // <editor-fold defaultstate="collapsed" desc="Constants">
    public static final String TABLE_NAME = "tankmix_crop_type_mapping";

    public static final String COLUMN_FK_TANKMIX = "fk_tankmix";

    public static final String COLUMN_FK_CROP_TYPE = "fk_crop_type";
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
        // A null superclass map is replaced by an empty ArrayMap, so the result is never null.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_FK_CROP_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_TANKMIX);

        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        List<String> allColumns = super.getAllFullColumnNames();

        // Crop type is appended before tank mix, matching the projection map above.
        addColumnToList(allColumns, COLUMN_FK_CROP_TYPE);
        addColumnToList(allColumns, COLUMN_FK_TANKMIX);

        return allColumns;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues joinedTable, @Nullable String alias) {
        ContentValues joinedContentValues = super.convertJoinedTableToObject(joinedTable, alias);
        // Nothing is copied when the superclass yields null for the joined row; that null is
        // returned.
        if (joinedContentValues != null) {
            ContentValuesContractUtil contentValuesContractUtil = new ContentValuesContractUtil(this, joinedTable, joinedContentValues, alias);

            // Both keys use the long variant through the helper bound to the joined row, target
            // values and alias.
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_CROP_TYPE);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_TANKMIX);
        }
        return joinedContentValues;
    }
    // </editor-fold>
}
