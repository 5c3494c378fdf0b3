/*
 * Describes the prescription table on top of BaseContract: its created date, file key and location
 * key, plus a join to the file table. createSelectTableStatement adds the file join under
 * ALIAS_FILE. createProjectionMap adds the own columns and every full column of FileContract under
 * the same alias, and convertProjectionToMap uses that alias to split the file part out of a row.
 * Only the file is joined; fk_location stays a bare key.
 */
package com.wellatec.jdsync.contract.operation;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.file.FileContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

/**
 * The prescription contract contains all column names of the prescription table
 */
public class PrescriptionContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "prescription";

    /**
     * Foreign key column name of the file
     */
    public static final String COLUMN_FK_FILE = "fk_file";

    /**
     * column name for creation date
     */
    public static final String COLUMN_CREATED_DATE = "created_date";

    /**
     * foreign key column name of location
     */
    public static final String COLUMN_FK_LOCATION = "fk_location";

    /**
     * Alias shared by the file join, the projection map and the row split.
     */
    public static final String ALIAS_FILE = "pr_fi";

    /**
     * Used only for the file table's column list and to extract its part of a joined row.
     */
    private final FileContract mFileContract = new FileContract();

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        SqlSelectBuilder selectBuilder = super.createSelectTableStatement();

        joinFile(selectBuilder);

        return selectBuilder;
    }

    /**
     * Own columns come first, then the file columns keyed by ALIAS_FILE. A null base map is
     * replaced, so a map is always returned.
     */
    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_CREATED_DATE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_FILE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_LOCATION);

        addToProjectionMap(projectionMap, mFileContract.getAllFullColumnNames(), ALIAS_FILE);
        return projectionMap;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues values) {
        Map<String, ContentValues> contentValuesMap = super.convertProjectionToMap(values);
        mFileContract.addJoinedProjectionToMap(contentValuesMap, values, ALIAS_FILE);
        return contentValuesMap;
    }

    /**
     * File columns are not listed here, so contracts that join prescription get only these three
     * columns beyond the base ones.
     */
    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        List<String> fullColumnNames = super.getAllFullColumnNames();
        addColumnToList(fullColumnNames, COLUMN_CREATED_DATE);
        addColumnToList(fullColumnNames, COLUMN_FK_FILE);
        addColumnToList(fullColumnNames, COLUMN_FK_LOCATION);
        return fullColumnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        ContentValues resultValues = super.convertJoinedTableToObject(values, alias);
        if (resultValues != null) {
            final ContentValuesContractUtil util = new ContentValuesContractUtil(this, values, resultValues, alias);

            // created_date goes through the same long path as the two keys, so changing how the
            // date is stored means changing this call too.
            util.putAsLongForJoined(COLUMN_CREATED_DATE);
            util.putAsLongForJoined(COLUMN_FK_FILE);
            util.putAsLongForJoined(COLUMN_FK_LOCATION);
        }

        return resultValues;
    }

    /**
     * Matches file.object_id to this table's fk_file; the table name is a literal, not taken from
     * FileContract.
     */
    private void joinFile(SqlSelectBuilder selectBuilder) {
        selectBuilder.joinTable("file")
                .withAlias(ALIAS_FILE)
                .joinedColumn("object_id")
                .thisTable()
                .andReferenceColumn(COLUMN_FK_FILE)
                .finish();
    }
}
