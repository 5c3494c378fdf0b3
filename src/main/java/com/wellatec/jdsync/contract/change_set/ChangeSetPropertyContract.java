/*
 * Describes the change_set_property table, name and value rows that point at a change set through
 * fk_change_set. It adds its columns on top of the base ones for projections and column lists, and
 * it rebuilds a property object from a joined query row. ChangeSetContract uses it this way to
 * pull out the joined property under its cs_pt alias.
 */
package com.wellatec.jdsync.contract.change_set;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

/**
 * Contract to describe the change set property table.
 */
public class ChangeSetPropertyContract extends BaseContract {

    public static final String TABLE_NAME = "change_set_property";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_VALUE = "value";
    /**
     * Matched against change_set.object_id in the join that ChangeSetContract builds.
     */
    public static final String FK_CHANGE_SET = "fk_change_set";

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> result = super.createProjectionMap();
        if (result == null) {
            result = new ArrayMap<>();
        }

        // Own contract columns here
        addColumnToProjectionMap(result, COLUMN_NAME);
        addColumnToProjectionMap(result, COLUMN_VALUE);
        // Keys are raw column names and values are full names, e.g. fk_change_set maps to
        // change_set_property.fk_change_set.
        addColumnToProjectionMap(result, FK_CHANGE_SET);

        return result;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        // These full names, e.g. change_set_property.value, are what ChangeSetContract splits on
        // the point to re-alias them as cs_pt.value.
        List<String> result = super.getAllFullColumnNames();

        result.add(createFullTableColumnNameWithPointDelimiter(COLUMN_NAME));
        result.add(createFullTableColumnNameWithPointDelimiter(COLUMN_VALUE));
        result.add(createFullTableColumnNameWithPointDelimiter(FK_CHANGE_SET));

        return result;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        // The base returns null unless the aliased key for this table's object_id holds a non-null
        // long; only then are name, value and fk_change_set copied in.
        ContentValues result = super.convertJoinedTableToObject(values, alias);

        if (result != null) {
            ContentValuesContractUtil contractValueConverter = new ContentValuesContractUtil(this, values, result, alias);

            contractValueConverter.putAsStringForJoined(COLUMN_NAME);
            contractValueConverter.putAsStringForJoined(COLUMN_VALUE);
            // Read as a long, like the object_id it refers to.
            contractValueConverter.putAsLongForJoined(FK_CHANGE_SET);

        }

        return result;
    }

}
