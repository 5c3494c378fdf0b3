/*
 * Describes the tankmix_assignment table, linking a tank mix to an operation, and reads each row
 * with its rate from the value table. The select from createSelectTableStatement joins value under
 * ALIAS_RATE. createProjectionMap lists ValueContract's columns with that alias, and
 * convertProjectionToMap lets mValueContract pull them back out of the result row, so the alias
 * ties the three together. The fk_operation and fk_tankmix keys are appended to the base
 * projection and column list and copied as longs into joined values.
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
 * Contract for table 'tankmix_assignment'.
 *
 */
public class TankMixAssignmentContract extends BaseContract implements IdentBase
{
    public static final String TABLE_NAME = "tankmix_assignment";

    public static final String COLUMN_FK_TANKMIX = "fk_tankmix";
    public static final String COLUMN_FK_OPERATION = "fk_operation";
    public static final String ALIAS_RATE = "ta_ra";

    /**
     * Serves only to name the value table's columns and to read them from joined rows.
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

        // When the base contract gives no map, a new one is made so the keys and rate columns are
        // still added.
        if (projectionMap == null)
        {
            projectionMap = new ArrayMap<>();
        }

        addColumnToProjectionMap(projectionMap, COLUMN_FK_OPERATION);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_TANKMIX);

        // joined tables
        addToProjectionMap(projectionMap, mValueContract.getAllFullColumnNames(), ALIAS_RATE);

        return projectionMap;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull final ContentValues values)
    {
        final Map<String, ContentValues> contentValuesMap = super.convertProjectionToMap(values);

        // Relies on the same ALIAS_RATE prefix that the projection and the join use for the rate
        // columns.
        mValueContract.addJoinedProjectionToMap(contentValuesMap, values, ALIAS_RATE);

        return contentValuesMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames()
    {
        List<String> allColumnNames = super.getAllFullColumnNames();

        addColumnToList(allColumnNames, COLUMN_FK_OPERATION);
        addColumnToList(allColumnNames, COLUMN_FK_TANKMIX);

        return allColumnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull final ContentValues values,
                                                    @Nullable final String aliasTable)
    {
        ContentValues insertValues = super.convertJoinedTableToObject(values, aliasTable);

        // Without base values there is nothing to add the keys to, and the null goes back to the
        // caller.
        if (null != insertValues)
        {
            final ContentValuesContractUtil util = new ContentValuesContractUtil(this, values, insertValues, aliasTable);
            util.putAsLongForJoined(COLUMN_FK_OPERATION);
            util.putAsLongForJoined(COLUMN_FK_TANKMIX);
        }
        return insertValues;
    }

    /**
     * Value rows refer back to this table through fk_tankmix_assignment, so the join matches them
     * with this row's object_id; one tank mix assignment with several value rows yields several
     * result rows.
     */
    private void joinValueRate(@NonNull final SqlSelectBuilder sqlSelectBuilder)
    {
        sqlSelectBuilder.joinTable("value")
                .withAlias(ALIAS_RATE)
                .joinedColumn("fk_tankmix_assignment")
                .thisTable()
                .andReferenceColumn("object_id").finish();
    }

}
