/*
 * Describes the staff table and always joins it to the user table. The select statement gains a
 * join under alias st_us, and the projection map adds the user's full column list under that
 * alias. convertProjectionToMap then hands the joined values to a UserContract, so each result row
 * splits into a staff part and a user part. All three places rely on the same ALIAS_USER string,
 * so changing it in one place breaks the pairing.
 */
package com.wellatec.jdsync.contract.user;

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

/**
 * Contract for staff entries.
 */
public class StaffContract extends BaseContract implements IdentBase, OrganizationBase {
    /*
     * staff table name
     */
    public static final String TABLE_NAME = "staff";
    /**
     * staff table colum name for foreign key user.
     */
    public static final String COLUMN_FK_USER = "fk_user";
    /**
     * staff table colum name for is editable
     */
    public static final String COLUMN_IS_EDITABLE = "is_editable";
    /**
     * staff table colum name for is removable.
     */
    public static final String COLUMN_IS_REMOVABLE = "is_removable";
    /**
     * reference name to the {@link UserContract}.
     */
    private final UserContract mUserContract = new UserContract();

    /**
     * Alias for user contract.
     */
    public static final String ALIAS_USER = "st_us";

    /**
     * Table name
     *
     * @return Table name
     */
    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    @NonNull
    public SqlSelectBuilder createSelectTableStatement() {
        // The join is added after the base statement is built, so every staff select includes the
        // user table.
        SqlSelectBuilder selectBuilder = super.createSelectTableStatement();
        joinUser(selectBuilder);
        return selectBuilder;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMapBase = super.createProjectionMap();

        if (projectionMapBase == null) {
            projectionMapBase = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMapBase, COLUMN_FK_USER);
        addColumnToProjectionMap(projectionMapBase, COLUMN_IS_EDITABLE);
        addColumnToProjectionMap(projectionMapBase, COLUMN_IS_REMOVABLE);

        // User columns get the st_us prefix so they cannot clash with staff columns of the same
        // name. The list comes from UserContract, so columns added there appear here without
        // edits.
        addToProjectionMap(projectionMapBase, mUserContract.getAllFullColumnNames(), ALIAS_USER);

        return projectionMapBase;
    }

    @Override
    public @NonNull Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues contentValues) {
        // The base map holds the staff values, and the user contract then adds its own entry, read
        // from the columns carrying the st_us prefix.
        Map<String, ContentValues> retMap = super.convertProjectionToMap(contentValues);

        mUserContract.addJoinedProjectionToMap(retMap, contentValues, ALIAS_USER);

        return retMap;
    }

    @Override
    public @NonNull List<String> getAllFullColumnNames() {
        List<String> retList = super.getAllFullColumnNames();
        addColumnToList(retList, COLUMN_FK_USER);
        addColumnToList(retList, COLUMN_IS_EDITABLE);
        addColumnToList(retList, COLUMN_IS_REMOVABLE);
        return retList;
    }

    @Override
    public @Nullable ContentValues convertJoinedTableToObject(@NonNull ContentValues contentValues, @Nullable String columnAlias) {
        ContentValues retVal = super.convertJoinedTableToObject(contentValues, columnAlias);
        if (retVal != null) {
            ContentValuesContractUtil helperUtil = new ContentValuesContractUtil(this, contentValues, retVal, columnAlias);
            // put map values to content values
            helperUtil.putAsLongForJoined(COLUMN_FK_USER);
            // The two flags are read as booleans and the user key as a long.
            helperUtil.putAsBooleanForJoined(COLUMN_IS_EDITABLE);
            helperUtil.putAsBooleanForJoined(COLUMN_IS_REMOVABLE);
        }
        return retVal;
    }

    // Helper
    private void joinUser(SqlSelectBuilder sqlSelectBuilder) {
        // Pairs user rows whose object_id equals this table's fk_user; for example, a staff row
        // with fk_user 7 pairs with the user whose object_id is 7.
        sqlSelectBuilder
                .joinTable(UserContract.TABLE_NAME)
                .withAlias(ALIAS_USER)
                .joinedColumn("object_id")
                .thisTable()
                .andReferenceColumn(StaffContract.COLUMN_FK_USER)
                .finish();
    }
}
