/*
 * Describes the machine_selection table, which pairs a user key with a machine key, for the shared
 * contract code. It names the table, adds both keys to the inherited projection map and full
 * column list, and copies them from a joined row into an object's values. Both places add the user
 * key before the machine key, the reverse of their declaration order.
 */
package com.wellatec.jdsync.contract.selection;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

public class MachineSelectionContract extends BaseContract implements OrganizationBase {

    public static final String TABLE_NAME = "machine_selection";

    public static final String COLUMN_FK_MACHINE = "fk_machine";
    public static final String COLUMN_FK_USER = "fk_user";

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        // Falls back to an empty ArrayMap when the parent returns null, so both keys are still
        // added.
        @Nullable Map<String, String> columns = super.createProjectionMap();
        if (columns == null) {
            columns = new ArrayMap<>();
        }

        addColumnToProjectionMap(columns, COLUMN_FK_USER);
        addColumnToProjectionMap(columns, COLUMN_FK_MACHINE);

        return columns;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        @NonNull final List<String> names = super.getAllFullColumnNames();
        addColumnToList(names, COLUMN_FK_USER);
        addColumnToList(names, COLUMN_FK_MACHINE);
        return names;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull final ContentValues joinedContent,
                                                    @Nullable final String alias) {
        @Nullable final ContentValues content = super.convertJoinedTableToObject(joinedContent, alias);

        // A null result from the parent ends the conversion with null. Otherwise both keys go
        // through the helper's string variant, not the long variant that the location filter
        // selection uses.
        if (content != null) {
            final ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, joinedContent, content, alias);
            contractUtil.putAsStringForJoined(COLUMN_FK_USER);
            contractUtil.putAsStringForJoined(COLUMN_FK_MACHINE);
        }

        return content;
    }
}
