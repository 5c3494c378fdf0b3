/*
 * Describes the product table: six own columns, a base select that joins crop type and, through a
 * mapping table, the variable representation and its unit, plus a wider select for job queries
 * that adds product assignment, operation, operation type and work plan. createProjectionMap
 * projects the crop type, representation and unit columns under their aliases, and
 * convertProjectionToMap splits them back out of the same row. Several joins refer to an earlier
 * join's alias rather than to product, so the order of calls in both select builders matters.
 * Other contracts, such as FieldRateContract, join product and read its own columns through
 * getAllFullColumnNames and convertJoinedTableToObject.
 */
package com.wellatec.jdsync.contract.job.product;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.crop_type.CropTypeContract;
import com.wellatec.jdsync.contract.value.UnitContract;
import com.wellatec.jdsync.contract.value.VariableRepresentationContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class ProductContract extends BaseContract implements IdentBase, OrganizationBase {

    /**
     * The name of table.
     */
    public static final String TABLE_NAME = "product";

    public static final String COLUMN_FK_CROP_TYPE = "fk_crop_type";
    public static final String COLUMN_MATERIAL_CLASSIFICATION = "material_classification";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_ARCHIVED = "archived";
    public static final String COLUMN_GUID = "guid";

    /**
     * The crop type, representation and unit aliases also tag projected columns; the mapping alias
     * and the four job aliases only name joins.
     */
    public static final String ALIAS_CROP_TYPE = "pr_ct";
    public static final String ALIAS_VARIABLE_REPRESENTATION = "pr_vr";
    public static final String ALIAS_PRODUCT_VR_MAPPING = "pr_vr_mp";
    public static final String ALIAS_VARIABLE_REPRESENTATION_UNIT = "pr_vr_un";
    public static final String ALIAS_PRODUCT_ASSIGNMENT = "pr_pa";
    public static final String ALIAS_OPERATION = "pr_op";
    public static final String ALIAS_WORK_PLAN = "pr_wp";
    public static final String ALIAS_OPERATION_TYPE = "pr_ot";

    /**
     * Supply the column lists and the splitting for the joined tables; none of them builds a
     * statement here.
     */
    private final CropTypeContract mCropTypeContract = new CropTypeContract();
    private final VariableRepresentationContract mRepresentationContract = new VariableRepresentationContract();
    private final UnitContract mUnitContract = new UnitContract();

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        SqlSelectBuilder selectBuilder = super.createSelectTableStatement();

        joinCropType(selectBuilder);
        // Crop type is joined from product directly, while the representation and its unit are
        // reached through the mapping table.
        joinVariableRepresentation(selectBuilder);

        return selectBuilder;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();

        if (projectionMap == null) {
            // A null base map is replaced by an empty one, so this override never returns null.
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_FK_CROP_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_MATERIAL_CLASSIFICATION);
        addColumnToProjectionMap(projectionMap, COLUMN_NAME);
        addColumnToProjectionMap(projectionMap, COLUMN_TYPE);
        addColumnToProjectionMap(projectionMap, COLUMN_ARCHIVED);
        addColumnToProjectionMap(projectionMap, COLUMN_GUID);

        // No mapping table columns are projected; in the shown joins that table only links product
        // to variable representation.
        addToProjectionMap(projectionMap, mCropTypeContract.getAllFullColumnNames(), ALIAS_CROP_TYPE);
        addToProjectionMap(projectionMap, mRepresentationContract.getAllFullColumnNames(), ALIAS_VARIABLE_REPRESENTATION);
        // Unit columns get an alias separate from the representation's, so the two splits in
        // convertProjectionToMap read separate tagged column sets.
        addToProjectionMap(projectionMap, mUnitContract.getAllFullColumnNames(), ALIAS_VARIABLE_REPRESENTATION_UNIT);

        return projectionMap;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues contentValues) {
        Map<String, ContentValues> projectionMap = super.convertProjectionToMap(contentValues);
        // Each joined contract takes the columns under its alias from the same row and adds its
        // entry to the map built by the base class.
        mRepresentationContract.addJoinedProjectionToMap(projectionMap, contentValues, ALIAS_VARIABLE_REPRESENTATION);
        mUnitContract.addJoinedProjectionToMap(projectionMap, contentValues, ALIAS_VARIABLE_REPRESENTATION_UNIT);
        mCropTypeContract.addJoinedProjectionToMap(projectionMap, contentValues, ALIAS_CROP_TYPE);

        return projectionMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        // Own columns only: when FieldRateContract projects product through this list, no crop
        // type, representation or unit columns are included.
        List<String> columnNames = super.getAllFullColumnNames();
        addColumnToList(columnNames, COLUMN_FK_CROP_TYPE);
        addColumnToList(columnNames, COLUMN_MATERIAL_CLASSIFICATION);
        addColumnToList(columnNames, COLUMN_NAME);
        addColumnToList(columnNames, COLUMN_TYPE);
        addColumnToList(columnNames, COLUMN_ARCHIVED);
        addColumnToList(columnNames, COLUMN_GUID);

        return columnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues contentValues, @Nullable String alias) {
        ContentValues joinedValues = super.convertJoinedTableToObject(contentValues, alias);

        // A null base result is returned unchanged, and no own columns are read.
        if (joinedValues != null) {
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, contentValues,
                    joinedValues, alias);

            // Each own column from getAllFullColumnNames is read here, and the put method sets the
            // type: the foreign key as long, archived as boolean, the rest as strings.
            contractUtil.putAsLongForJoined(COLUMN_FK_CROP_TYPE);
            contractUtil.putAsStringForJoined(COLUMN_MATERIAL_CLASSIFICATION);
            contractUtil.putAsStringForJoined(COLUMN_NAME);
            contractUtil.putAsStringForJoined(COLUMN_TYPE);
            contractUtil.putAsBooleanForJoined(COLUMN_ARCHIVED);
            contractUtil.putAsStringForJoined(COLUMN_GUID);
        }

        return joinedValues;
    }

    // Joins the mapping table, the variable representation and its unit
    private void joinVariableRepresentation(SqlSelectBuilder selectBuilder) {
        // Matches product_vr_mapping.fk_product against product.object_id; a product with several
        // mappings yields one row per mapping.
        selectBuilder.joinTable("product_vr_mapping")
                .withAlias(ALIAS_PRODUCT_VR_MAPPING)
                .joinedColumn("fk_product")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();

        // Joined through the mapping alias, so this join must come after the mapping join.
        selectBuilder.joinTable("variable_representation")
                .withAlias(ALIAS_VARIABLE_REPRESENTATION)
                .joinedColumn("object_id")
                .withReferenceTableAlias(ALIAS_PRODUCT_VR_MAPPING)
                .andReferenceColumn("fk_variable_representation")
                .finish();

        // Matches unit.fk_variable_representation against the representation's object_id; several
        // units for one representation multiply the rows again.
        selectBuilder.joinTable("unit")
                .withAlias(ALIAS_VARIABLE_REPRESENTATION_UNIT)
                .joinedColumn("fk_variable_representation")
                .withReferenceTableAlias(ALIAS_VARIABLE_REPRESENTATION)
                .andReferenceColumn("object_id")
                .finish();
    }

    /**
     * Create select table statement that joins Product with ProductAssignment, Operation, OperationType and
     * WorkPlan tables.
     *
     * @return {@link SqlSelectBuilder}
     */
    @NonNull
    public SqlSelectBuilder createSelectTableStatementByJob() {
        // Starts from this class's own select, so the crop type and representation joins are
        // included; createProjectionMap adds no columns for the four joins added below.
        SqlSelectBuilder selectBuilder = createSelectTableStatement();

        // The order follows the references: operation uses the assignment alias, and operation
        // type and work plan both use the operation alias, so those two may swap but must come
        // after joinOperation.
        joinProductAssignment(selectBuilder);
        joinOperation(selectBuilder);
        joinOperationType(selectBuilder);
        joinWorkPlan(selectBuilder);

        return selectBuilder;
    }

    private void joinCropType(SqlSelectBuilder selectBuilder) {
        selectBuilder.joinTable("crop_type")
                .withAlias(ALIAS_CROP_TYPE)
                .joinedColumn("object_id")
                .thisTable()
                .andReferenceColumn(COLUMN_FK_CROP_TYPE)
                .finish();
    }

    private void joinProductAssignment(SqlSelectBuilder selectBuilder) {
        // Matches product_assignment.fk_product against product.object_id, giving one row per
        // assignment of the product.
        selectBuilder.joinTable("product_assignment")
                .withAlias(ALIAS_PRODUCT_ASSIGNMENT)
                .joinedColumn("fk_product")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    private void joinOperation(SqlSelectBuilder selectBuilder) {
        // Matches operation.object_id against the assignment's fk_operation.
        selectBuilder.joinTable("operation")
                .withAlias(ALIAS_OPERATION)
                .joinedColumn("object_id")
                .withReferenceTableAlias(ALIAS_PRODUCT_ASSIGNMENT)
                .andReferenceColumn("fk_operation")
                .finish();
    }

    private void joinWorkPlan(SqlSelectBuilder selectBuilder) {
        // Matches work_plan.object_id against the operation's fk_work_plan.
        selectBuilder.joinTable("work_plan")
                .withAlias(ALIAS_WORK_PLAN)
                .joinedColumn("object_id")
                .withReferenceTableAlias(ALIAS_OPERATION)
                .andReferenceColumn("fk_work_plan")
                .finish();
    }

    private void joinOperationType(SqlSelectBuilder selectBuilder) {
        // Matches operation_type.object_id against the operation's fk_operation_type.
        selectBuilder.joinTable("operation_type")
                .withAlias(ALIAS_OPERATION_TYPE)
                .joinedColumn("object_id")
                .withReferenceTableAlias(ALIAS_OPERATION)
                .andReferenceColumn("fk_operation_type")
                .finish();
    }
}
