/*
 * Describes the change_set table for SQL building and row conversion, always joining each change
 * set with its change_set_property row under the alias cs_pt. The select builder, projection map
 * and column list each extend the base results with this table's columns, and the projection map
 * also adds the property contract's columns renamed to the alias. After a query,
 * convertProjectionToMap hands the flat ContentValues to the held property contract, which
 * extracts the joined property object, while convertJoinedTableToObject rebuilds a change set from
 * values stored under an alias.
 */
package com.wellatec.jdsync.contract.change_set;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.constants.ChangeSetState;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

/**
 * Defines the contract for the change set objects.
 */
public class ChangeSetContract extends BaseContract {

    /**
     * Returned by getTableName, so it prefixes every full column name, e.g. "change_set.state"
     * with the point delimiter or "change_set_state" with the underscore delimiter.
     */
    public static final String TABLE_NAME = "change_set";
    public static final String COLUMN_BUSINESS_OBJECT_TYPE = "business_object_type";
    public static final String COLUMN_BUSINESS_OBJECT_ID = "business_object_id";
    public static final String COLUMN_OPERATION_TYPE = "operation_type";
    public static final String COLUMN_MAX_TRY_COUNT = "max_try_count";
    public static final String COLUMN_TRY_COUNT = "try_count";
    public static final String COLUMN_STATE = "state";
    public static final String COLUMN_ALLOW_DUPLICATE = "allow_duplicate";

    /**
     * The same value is used in the join, in the projection renaming and when extracting the
     * joined object; if these differ, the keys no longer line up.
     */
    public static final String CHANGE_SET_PROPERTY_ALIAS = "cs_pt";
    /**
     * Used to list the property table's columns and to pull its joined values out of a query row.
     */
    private ChangeSetPropertyContract mChangeSetPropertyContract = new ChangeSetPropertyContract();

    /**
     * State change query for the ChangeSets.
     * TRANSMITTING -> NEW
     */
    public static final String CHANGE_STATE_SQL =
            "UPDATE " + ChangeSetContract.TABLE_NAME +
                    " SET " + ChangeSetContract.COLUMN_STATE + " = '" + ChangeSetState.NEW.getName() +
                    "' WHERE " + ChangeSetContract.COLUMN_STATE + " = '" + ChangeSetState.TRANSMITTING.getName() + "';";

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        SqlSelectBuilder result = super.createSelectTableStatement();

        // The join is added to every select built from this contract, so each result row combines
        // a change set with property columns.
        joinChangeSetProperty(result);

        return result;
    }

    /**
     * Joins the table with ChangeSetProperty and defines the alias as {@link #CHANGE_SET_PROPERTY_ALIAS}.
     *
     * @param result {@link SqlSelectBuilder} to modify with the join
     */
    private void joinChangeSetProperty(SqlSelectBuilder result) {
        // Joins on the property column fk_change_set against this table's object_id, under the
        // alias that createProjectionMap also uses for the property columns.
        result
                .joinTable(ChangeSetPropertyContract.TABLE_NAME)
                    .withAlias(CHANGE_SET_PROPERTY_ALIAS)
                        .joinedColumn(ChangeSetPropertyContract.FK_CHANGE_SET)
                        .thisTable().andReferenceColumn(COLUMN_OBJECT_ID)
                    .finish();
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> result = super.createProjectionMap();
        if (result == null) {
            result = new ArrayMap<>();
        }

        // Own contract columns here
        addColumnToProjectionMap(result, COLUMN_BUSINESS_OBJECT_TYPE);
        addColumnToProjectionMap(result, COLUMN_BUSINESS_OBJECT_ID);
        addColumnToProjectionMap(result, COLUMN_OPERATION_TYPE);
        addColumnToProjectionMap(result, COLUMN_MAX_TRY_COUNT);
        addColumnToProjectionMap(result, COLUMN_TRY_COUNT);
        addColumnToProjectionMap(result, COLUMN_STATE);
        addColumnToProjectionMap(result, COLUMN_ALLOW_DUPLICATE);

        // Each property column is re-keyed under the alias: change_set_property.name becomes key
        // cs_pt.name with the expression cs_pt.name AS cs_pt_change_set_property_name, so the
        // property's object_id does not clash with the change set's own object_id in the row.
        addToProjectionMap(result,
                mChangeSetPropertyContract.getAllFullColumnNames(),
                ChangeSetContract.CHANGE_SET_PROPERTY_ALIAS);

        return result;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues values) {
        Map<String, ContentValues> result = super.convertProjectionToMap(values);

        // The base returns an empty map, so the result holds at most the one joined property
        // object, stored under its identifier key for cs_pt; nothing is added when that row's
        // aliased property object_id is absent or null.
        mChangeSetPropertyContract.addJoinedProjectionToMap(result, values, CHANGE_SET_PROPERTY_ALIAS);

        return result;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        List<String> result = super.getAllFullColumnNames();

        // Full names in table.column form, e.g. change_set.business_object_type, as
        // addToProjectionMap expects when it splits on the point.
        result.add(createFullTableColumnNameWithPointDelimiter(COLUMN_BUSINESS_OBJECT_TYPE));
        result.add(createFullTableColumnNameWithPointDelimiter(COLUMN_BUSINESS_OBJECT_ID));
        result.add(createFullTableColumnNameWithPointDelimiter(COLUMN_OPERATION_TYPE));
        result.add(createFullTableColumnNameWithPointDelimiter(COLUMN_TRY_COUNT));
        result.add(createFullTableColumnNameWithPointDelimiter(COLUMN_MAX_TRY_COUNT));
        result.add(createFullTableColumnNameWithPointDelimiter(COLUMN_STATE));
        result.add(createFullTableColumnNameWithPointDelimiter(COLUMN_ALLOW_DUPLICATE));

        return result;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        // Null from the base means the aliased object_id was missing or null, so no change set is
        // built and the remaining columns are not read.
        ContentValues result = super.convertJoinedTableToObject(values, alias);

        if (result != null) {
            ContentValuesContractUtil contractValueConverter = new ContentValuesContractUtil(this, values, result, alias);

            contractValueConverter.putAsStringForJoined(COLUMN_BUSINESS_OBJECT_ID);
            contractValueConverter.putAsStringForJoined(COLUMN_BUSINESS_OBJECT_TYPE);
            contractValueConverter.putAsStringForJoined(COLUMN_OPERATION_TYPE);
            contractValueConverter.putAsLongForJoined(COLUMN_MAX_TRY_COUNT);
            contractValueConverter.putAsLongForJoined(COLUMN_TRY_COUNT);
            contractValueConverter.putAsStringForJoined(COLUMN_STATE);
            // allow_duplicate is read as a boolean, while both try counts are read as longs.
            contractValueConverter.putAsBooleanForJoined(COLUMN_ALLOW_DUPLICATE);

        }

        return result;
    }

}
