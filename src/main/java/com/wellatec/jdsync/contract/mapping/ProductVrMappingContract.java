/*
 * Describes the product_vr_mapping link table, which adds two foreign keys, a product key and a
 * fk_variable_representation key, to the base contract's columns. Each override builds on the
 * superclass result and appends both keys in the same order, so projection, column listing and
 * join conversion match.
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

public class ProductVrMappingContract extends BaseContract {

    // <editor-fold defaultstate="collapsed" desc="Constants">
    public static final String TABLE_NAME = "product_vr_mapping";

    public static final String COLUMN_FK_PRODUCT = "fk_product";

    public static final String COLUMN_FK_VARIABLE_REPRESENTATION = "fk_variable_representation";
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
        // A missing superclass map is replaced by an empty ArrayMap, so this override never
        // returns null.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_FK_PRODUCT);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_VARIABLE_REPRESENTATION);

        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        List<String> allColumns = super.getAllFullColumnNames();

        // The two keys follow the base columns already present in the returned list.
        addColumnToList(allColumns, COLUMN_FK_PRODUCT);
        addColumnToList(allColumns, COLUMN_FK_VARIABLE_REPRESENTATION);

        return allColumns;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues joinedTable, @Nullable String alias) {
        ContentValues joinedContentValues = super.convertJoinedTableToObject(joinedTable, alias);
        // When the superclass returns null for the joined row, null passes through and no key is
        // copied.
        if (joinedContentValues != null) {
            ContentValuesContractUtil contentValuesContractUtil = new ContentValuesContractUtil(this, joinedTable, joinedContentValues, alias);

            // Both keys are copied as longs via the helper bound to the joined row, target values
            // and alias.
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_PRODUCT);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_VARIABLE_REPRESENTATION);
        }
        return joinedContentValues;
    }
    // </editor-fold>
}
