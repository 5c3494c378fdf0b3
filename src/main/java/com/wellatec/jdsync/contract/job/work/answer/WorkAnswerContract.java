/*
 * Describes the work_answer table for SQL reads and maps its rows. A select statement joins the
 * value table and, through a mapping table, the possible_answer table. The joined tables' columns
 * are projected under the same aliases the joins use, so convertProjectionToMap can split a joined
 * row back into one ContentValues per table. Each override calls the BaseContract version first
 * and then adds this table's two foreign keys or joins.
 */
package com.wellatec.jdsync.contract.job.work.answer;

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

public class WorkAnswerContract extends BaseContract implements IdentBase {
    public static final String TABLE_NAME = "work_answer";

    public static final String COLUMN_FK_WORK_RECORD = "fk_work_record";
    public static final String COLUMN_FK_WORK_QUESTION = "fk_work_question";

    public static final String ALIAS_WORK_ANSWER = "wa_pa";
    public static final String ALIAS_VALUE = "wa_va";
    public static final String ALIAS_POSSIBLE_WORK_ANSWER = "wa_po_a";

    /**
     * Helper contracts for the joined tables: they supply column names for the projection and pull
     * their own columns out of a joined row, each under the alias this class gives its join.
     */
    private final PossibleAnswerContract mPossibleAnswerContract = new PossibleAnswerContract();
    private final ValueContract mValueContract = new ValueContract();

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        final SqlSelectBuilder selectBuilder = super.createSelectTableStatement();

        // Value is joined first, then the two-step possible-answer join.
        joinValue(selectBuilder);
        joinPossibleAnswer(selectBuilder);

        return selectBuilder;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // Falls back to an empty ArrayMap when the base class returns null, so the columns below
        // always have a map to go into.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_QUESTION);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_RECORD);

        // These aliases must match those in joinValue and joinPossibleAnswer; possible_answer
        // columns use ALIAS_WORK_ANSWER because that is the alias of the possible_answer join.
        addToProjectionMap(projectionMap, mValueContract.getAllFullColumnNames(), ALIAS_VALUE);
        addToProjectionMap(projectionMap, mPossibleAnswerContract.getAllFullColumnNames(), ALIAS_WORK_ANSWER);
        return projectionMap;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull final ContentValues values) {
        final Map<String, ContentValues> result = super.convertProjectionToMap(values);

        // Each helper adds its own ContentValues, built from its aliased columns in values, to the
        // map that the base class started.
        mValueContract.addJoinedProjectionToMap(result, values, ALIAS_VALUE);
        mPossibleAnswerContract.addJoinedProjectionToMap(result, values, ALIAS_WORK_ANSWER);

        return result;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        final List<String> result = super.getAllFullColumnNames();
        addColumnToList(result, COLUMN_FK_WORK_QUESTION);
        addColumnToList(result, COLUMN_FK_WORK_RECORD);
        return result;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull final ContentValues joined,
                                                    @Nullable final String alias) {
        final ContentValues values = super.convertJoinedTableToObject(joined, alias);

        // A null result from the base conversion is returned unchanged; otherwise both foreign
        // keys are copied as long values.
        if (values != null) {
            final ContentValuesContractUtil contentValuesUtil = new ContentValuesContractUtil(this, joined, values, alias);
            contentValuesUtil.putAsLongForJoined(COLUMN_FK_WORK_QUESTION);
            contentValuesUtil.putAsLongForJoined(COLUMN_FK_WORK_RECORD);
        }

        return values;
    }

    // Possible answers are reached through the mapping table
    private void joinPossibleAnswer(final SqlSelectBuilder selectBuilder) {
        // Joins mapping rows whose fk_work_answer equals this table's object_id; it comes first
        // because the next join refers to its alias.
        selectBuilder.joinTable("possible_work_answer_mapping")
                .withAlias(ALIAS_POSSIBLE_WORK_ANSWER)
                .joinedColumn("fk_work_answer")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();

        // Matches possible_answer.object_id against the mapping's fk_possible_answer, so a work
        // answer reaches its possible answers by way of the mapping rows.
        selectBuilder.joinTable("possible_answer")
                .withAlias(ALIAS_WORK_ANSWER)
                .joinedColumn("object_id")
                .withReferenceTableAlias(ALIAS_POSSIBLE_WORK_ANSWER)
                .andReferenceColumn("fk_possible_answer")
                .finish();
    }

    /**
     * Joins value rows whose fk_work_answer equals this table's object_id.
     */
    private void joinValue(final SqlSelectBuilder selectBuilder) {
        selectBuilder.joinTable("value")
                .withAlias(ALIAS_VALUE)
                .joinedColumn("fk_work_answer")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

}
