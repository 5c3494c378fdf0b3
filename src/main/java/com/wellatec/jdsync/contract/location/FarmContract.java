/*
 * Describes the farm table to the shared contract machinery by adding its name column to the
 * inherited projection map, column list and joined-row conversion, and by building a select that
 * joins the location table. The projection map and the joined select builder live in static
 * fields, so each is built on first use and then reused by every instance.
 */
package com.wellatec.jdsync.contract.location;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class FarmContract extends BaseContract implements IdentBase, OrganizationBase {

    public static final String TABLE_NAME = "farm";
    public static final String COLUMN_NAME = "name";
    public static final String LOCATION_ALIAS = "fa_lo";

    /**
     * Filled on the first createProjectionMap call; later calls return this same map.
     */
    private static Map<String, String> sProjectionMap;

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        if (sProjectionMap == null) {
            sProjectionMap = super.createProjectionMap();
            // Falls back to an empty map when the base supplies none, so the name column can still
            // be added.
            if (sProjectionMap == null) {
                sProjectionMap = new ArrayMap<>();
            }

            addColumnToProjectionMap(sProjectionMap, COLUMN_NAME);
        }
        return sProjectionMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        List<String> fullColumnNames = super.getAllFullColumnNames();
        // Appends name after the base columns in the list the base call returned.
        addColumnToList(fullColumnNames, COLUMN_NAME);
        return fullColumnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        ContentValues result = super.convertJoinedTableToObject(values, alias);
        // Name is copied only when the base conversion produced a row; a null result is returned
        // unchanged.
        if (result != null) {
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this,values, result, alias);
            contractUtil.putAsStringForJoined(COLUMN_NAME);
        }
        return result;
    }

    /**
     * Built once by createSelectTableStatementJoinLocation; every later caller receives the same
     * builder instance.
     */
    private static SqlSelectBuilder sSelectBuilder;

    public SqlSelectBuilder createSelectTableStatementJoinLocation() {
        if (sSelectBuilder == null) {
            sSelectBuilder = super.createSelectTableStatement();
            joinLocation(sSelectBuilder);
        }
        return sSelectBuilder;
    }

    /**
     * Joins location under the alias fa_lo, relating its fk_farm column to this table's object_id
     * column.
     */
    private void joinLocation(SqlSelectBuilder builder) {
        builder.joinTable("location")
                .withAlias(LOCATION_ALIAS)
                .joinedColumn("fk_farm")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }
}
