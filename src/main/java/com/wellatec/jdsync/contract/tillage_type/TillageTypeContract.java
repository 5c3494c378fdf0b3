/*
 * Describes the tillage_type table for the shared contract base. Each override first takes the
 * base result and then appends this table's three columns, so base columns always come first. The
 * projection map, the full column list and the joined-row conversion must name the same columns,
 * or a joined query would return values that the conversion never reads.
 */
package com.wellatec.jdsync.contract.tillage_type;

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
 * Contract for tillage type entries.
 */
public class TillageTypeContract extends BaseContract implements IdentBase {
    /**
     * tillage type table name
     */
    public static final String TABLE_NAME = "tillage_type";
    /**
     * tillage type colum name for variable representation foreign key.
     */
    public static final String COLUMN_FK_VARIABLE_REPRESENTATION = "fk_variable_representation";
    /**
     * tillage type colum name for name
     */
    public static final String COLUMN_NAME = "name";
    /**
     * tillage type colum name for tillage type id
     */
    public static final String COLUMN_TILLAGE_TYPE_ID = "tillage_type_id";

    /**
     * table name
     *
     * @return table name
     */
    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        // The base may return null; an empty ArrayMap is used then, so the three columns below are
        // still added and the returned map is not null.
        Map<String, String> projectionMapBase = super.createProjectionMap();

        if (projectionMapBase == null) {
            projectionMapBase = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMapBase, COLUMN_FK_VARIABLE_REPRESENTATION);
        addColumnToProjectionMap(projectionMapBase, COLUMN_NAME);
        addColumnToProjectionMap(projectionMapBase, COLUMN_TILLAGE_TYPE_ID);

        return projectionMapBase;
    }

    @Override
    public @NonNull List<String> getAllFullColumnNames() {
        // Appends to the base list in place, giving the base columns followed by
        // fk_variable_representation, name and tillage_type_id.
        List<String> retList = super.getAllFullColumnNames();

        addColumnToList(retList, COLUMN_FK_VARIABLE_REPRESENTATION);
        addColumnToList(retList, COLUMN_NAME);
        addColumnToList(retList, COLUMN_TILLAGE_TYPE_ID);

        return retList;
    }

    @Override
    public @Nullable ContentValues convertJoinedTableToObject(@NonNull ContentValues contentValues, @Nullable String columnAlias) {
        // A null from the base is passed through unchanged and no columns are copied.
        ContentValues retVal = super.convertJoinedTableToObject(contentValues, columnAlias);
        if (retVal != null) {
            ContentValuesContractUtil helperUtil = new ContentValuesContractUtil(this, contentValues, retVal, columnAlias);

            // The foreign key is read as a long, while tillage_type_id is read as a string like
            // name.
            helperUtil.putAsLongForJoined(COLUMN_FK_VARIABLE_REPRESENTATION);
            helperUtil.putAsStringForJoined(COLUMN_NAME);
            helperUtil.putAsStringForJoined(COLUMN_TILLAGE_TYPE_ID);
        }
        return retVal;
    }
}
