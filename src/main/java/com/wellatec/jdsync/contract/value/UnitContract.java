/*
 * Describes the unit table for the SQL layer: its name, eight column-name constants, and how those
 * columns are added to a projection map, a full column list and a typed row read back from a join.
 * Each override first takes what BaseContract yields and appends this table's columns to it, so
 * the base columns come first. VariableRepresentationContract joins this table under its own alias
 * and uses an instance of this class for the unit column list and to split the unit part out of a
 * joined row.
 */
package com.wellatec.jdsync.contract.value;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

public class UnitContract extends BaseContract {

    public static final String TABLE_NAME = "unit";

    public static final String COLUMN_DECIMALS = "decimals";
    public static final String COLUMN_DIGITS = "digits";
    public static final String COLUMN_IS_DEFAULT_FOR_VR = "is_default_for_vr";
    public static final String COLUMN_MAX_VALUE = "max_value";
    public static final String COLUMN_MIN_VALUE = "min_value";
    public static final String COLUMN_UNIT_OF_MEASURE = "unit_of_measure";
    public static final String COLUMN_FK_VARIABLE_REPRESENTATION = "fk_variable_representation";
    public static final String COLUMN_LABEL = "label";

    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        // The base may return null, as the annotation allows; an empty ArrayMap is then used so
        // the unit columns are still added, which means this override never returns null.
        Map<String, String> projectionMap = super.createProjectionMap();

        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_DECIMALS);
        addColumnToProjectionMap(projectionMap, COLUMN_DIGITS);
        addColumnToProjectionMap(projectionMap, COLUMN_IS_DEFAULT_FOR_VR);
        addColumnToProjectionMap(projectionMap, COLUMN_MAX_VALUE);
        addColumnToProjectionMap(projectionMap, COLUMN_MIN_VALUE);
        addColumnToProjectionMap(projectionMap, COLUMN_UNIT_OF_MEASURE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_VARIABLE_REPRESENTATION);
        addColumnToProjectionMap(projectionMap, COLUMN_LABEL);

        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        // Appends to the list the base returns and returns that same list.
        // VariableRepresentationContract passes this list with its unit alias to
        // addToProjectionMap, so a column added here also shows up in that joined projection.
        List<String> allFullColumnNames = super.getAllFullColumnNames();
        addColumnToList(allFullColumnNames, COLUMN_DECIMALS);
        addColumnToList(allFullColumnNames, COLUMN_DIGITS);
        addColumnToList(allFullColumnNames, COLUMN_IS_DEFAULT_FOR_VR);
        addColumnToList(allFullColumnNames, COLUMN_MAX_VALUE);
        addColumnToList(allFullColumnNames, COLUMN_MIN_VALUE);
        addColumnToList(allFullColumnNames, COLUMN_UNIT_OF_MEASURE);
        addColumnToList(allFullColumnNames, COLUMN_FK_VARIABLE_REPRESENTATION);
        addColumnToList(allFullColumnNames, COLUMN_LABEL);

        return allFullColumnNames;
    }

    @Override
    @Nullable
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        // Columns are filled in only when the base conversion returns a row; a null from the base
        // is passed straight on. Each put call names one unit column and the type its value is
        // read as from the joined values under the given alias.
        ContentValues result = super.convertJoinedTableToObject(values, alias);
        if (result != null) {
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, values, result, alias);

            contractUtil.putAsLongForJoined(COLUMN_DECIMALS);
            contractUtil.putAsLongForJoined(COLUMN_DIGITS);
            // Read as a boolean, so the stored value must be convertible to one. The bounds are
            // doubles, as Unit stores them; the other numeric columns here are read as long.
            contractUtil.putAsBooleanForJoined(COLUMN_IS_DEFAULT_FOR_VR);
            contractUtil.putAsDoubleForJoined(COLUMN_MAX_VALUE);
            contractUtil.putAsDoubleForJoined(COLUMN_MIN_VALUE);
            contractUtil.putAsStringForJoined(COLUMN_UNIT_OF_MEASURE);
            // This is the column VariableRepresentationContract.joinUnits matches against that
            // table's object_id.
            contractUtil.putAsLongForJoined(COLUMN_FK_VARIABLE_REPRESENTATION);
            contractUtil.putAsStringForJoined(COLUMN_LABEL);
        }
        return result;
    }
}
