/*
 * Maps the tankmix table and widens its select into a row that also carries the mix's rate from
 * the value table and its components from tankmix_components. createSelectTableStatement adds both
 * joins. createProjectionMap exposes each joined contract's columns under its alias, and
 * convertProjectionToMap passes the same row to both joined contracts so each one extracts its
 * part under that alias. The aliases tm_ra and tm_co therefore tie the join, the projection and
 * the extraction together and must match in all three.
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

public class TankMixContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "tankmix";

    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_NOTES = "notes";
    public static final String COLUMN_ARCHIVED = "archived";
    public static final String COLUMN_MATERIAL_CLASSIFICATION = "material_classification";
    public static final String COLUMN_SOURCE_NODE = "source_node";
    public static final String COLUMN_CREATED_TIME = "created_time";
    public static final String COLUMN_MODIFIED_TIME = "modified_time";

    public static final String ALIAS_TANKMIX_RATE = "tm_ra";
    public static final String ALIAS_TANKMIX_COMPONENT = "tm_co";

    /**
     * These two helper contracts, held for the life of this contract, supply column lists for the
     * projection and pull their own columns out of a joined row.
     */
    private ValueContract mValueContractTankMixRate = new ValueContract();
    private TankMixComponentContract mTankMixComponentContract = new TankMixComponentContract();

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        // The rate join is added before the component join. Both joins reference this table's
        // object_id rather than each other.
        @NonNull final SqlSelectBuilder sqlSelectBuilder = super.createSelectTableStatement();

        joinTankMixRate(sqlSelectBuilder);
        joinTankMixComponent(sqlSelectBuilder);

        return sqlSelectBuilder;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        @Nullable Map<String, String> columns = super.createProjectionMap();
        // Falls back to an empty ArrayMap when the parent returns null, so this table's columns
        // and both joined column sets are still added.
        if (columns == null) {
            columns = new ArrayMap<>();
        }

        addColumnToProjectionMap(columns, COLUMN_NAME);
        addColumnToProjectionMap(columns, COLUMN_NOTES);
        addColumnToProjectionMap(columns, COLUMN_ARCHIVED);
        addColumnToProjectionMap(columns, COLUMN_MATERIAL_CLASSIFICATION);
        addColumnToProjectionMap(columns, COLUMN_SOURCE_NODE);
        addColumnToProjectionMap(columns, COLUMN_CREATED_TIME);
        addColumnToProjectionMap(columns, COLUMN_MODIFIED_TIME);

        // Joined columns come from each helper's getAllFullColumnNames. For the component, that
        // list holds only its own columns, so the component's rate, which TankMixComponentContract
        // joins in its own select, is not part of this projection.
        addToProjectionMap(columns, mValueContractTankMixRate.getAllFullColumnNames(), ALIAS_TANKMIX_RATE);
        addToProjectionMap(columns, mTankMixComponentContract.getAllFullColumnNames(), ALIAS_TANKMIX_COMPONENT);

        return columns;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull final ContentValues joinedContent) {
        @NonNull Map<String, ContentValues> extractedJoinedValues = super.convertProjectionToMap(joinedContent);

        // Both helpers add to the map built by the parent, each under its own alias, so their
        // entries stay apart from each other and from the parent's.
        mValueContractTankMixRate.addJoinedProjectionToMap(extractedJoinedValues, joinedContent, ALIAS_TANKMIX_RATE);
        mTankMixComponentContract.addJoinedProjectionToMap(extractedJoinedValues, joinedContent, ALIAS_TANKMIX_COMPONENT);

        return extractedJoinedValues;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        @NonNull final List<String> names = super.getAllFullColumnNames();
        addColumnToList(names, COLUMN_NAME);
        addColumnToList(names, COLUMN_NOTES);
        addColumnToList(names, COLUMN_ARCHIVED);
        addColumnToList(names, COLUMN_MATERIAL_CLASSIFICATION);
        addColumnToList(names, COLUMN_SOURCE_NODE);
        addColumnToList(names, COLUMN_CREATED_TIME);
        addColumnToList(names, COLUMN_MODIFIED_TIME);
        return names;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull final ContentValues joinedContent,
                                                    @Nullable final String alias) {
        @Nullable final ContentValues content = super.convertJoinedTableToObject(joinedContent, alias);

        if (content != null) {
            final ContentValuesContractUtil contractUtil = new ContentValuesContractUtil(this, joinedContent, content, alias);
            contractUtil.putAsStringForJoined(COLUMN_NAME);
            contractUtil.putAsStringForJoined(COLUMN_NOTES);
            // archived is the only field read as a boolean. The two time columns are read as
            // strings, as are name, notes, classification and source node. Nothing is read when
            // the parent returned null.
            contractUtil.putAsBooleanForJoined(COLUMN_ARCHIVED);
            contractUtil.putAsStringForJoined(COLUMN_MATERIAL_CLASSIFICATION);
            contractUtil.putAsStringForJoined(COLUMN_SOURCE_NODE);
            contractUtil.putAsStringForJoined(COLUMN_CREATED_TIME);
            contractUtil.putAsStringForJoined(COLUMN_MODIFIED_TIME);
        }

        return content;
    }

    private void joinTankMixRate(@NonNull final SqlSelectBuilder sqlSelectBuilder) {
        // Links the value table's fk_tankmix_rate column to this table's object_id.
        sqlSelectBuilder.joinTable("value")
                .withAlias(ALIAS_TANKMIX_RATE)
                .joinedColumn("fk_tankmix_rate")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    private void joinTankMixComponent(@NonNull final SqlSelectBuilder sqlSelectBuilder) {
        // Uses the component contract's own table and key constants instead of literals, so
        // renaming either there carries over to this join. The component's fk_tankmix is matched
        // against this table's object_id.
        sqlSelectBuilder.joinTable(TankMixComponentContract.TABLE_NAME)
                .withAlias(ALIAS_TANKMIX_COMPONENT)
                .joinedColumn(TankMixComponentContract.COLUMN_FK_TANKMIX)
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }
}
