/*
 * Describes the terminal table for a content-values data layer: its name, eight column constants,
 * and how those columns are layered on top of what the base contract supplies. Each of the three
 * overrides starts from the superclass result and extends it, so base columns come before the
 * terminal ones in every projection map, column list and converted row. Adding a column means
 * adding it to all three overrides in the same place, using the put variant that matches its type,
 * or projection, listing and join conversion drift apart.
 */
package com.wellatec.jdsync.contract.machine;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

public class TerminalContract extends BaseContract implements IdentBase {

    // <editor-fold defaultstate="collapsed" desc="Constants">
    public static final String TABLE_NAME = "terminal";

    // <editor-fold defaultstate="collapsed" desc="Columns">
    public static final String COLUMN_HARDWARE_STATUS = "hardware_status";

    public static final String COLUMN_HARDWARE_TYPE = "hardware_type";

    public static final String COLUMN_TYPE = "type";

    /**
     * Copied with the long variant, not the string one, when a joined row is converted below, like
     * the registration date and the machine key.
     */
    public static final String COLUMN_ACTIVE_TRANSFER_DATE = "active_transfer_date";

    public static final String COLUMN_REGISTRATION_DATE = "registration_date";

    public static final String COLUMN_REGISTRATION_STATUS = "registration_status";

    public static final String COLUMN_SERIAL_NUMBER = "serial_number";

    /**
     * Foreign-key column, also copied with the long variant during join conversion.
     */
    public static final String COLUMN_FK_MACHINE = "fk_machine";

    // </editor-fold>
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Overridden methods">
    @Override
    @NonNull
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        // The superclass may return null; an empty ArrayMap then takes its place, so this override
        // never hands back null even though it is annotated nullable.
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }

        // Each call registers one terminal column in the same map, leaving the entries the
        // superclass added in place.
        addColumnToProjectionMap(projectionMap, COLUMN_HARDWARE_STATUS);
        addColumnToProjectionMap(projectionMap, COLUMN_HARDWARE_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_ACTIVE_TRANSFER_DATE);
        addColumnToProjectionMap(projectionMap, COLUMN_REGISTRATION_DATE);
        addColumnToProjectionMap(projectionMap, COLUMN_REGISTRATION_STATUS);
        addColumnToProjectionMap(projectionMap, COLUMN_SERIAL_NUMBER);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_MACHINE);
        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        // The list the superclass returned is passed to addColumnToList and then returned, so base
        // columns precede the eight terminal ones, which follow in the order of these calls.
        List<String> allColumns = super.getAllFullColumnNames();

        addColumnToList(allColumns, COLUMN_HARDWARE_STATUS);
        addColumnToList(allColumns, COLUMN_HARDWARE_TYPE);
        addColumnToList(allColumns, COLUMN_TYPE);
        addColumnToList(allColumns, COLUMN_ACTIVE_TRANSFER_DATE);
        addColumnToList(allColumns, COLUMN_REGISTRATION_DATE);
        addColumnToList(allColumns, COLUMN_REGISTRATION_STATUS);
        addColumnToList(allColumns, COLUMN_SERIAL_NUMBER);
        addColumnToList(allColumns, COLUMN_FK_MACHINE);

        return allColumns;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues joinedTable, @Nullable String alias) {
        // When the superclass yields null for the joined row, that null is returned unchanged and
        // none of the terminal columns are copied.
        ContentValues joinedContentValues = super.convertJoinedTableToObject(joinedTable, alias);
        if (joinedContentValues != null) {
            // The helper is bound to this contract, the joined source row, the target values and
            // the alias, so each put below only needs the column name.
            ContentValuesContractUtil contentValuesContractUtil = new ContentValuesContractUtil(this, joinedTable, joinedContentValues, alias);

            contentValuesContractUtil.putAsStringForJoined(COLUMN_HARDWARE_STATUS);
            contentValuesContractUtil.putAsStringForJoined(COLUMN_HARDWARE_TYPE);
            contentValuesContractUtil.putAsStringForJoined(COLUMN_TYPE);
            // The two date columns and the machine key use the long variant, the other five the
            // string variant; a new column needs the variant matching its stored type.
            contentValuesContractUtil.putAsLongForJoined(COLUMN_ACTIVE_TRANSFER_DATE);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_REGISTRATION_DATE);
            contentValuesContractUtil.putAsStringForJoined(COLUMN_REGISTRATION_STATUS);
            contentValuesContractUtil.putAsStringForJoined(COLUMN_SERIAL_NUMBER);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_MACHINE);
        }
        return joinedContentValues;
    }
    // </editor-fold>
}
