/*
 * Describes the operation table for SQL building and row mapping, on top of BaseContract.
 * createSelectTableStatement extends the base select with four joins: operation type, crop type
 * and tillage type through this table's foreign keys, and prescription assignment through its own
 * fk_operation column. createProjectionMap lists this table's foreign-key columns and then every
 * full column of the four joined contracts under their aliases. convertProjectionToMap uses the
 * same aliases to split a combined row back into one ContentValues per contract. The alias
 * constants tie these three steps together, and the held contract instances supply the joined
 * column lists.
 */
package com.wellatec.jdsync.contract.operation;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.assignment.PrescriptionAssignmentContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.crop_type.CropTypeContract;
import com.wellatec.jdsync.contract.tillage_type.TillageTypeContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

/**
 * The operation contract describes the column names of the operation table.
 */
public class OperationContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "operation";

    /**
     * Foreign key column name for operation type
     */
    public static final String COLUMN_FK_OPERATION_TYPE = "fk_operation_type";

    /**
     * Foreign key column name for tillage type
     */
    public static final String COLUMN_FK_TILLAGE_TYPE = "fk_tillage_type";

    /**
     * Foreign key column name for crop type
     */
    public static final String COLUMN_FK_CROP_TYPE = "fk_crop_type";

    /**
     * foreign key fk_work_plan column name
     */
    public static final String COLUMN_FK_WORK_PLAN = "fk_work_plan";

    /**
     * Each alias is used in the join, in the projection map and in convertProjectionToMap, so
     * changing a value here changes all three places together.
     */
    public static final String ALIAS_OPERATION_TYPE = "op_ot";
    public static final String ALIAS_PRESCRIPTION_ASSIGNMENT = "op_pa";
    public static final String ALIAS_CROP_TYPE = "op_ct";
    public static final String ALIAS_TILLAGE_TYPE = "op_tt";

    /**
     * These joined contracts are created once per OperationContract. They are used only for their
     * full column lists and to pull their part out of a joined row.
     */
    private final CropTypeContract mCropTypeContract = new CropTypeContract();
    private final OperationTypeContract mOperationTypeContract = new OperationTypeContract();
    private final PrescriptionAssignmentContract mPrescriptionAssignmentContract = new PrescriptionAssignmentContract();
    private final TillageTypeContract mTillageTypeContract = new TillageTypeContract();

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    /**
     * Starts from the base select and adds the four joins in a fixed order; each helper appends to
     * the same builder, which is returned after all of them have run.
     */
    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        SqlSelectBuilder selectBuilder = super.createSelectTableStatement();

        joinOperationType(selectBuilder);
        joinPrescriptionAssignment(selectBuilder);
        joinCropType(selectBuilder);
        joinTillageType(selectBuilder);

        return selectBuilder;
    }

    /**
     * Falls back to a new ArrayMap when the base returns null, so this override always returns a
     * map. The own foreign keys are added first, then the joined contracts' full columns keyed by
     * their aliases. A column added to a joined contract's getAllFullColumnNames shows up here
     * with no change to this method.
     */
    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_FK_OPERATION_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_TILLAGE_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_CROP_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_PLAN);

        addToProjectionMap(projectionMap, mOperationTypeContract.getAllFullColumnNames(), ALIAS_OPERATION_TYPE);
        addToProjectionMap(projectionMap, mPrescriptionAssignmentContract.getAllFullColumnNames(), ALIAS_PRESCRIPTION_ASSIGNMENT);
        addToProjectionMap(projectionMap, mCropTypeContract.getAllFullColumnNames(), ALIAS_CROP_TYPE);
        addToProjectionMap(projectionMap, mTillageTypeContract.getAllFullColumnNames(), ALIAS_TILLAGE_TYPE);
        return projectionMap;
    }

    /**
     * The base map holds this table's own values, and each joined contract then adds its slice
     * read under its alias. The alias constants are the same ones createProjectionMap uses.
     */
    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues values) {
        Map<String, ContentValues> contentValuesMap = super.convertProjectionToMap(values);
        mOperationTypeContract.addJoinedProjectionToMap(contentValuesMap, values, ALIAS_OPERATION_TYPE);
        mPrescriptionAssignmentContract.addJoinedProjectionToMap(contentValuesMap, values, ALIAS_PRESCRIPTION_ASSIGNMENT);
        mCropTypeContract.addJoinedProjectionToMap(contentValuesMap, values, ALIAS_CROP_TYPE);
        mTillageTypeContract.addJoinedProjectionToMap(contentValuesMap, values, ALIAS_TILLAGE_TYPE);
        return contentValuesMap;
    }

    /**
     * Lists the four foreign keys after the base columns. The joined tables' columns are not
     * included, so another contract that joins operation projects only the operation row itself.
     */
    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        List<String> fullColumnNames = super.getAllFullColumnNames();
        addColumnToList(fullColumnNames, COLUMN_FK_OPERATION_TYPE);
        addColumnToList(fullColumnNames, COLUMN_FK_TILLAGE_TYPE);
        addColumnToList(fullColumnNames, COLUMN_FK_CROP_TYPE);
        addColumnToList(fullColumnNames, COLUMN_FK_WORK_PLAN);
        return fullColumnNames;
    }

    /**
     * A null result from the base is returned as is. Otherwise the four foreign keys are added to
     * it through putAsLongForJoined with the given alias.
     */
    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues values, @Nullable String alias) {
        ContentValues resultValues = super.convertJoinedTableToObject(values, alias);
        if (resultValues != null) {
            final ContentValuesContractUtil util = new ContentValuesContractUtil(this, values, resultValues, alias);

            util.putAsLongForJoined(COLUMN_FK_OPERATION_TYPE);
            util.putAsLongForJoined(COLUMN_FK_TILLAGE_TYPE);
            util.putAsLongForJoined(COLUMN_FK_CROP_TYPE);
            util.putAsLongForJoined(COLUMN_FK_WORK_PLAN);
        }

        return resultValues;
    }

    /**
     * This link runs the other way from the other joins: prescription_assignment.fk_operation is
     * matched to this table's object_id. An operation with several assignments can therefore
     * appear once per assignment.
     */
    private void joinPrescriptionAssignment(SqlSelectBuilder selectBuilder) {
        selectBuilder.joinTable("prescription_assignment")
                .withAlias(ALIAS_PRESCRIPTION_ASSIGNMENT)
                .joinedColumn("fk_operation")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    /**
     * Joins operation_type on its object_id, matched to this table's fk_operation_type; the table
     * name comes from OperationTypeContract.TABLE_NAME.
     */
    private void joinOperationType(SqlSelectBuilder selectBuilder) {
        selectBuilder.joinTable(OperationTypeContract.TABLE_NAME)
                .withAlias(ALIAS_OPERATION_TYPE)
                .joinedColumn("object_id")
                .thisTable()
                .andReferenceColumn(COLUMN_FK_OPERATION_TYPE)
                .finish();
    }

    /**
     * Same pattern for crop_type, but the table name is a literal rather than a contract constant,
     * so renaming that table needs a change here as well.
     */
    private void joinCropType(SqlSelectBuilder selectBuilder) {
        selectBuilder.joinTable("crop_type")
                .withAlias(ALIAS_CROP_TYPE)
                .joinedColumn("object_id")
                .thisTable()
                .andReferenceColumn(COLUMN_FK_CROP_TYPE)
                .finish();
    }

    /**
     * Joins tillage_type on fk_tillage_type, also by a literal table name.
     */
    private void joinTillageType(SqlSelectBuilder selectBuilder) {
        selectBuilder.joinTable("tillage_type")
                .withAlias(ALIAS_TILLAGE_TYPE)
                .joinedColumn("object_id")
                .thisTable()
                .andReferenceColumn(COLUMN_FK_TILLAGE_TYPE)
                .finish();
    }
}
