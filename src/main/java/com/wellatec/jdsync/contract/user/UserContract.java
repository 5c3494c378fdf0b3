/*
 * Describes the user table and, on request, a select that also pulls in staff rows. The plain
 * statement comes from the base, while createSelectTableStatementWithStaff adds a join to the
 * staff table under alias us_st. This is the reverse of the staff-to-user join in StaffContract
 * and links the same two columns, fk_user and object_id, from the other side.
 */
package com.wellatec.jdsync.contract.user;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

/**
 * Contract for user entries.
 */
public class UserContract extends BaseContract {
    /**
     * user table name.
     */
    public static final String TABLE_NAME = "user";
    /**
     * user table column for account name.
     */
    public static final String COLUMN_ACCOUNT_NAME = "account_name";
    /**
     * user table column for given name.
     */
    public static final String COLUMN_GIVEN_NAME = "given_name";
    /**
     * user table column for family name.
     */
    public static final String COLUMN_FAMILY_NAME = "family_name";

    /**
     * Alias for user contract on user staff join.
     */
    public static final String ALIAS_STAFF = "us_st";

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
        // When the base returns null, an empty ArrayMap takes its place so the three name columns
        // can still be added.
        Map<String, String> projectionMapBase = super.createProjectionMap();

        if (projectionMapBase == null) {
            projectionMapBase = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMapBase, COLUMN_ACCOUNT_NAME);
        addColumnToProjectionMap(projectionMapBase, COLUMN_GIVEN_NAME);
        addColumnToProjectionMap(projectionMapBase, COLUMN_FAMILY_NAME);

        return projectionMapBase;
    }

    @Override
    public @NonNull List<String> getAllFullColumnNames() {
        // Appends the three name columns after the base columns. StaffContract builds its st_us
        // projection from this list, so a column added here also reaches staff queries.
        List<String> retList = super.getAllFullColumnNames();
        addColumnToList(retList, COLUMN_ACCOUNT_NAME);
        addColumnToList(retList, COLUMN_FAMILY_NAME);
        addColumnToList(retList, COLUMN_GIVEN_NAME);
        return retList;
    }

    @Override
    public @Nullable ContentValues convertJoinedTableToObject(@NonNull ContentValues contentValues, @Nullable String columnAlias) {
        // A null from the base is returned as is; otherwise all three name columns are copied as
        // strings for the given alias.
        ContentValues retVal = super.convertJoinedTableToObject(contentValues, columnAlias);

        if (retVal != null) {
            ContentValuesContractUtil helperUtil = new ContentValuesContractUtil(this, contentValues, retVal, columnAlias);
            helperUtil.putAsStringForJoined(COLUMN_ACCOUNT_NAME);
            helperUtil.putAsStringForJoined(COLUMN_FAMILY_NAME);
            helperUtil.putAsStringForJoined(COLUMN_GIVEN_NAME);
        }

        return retVal;
    }

    @NonNull
    public SqlSelectBuilder createSelectTableStatementWithStaff() {
        // The staff join is added only on this path and is not part of the plain select for this
        // class.
        SqlSelectBuilder retBuilder = super.createSelectTableStatement();
        joinStaff(retBuilder);
        return retBuilder;
    }

    private void joinStaff(SqlSelectBuilder retBuilder) {
        // Matches staff rows whose fk_user equals this user's object_id, so a user with object_id
        // 7 and two staff rows with fk_user 7 can yield one row per staff entry.
        retBuilder.joinTable(StaffContract.TABLE_NAME)
                .withAlias(ALIAS_STAFF)
                .joinedColumn(StaffContract.COLUMN_FK_USER)
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }
}
