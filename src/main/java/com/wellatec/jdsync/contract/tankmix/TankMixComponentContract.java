/*
 * Maps the tankmix_components table, a component's carrier flag and its tank mix key, and joins
 * one value-table row under the alias tmc_ra for the component's rate. The select statement adds
 * that join, the projection map exposes the value contract's columns under the same alias, and
 * convertProjectionToMap splits them back out under it, so the alias must stay identical in all
 * three. getAllFullColumnNames lists only this table's own columns, so a caller that projects a
 * component through that list gets no rate columns.
 */
package com.wellatec.jdsync.contract.tankmix;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.value.ValueContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class TankMixComponentContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "tankmix_components";

    public static final String COLUMN_IS_CARRIER = "is_carrier";
    public static final String COLUMN_FK_TANKMIX = "fk_tankmix";

    public static final String ALIAS_RATE = "tmc_ra";

    /**
     * Serves only to supply the rate's column list and to pull those columns out of a joined row.
     */
    private ValueContract mValueContractRate = new ValueContract();

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        @NonNull final SqlSelectBuilder sqlSelectBuilder = super.createSelectTableStatement();

        joinRateValue(sqlSelectBuilder);

        return sqlSelectBuilder;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        @Nullable Map<String, String> columns = super.createProjectionMap();
        if (columns == null) {
            columns = new ArrayMap<>();
        }

        addColumnToProjectionMap(columns, COLUMN_IS_CARRIER);
        addColumnToProjectionMap(columns, COLUMN_FK_TANKMIX);

        // The rate columns are added under ALIAS_RATE instead of as plain columns, which keeps
        // them apart from this table's own columns in the combined row.
        addToProjectionMap(columns, mValueContractRate.getAllFullColumnNames(), ALIAS_RATE);

        return columns;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull final ContentValues joinedContent) {
        @NonNull Map<String, ContentValues> extractedJoinedValues = super.convertProjectionToMap(joinedContent);

        // The parent builds the map first, and the value contract then adds its part for the rate
        // alias to it.
        mValueContractRate.addJoinedProjectionToMap(extractedJoinedValues, joinedContent, ALIAS_RATE);

        return extractedJoinedValues;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        @NonNull final List<String> names = super.getAllFullColumnNames();
        addColumnToList(names, COLUMN_IS_CARRIER);
        addColumnToList(names, COLUMN_FK_TANKMIX);
        return names;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull final ContentValues joinedContent,
                                                    @Nullable final String alias) {
        @Nullable final ContentValues content = super.convertJoinedTableToObject(joinedContent, alias);

        if (content != null) {
            final ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, joinedContent, content, alias);
            // is_carrier goes through the helper's boolean variant and the tank mix key through
            // its long variant. Nothing is read when the parent returned null.
            contractUtil.putAsBooleanForJoined(COLUMN_IS_CARRIER);
            contractUtil.putAsLongForJoined(COLUMN_FK_TANKMIX);
        }

        return content;
    }

    private void joinRateValue(@NonNull final SqlSelectBuilder sqlSelectBuilder) {
        // Links the value table's fk_tankmix_components_rate column to this table's object_id, so
        // the joined rate is the value row that refers back to this component.
        sqlSelectBuilder.joinTable("value")
                .withAlias(ALIAS_RATE)
                .joinedColumn("fk_tankmix_components_rate")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }
}
