/*
 * Describes the guidance_line table: its name, archived flag and location key, its projection and
 * full column list, and how a joined row is turned back into typed values. Apart from the default
 * select, which this class does not extend, it offers a select that joins
 * guidance_line_work_order_mapping under ALIAS_ORDER_MAPPING. A matching projection map adds that
 * mapping table's columns under the same alias. Callers need the two together, since the aliased
 * mapping columns only resolve against the select that joins under that alias.
 */
package com.wellatec.jdsync.contract.job.work;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.mapping.GuidanceLineWorkOrderMappingContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class GuidanceLineContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "guidance_line";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_ARCHIVED = "archived";
    public static final String COLUMN_FK_LOCATION = "fk_location";

    /**
     * Shared by the join and by the projection with mapping; both must use the same value.
     */
    public static final String ALIAS_ORDER_MAPPING = "gl_wo_mp";

    private GuidanceLineWorkOrderMappingContract mGuidanceLineWorkOrderMappingContract = new GuidanceLineWorkOrderMappingContract();

    @NonNull
    public SqlSelectBuilder createSelectTableStatementJoinWorkOrderMapping() {
        // Starts from the base select; the default select of this class carries no join.
        SqlSelectBuilder sqlSelectBuilder = super.createSelectTableStatement();
        // A mapping row joins when its fk_guidance_line equals this line's object_id, so a line
        // with several mappings yields one result row per mapping.
        sqlSelectBuilder.joinTable("guidance_line_work_order_mapping").withAlias(GuidanceLineContract.ALIAS_ORDER_MAPPING)
                .joinedColumn("fk_guidance_line")
                .thisTable().andReferenceColumn("object_id")
                .finish();
        return sqlSelectBuilder;
    }

    @Nullable
    public Map<String, String> createProjectionMapWithWorkOrderMapping() {
        // This class's own createProjectionMap runs first, so name, archived and fk_location are
        // already present before the mapping columns are added.
        Map<String, String> projectionMap = createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        // The mapping columns are registered under the join alias so they stay apart from this
        // table's columns.
        addToProjectionMap(projectionMap, mGuidanceLineWorkOrderMappingContract.getAllFullColumnNames(), ALIAS_ORDER_MAPPING);
        return projectionMap;
    }

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    // ============================================== Projection ==============================================

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // The base may return null; an empty ArrayMap then still receives the three columns.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_NAME);
        addColumnToProjectionMap(projectionMap, COLUMN_ARCHIVED);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_LOCATION);
        return projectionMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        // The three columns are added after the base ones, in the same order as in
        // createProjectionMap.
        final List<String> projection = super.getAllFullColumnNames();
        addColumnToList(projection, COLUMN_NAME);
        addColumnToList(projection, COLUMN_ARCHIVED);
        addColumnToList(projection, COLUMN_FK_LOCATION);
        return projection;
    }

    // ============================================= Conversion =============================================

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        ContentValues result = super.convertJoinedTableToObject(values, alias);

        // A null result from the base conversion is passed through untouched.
        if (result != null) {
            ContentValuesContractUtil conversionUtil = new ContentValuesContractUtil(this, values, result, alias);

            conversionUtil.putAsStringForJoined(COLUMN_NAME);
            // archived is converted as a boolean, name as a string and fk_location as a long, each
            // read from the column named with the given alias.
            conversionUtil.putAsBooleanForJoined(COLUMN_ARCHIVED);
            conversionUtil.putAsLongForJoined(COLUMN_FK_LOCATION);
        }
        return result;
    }
}
