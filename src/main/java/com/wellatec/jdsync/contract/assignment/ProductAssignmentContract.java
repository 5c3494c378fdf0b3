/*
 * Describes the product_assignment table, whose rows tie a product to an operation, and reads each
 * row together with its rate from the value table. createSelectTableStatement joins value under
 * ALIAS_RATE, createProjectionMap lists the value columns under the same alias, and
 * convertProjectionToMap passes the result row to mValueContract to split those columns out. All
 * three steps therefore depend on one alias string. The fk_operation and fk_product keys are
 * appended to the base lists and copied as longs into joined values.
 */
package com.wellatec.jdsync.contract.assignment;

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

/**
 * Contract for table 'product_assignment'.
 *
 */
public class ProductAssignmentContract extends BaseContract implements IdentBase
{
    public static final String TABLE_NAME = "product_assignment";

    public static final String COLUMN_FK_PRODUCT = "fk_product";
    public static final String COLUMN_FK_OPERATION = "fk_operation";
    public static final String ALIAS_RATE = "pa_ra";

    /**
     * Used only for the value table's column names and for reading the joined value columns; it is
     * not the contract of this table.
     */
    private final ValueContract mValueContract = new ValueContract();

    @Override
    @NonNull
    public String getTableName()
    {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement()
    {
        final SqlSelectBuilder sqlSelectBuilder = super.createSelectTableStatement();

        joinValueRate(sqlSelectBuilder);

        return sqlSelectBuilder;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap()
    {
        Map<String, String> projectionMap = super.createProjectionMap();

        // A null base map is replaced so the key and rate columns still get listed.
        if (projectionMap == null)
        {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_FK_OPERATION);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_PRODUCT);

        // joined tables
        addToProjectionMap(projectionMap, mValueContract.getAllFullColumnNames(), ALIAS_RATE);

        return projectionMap;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull final ContentValues values)
    {
        final Map<String, ContentValues> contentValuesMap = super.convertProjectionToMap(values);

        // Adds the rate's values to the map under ALIAS_RATE, the same prefix used in
        // createProjectionMap and joinValueRate.
        mValueContract.addJoinedProjectionToMap(contentValuesMap, values, ALIAS_RATE);

        return contentValuesMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames()
    {
        List<String> allColumnNames = super.getAllFullColumnNames();

        addColumnToList(allColumnNames, COLUMN_FK_OPERATION);
        addColumnToList(allColumnNames, COLUMN_FK_PRODUCT);

        return allColumnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull final ContentValues values,
                                                    @Nullable final String aliasTable)
    {
        ContentValues insertValues = super.convertJoinedTableToObject(values, aliasTable);

        if (null != insertValues)
        {
            final ContentValuesContractUtil util = new ContentValuesContractUtil(this, values, insertValues, aliasTable);
            util.putAsLongForJoined(COLUMN_FK_OPERATION);
            util.putAsLongForJoined(COLUMN_FK_PRODUCT);
        }
        return insertValues;
    }


    /**
     * The join runs opposite to the fk columns: value.fk_product_assignment points at this row's
     * object_id, so a product assignment with several value rows appears once per value row.
     */
    private void joinValueRate(SqlSelectBuilder sqlSelectBuilder)
    {
        sqlSelectBuilder.joinTable("value")
                .withAlias(ALIAS_RATE)
                .joinedColumn("fk_product_assignment")
                .thisTable()
                .andReferenceColumn("object_id").finish();
    }
}
