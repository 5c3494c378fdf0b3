/*
 * Describes the localized_text table, whose rows hold a language and a text, and builds select
 * statements that tie these texts to one kind of type each. Each createSelectTableStatementForX
 * method starts from the base select and adds exactly one join, matching fk_localized_text of a
 * per-type mapping table against this table's object_id under that table's own alias. The
 * projection map, the column list and the row conversion all cover the same two columns, language
 * and text, on top of what BaseContract provides.
 */
package com.wellatec.jdsync.contract.localized;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class LocalizedTextContract extends BaseContract implements IdentBase {
    public static final String TABLE_NAME = "localized_text";

    public static final String COLUMN_LANGUAGE = "language";
    public static final String COLUMN_TEXT = "text";

    /**
     * One alias per mapping table, so the joins in a query can be told apart by alias.
     */
    public static final String ALIAS_OPERATION_TYPE_MAPPING = "lt_om";
    public static final String ALIAS_JOB_TYPE_MAPPING = "lt_jm";
    public static final String ALIAS_TILLAGE_TYPE_MAPPING = "lt_tm";
    public static final String ALIAS_CROP_TYPE_MAPPING = "lt_cm";
    public static final String ALIAS_PRODUCT_TYPE_MAPPING = "lt_pm";
    public static final String ALIAS_UNIT_MAPPING = "lt_um";

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // Uses an empty ArrayMap when the base class gives no map, so the two columns can still be
        // added.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        // Only this table's columns are projected; no column of a mapping table is added,
        // whichever select statement is used.
        addColumnToProjectionMap(projectionMap, COLUMN_LANGUAGE);
        addColumnToProjectionMap(projectionMap, COLUMN_TEXT);
        return projectionMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        final List<String> result = super.getAllFullColumnNames();
        addColumnToList(result, COLUMN_LANGUAGE);
        addColumnToList(result, COLUMN_TEXT);
        return result;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull final ContentValues joined,
                                                    @Nullable final String alias) {
        final ContentValues values = super.convertJoinedTableToObject(joined, alias);

        // Language and text are copied as strings only when the base conversion returns an object;
        // otherwise null is passed back.
        if (values != null) {
            final ContentValuesContractUtil contentValuesUtil = new ContentValuesContractUtil(this, joined, values, alias);
            contentValuesUtil.putAsStringForJoined(COLUMN_LANGUAGE);
            contentValuesUtil.putAsStringForJoined(COLUMN_TEXT);
        }

        return values;
    }

    @NonNull
    public SqlSelectBuilder createSelectTableStatementForCropType() {
        // Calls the BaseContract select directly, so the crop-type statement is the base select
        // plus only the one mapping join below.
        final SqlSelectBuilder selectBuilder = super.createSelectTableStatement();
        joinCropType(selectBuilder);
        return selectBuilder;
    }

    private void joinCropType(final SqlSelectBuilder selectBuilder) {
        // For example, a text with object_id 7 is matched with the localized_crop_type_mapping
        // rows whose fk_localized_text is 7.
        selectBuilder.joinTable("localized_crop_type_mapping")
                .withAlias(ALIAS_CROP_TYPE_MAPPING)
                .joinedColumn("fk_localized_text")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    @NonNull
    public SqlSelectBuilder createSelectTableStatementForOperationType() {
        // Same shape as the crop-type statement, using the operation-type mapping table and its
        // alias.
        final SqlSelectBuilder selectBuilder = super.createSelectTableStatement();
        joinOperationType(selectBuilder);
        return selectBuilder;
    }

    private void joinOperationType(final SqlSelectBuilder selectBuilder) {
        selectBuilder.joinTable("localized_operation_type_mapping")
                .withAlias(ALIAS_OPERATION_TYPE_MAPPING)
                .joinedColumn("fk_localized_text")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    @NonNull
    public SqlSelectBuilder createSelectTableStatementForJobType() {
        // Same shape again: base select plus one join on the job-type mapping under
        // ALIAS_JOB_TYPE_MAPPING.
        final SqlSelectBuilder selectBuilder = super.createSelectTableStatement();
        joinJobType(selectBuilder);
        return selectBuilder;
    }

    private void joinJobType(final SqlSelectBuilder selectBuilder) {
        selectBuilder.joinTable("localized_job_type_mapping")
                .withAlias(ALIAS_JOB_TYPE_MAPPING)
                .joinedColumn("fk_localized_text")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    @NonNull
    public SqlSelectBuilder createSelectTableStatementForTillageType() {
        // Same shape for tillage types, joined under ALIAS_TILLAGE_TYPE_MAPPING.
        final SqlSelectBuilder selectBuilder = super.createSelectTableStatement();
        joinTillageType(selectBuilder);
        return selectBuilder;
    }

    private void joinTillageType(final SqlSelectBuilder selectBuilder) {
        selectBuilder.joinTable("localized_tillage_type_mapping")
                .withAlias(ALIAS_TILLAGE_TYPE_MAPPING)
                .joinedColumn("fk_localized_text")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    @NonNull
    public SqlSelectBuilder createSelectTableStatementForProductType() {
        // Same shape for product types, the last of the five mapping joins this class builds.
        final SqlSelectBuilder selectBuilder = super.createSelectTableStatement();
        joinProductType(selectBuilder);
        return selectBuilder;
    }

    private void joinProductType(final SqlSelectBuilder selectBuilder) {
        selectBuilder.joinTable("localized_product_type_mapping")
                .withAlias(ALIAS_PRODUCT_TYPE_MAPPING)
                .joinedColumn("fk_localized_text")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }
}
