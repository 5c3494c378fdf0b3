/*
 * Describes the field_rate table and a select that joins three more tables: the value rows that
 * point back at the field rate, the product assignment it references, and the product of that
 * assignment. Each joined table has its own alias, and the same alias appears in the join, in
 * createProjectionMap and in convertProjectionToMap, so one result row can be split into one entry
 * per table. Product is joined through the product assignment alias, which fixes the order of the
 * joins in createSelectTableStatement. Own columns must be kept in step across
 * createProjectionMap, getAllFullColumnNames and convertJoinedTableToObject.
 */
package com.wellatec.jdsync.contract.job.product;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.assignment.ProductAssignmentContract;
import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class FieldRateContract extends BaseContract implements IdentBase {

    /**
     * The name of table.
     */
    public static final String TABLE_NAME = "field_rate";

    public static final String COLUMN_FK_WORK_ORDER = "fk_work_order";
    public static final String COLUMN_FK_PRODUCT_ASSIGNMENT = "fk_product_assignment";

    /**
     * These aliases name the joined tables in the select and tag their projected columns.
     */
    public static final String ALIAS_PRODUCT_ASSIGNMENT = "fr_pa";
    public static final String ALIAS_VALUE = "fr_va";
    public static final String ALIAS_PRODUCT = "fr_pr";

    /**
     * These contracts supply the column lists and the splitting for the joined tables; none of
     * them builds a statement here.
     */
    private final ProductAssignmentContract mProductAssignmentContract = new ProductAssignmentContract();
    private final ProductContract mProductContract = new ProductContract();
    private final ValueContract mValueContract = new ValueContract();

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        SqlSelectBuilder selectBuilder = super.createSelectTableStatement();

        joinValue(selectBuilder);
        // joinProduct refers to the product assignment alias, so these two joins are added in this
        // order.
        joinProductAssignment(selectBuilder);
        joinProduct(selectBuilder);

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

        addColumnToProjectionMap(projectionMap, COLUMN_FK_PRODUCT_ASSIGNMENT);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_ORDER);

        addToProjectionMap(projectionMap, mValueContract.getAllFullColumnNames(), ALIAS_VALUE);
        // Only the columns ProductAssignmentContract lists for itself are projected, not those of
        // any table it joins.
        addToProjectionMap(projectionMap, mProductAssignmentContract.getAllFullColumnNames(), ALIAS_PRODUCT_ASSIGNMENT);
        // Product columns are projected, and convertProjectionToMap splits them out under their
        // own entry there.
        addToProjectionMap(projectionMap, mProductContract.getAllFullColumnNames(), ALIAS_PRODUCT);

        return projectionMap;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues contentValues) {
        Map<String, ContentValues> projectionMap = super.convertProjectionToMap(contentValues);

        mValueContract.addJoinedProjectionToMap(projectionMap, contentValues, ALIAS_VALUE);
        // Each contract takes the columns under its alias from the same row and adds its entry to
        // the map built by the base class.
        mProductAssignmentContract.addJoinedProjectionToMap(projectionMap, contentValues, ALIAS_PRODUCT_ASSIGNMENT);
        mProductContract.addJoinedProjectionToMap(projectionMap, contentValues, ALIAS_PRODUCT);

        return projectionMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        // Only this table's own columns; the joined value, assignment and product columns are not
        // part of this list.
        List<String> columnNames = super.getAllFullColumnNames();

        addColumnToList(columnNames, COLUMN_FK_PRODUCT_ASSIGNMENT);
        addColumnToList(columnNames, COLUMN_FK_WORK_ORDER);

        return columnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues contentValues, @Nullable String alias) {
        ContentValues joinedValues = super.convertJoinedTableToObject(contentValues, alias);

        // A null base result is returned unchanged; otherwise both foreign keys are read from the
        // row under the given alias as long values.
        if (joinedValues != null) {
            ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, contentValues,
                    joinedValues, alias);

            contractUtil.putAsLongForJoined(COLUMN_FK_PRODUCT_ASSIGNMENT);
            contractUtil.putAsLongForJoined(COLUMN_FK_WORK_ORDER);
        }

        return joinedValues;
    }

    private void joinValue(SqlSelectBuilder selectBuilder) {
        // Matches value.fk_field_rate against this table's object_id; several value rows for one
        // field rate give one result row each.
        selectBuilder.joinTable("value")
                .withAlias(ALIAS_VALUE)
                .joinedColumn("fk_field_rate")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    private void joinProductAssignment(SqlSelectBuilder selectBuilder) {
        // Matches product_assignment.object_id against this row's fk_product_assignment.
        selectBuilder.joinTable("product_assignment")
                .withAlias(ALIAS_PRODUCT_ASSIGNMENT)
                .joinedColumn("object_id")
                .thisTable()
                .andReferenceColumn(COLUMN_FK_PRODUCT_ASSIGNMENT)
                .finish();
    }

    // Product is reached through the joined product assignment
    private void joinProduct(SqlSelectBuilder selectBuilder) {
        // Matches product.object_id against fk_product of the assignment joined under fr_pa, so a
        // field rate whose assignment join finds no row cannot match a product either.
        selectBuilder.joinTable(ProductContract.TABLE_NAME)
                .withAlias(ALIAS_PRODUCT)
                .joinedColumn("object_id")
                .withReferenceTableAlias(ALIAS_PRODUCT_ASSIGNMENT)
                .andReferenceColumn("fk_product")
                .finish();
    }
}
