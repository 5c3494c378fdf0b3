/*
 * Describes the location_filter_selection table, which holds client, farm and user foreign keys,
 * for the shared contract code. It names the table, adds the three keys to the inherited
 * projection map and full column list, and reads them back from a joined row into an object's
 * values. Both lists add the keys in the same order, and no other table is joined.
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

public class LocationFilterSelectionContract extends BaseContract implements OrganizationBase {

    public static final String TABLE_NAME = "location_filter_selection";

    public static final String COLUMN_FK_CLIENT = "fk_client";
    public static final String COLUMN_FK_FARM = "fk_farm";
    public static final String COLUMN_FK_USER = "fk_user";

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        // The parent may return no map. A fresh ArrayMap is used then, so the three keys are still
        // projected instead of being dropped.
        @Nullable Map<String, String> columns = super.createProjectionMap();
        if (columns == null) {
            columns = new ArrayMap<>();
        }

        addColumnToProjectionMap(columns, COLUMN_FK_CLIENT);
        addColumnToProjectionMap(columns, COLUMN_FK_FARM);
        addColumnToProjectionMap(columns, COLUMN_FK_USER);

        return columns;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        @NonNull final List<String> names = super.getAllFullColumnNames();
        addColumnToList(names, COLUMN_FK_CLIENT);
        addColumnToList(names, COLUMN_FK_FARM);
        addColumnToList(names, COLUMN_FK_USER);
        return names;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull final ContentValues joinedContent,
                                                    @Nullable final String alias) {
        @Nullable final ContentValues content = super.convertJoinedTableToObject(joinedContent, alias);

        // When the parent yields no object for this alias, the method returns null without reading
        // any key. Otherwise all three keys go through the helper's long variant, unlike the
        // machine selection contract, which uses the string variant for its keys.
        if (content != null) {
            final ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, joinedContent, content, alias);
            contractUtil.putAsLongForJoined(COLUMN_FK_CLIENT);
            contractUtil.putAsLongForJoined(COLUMN_FK_FARM);
            contractUtil.putAsLongForJoined(COLUMN_FK_USER);
        }

        return content;
    }
}
