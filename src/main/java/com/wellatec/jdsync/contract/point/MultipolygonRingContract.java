/*
 * Describes the multipolygon_ring table: its type and fk_boundary columns, plus a join to the
 * point rows that belong to each ring under the alias mu_cp. createSelectTableStatement adds that
 * join and createProjectionMap prefixes the point columns with the same alias.
 * convertProjectionToMap uses it again to pull the point values out of the flat cursor row, so all
 * three must agree on it.
 */
package com.wellatec.jdsync.contract.point;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class MultipolygonRingContract extends BaseContract {

    public static final String TABLE_NAME = "multipolygon_ring";

    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_FK_BOUNDARY = "fk_boundary";
    public static final String POINT_ALIAS = "mu_cp";

    private PointContract mPointContract = new PointContract();

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @NonNull
    public SqlSelectBuilder createSelectTableStatement() {
        SqlSelectBuilder sqlSelectBuilder = super.createSelectTableStatement();
        joinPoint(sqlSelectBuilder);
        return sqlSelectBuilder;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // Falls back to an empty ArrayMap when the base returns null, so the column additions
        // below have a target.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_BOUNDARY);

        addToProjectionMap(projectionMap, mPointContract.getAllFullColumnNames(), POINT_ALIAS);

        return projectionMap;
    }

    @Override
    @NonNull
    public Map<String, ContentValues> convertProjectionToMap(@NonNull final ContentValues cursorRow) {
        Map<String, ContentValues> map = super.convertProjectionToMap(cursorRow);

        // Adds the ring's joined point values, read from the columns prefixed with mu_cp, next to
        // the entries the base produced.
        mPointContract.addJoinedProjectionToMap(map, cursorRow, POINT_ALIAS);

        return map;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        List<String> allColumnNames = super.getAllFullColumnNames();

        addColumnToList(allColumnNames, COLUMN_TYPE);
        addColumnToList(allColumnNames, COLUMN_FK_BOUNDARY);

        return allColumnNames;
    }

    @Override
    @Nullable
    public ContentValues convertJoinedTableToObject(@NonNull final ContentValues contentValues,
                                                    @Nullable final String joinedTableAliasName) {
        ContentValues values = super.convertJoinedTableToObject(contentValues, joinedTableAliasName);
        // A null base result is passed on unchanged; otherwise type is copied as a string and
        // fk_boundary as a long from the columns prefixed by the alias.
        if (values != null) {
            ContentValuesContractUtil contentValuesContractUtil = new ContentValuesContractUtil(
                    this, contentValues, values, joinedTableAliasName);

            contentValuesContractUtil.putAsStringForJoined(COLUMN_TYPE);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_BOUNDARY);
        }

        return values;
    }

    private void joinPoint(@NonNull final SqlSelectBuilder sqlSelectBuilder) {
        // Matches point rows whose fk_multipolygon_ring equals the ring's object_id.
        sqlSelectBuilder.joinTable(PointContract.TABLE_NAME)
                .withAlias(POINT_ALIAS)
                .joinedColumn(PointContract.COLUMN_FK_MULTI_POLYGON_RING)
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }
}
