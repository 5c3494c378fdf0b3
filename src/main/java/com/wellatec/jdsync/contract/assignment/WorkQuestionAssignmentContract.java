/*
 * Describes the work_question_assignment table, which links a work plan to a work question and
 * marks whether the question is required. Its three own columns feed the projection map, the full
 * column list and the joined-row conversion, while createSelectTableStatementWithWorkQuestion adds
 * the question and its localized texts on top of the base select.
 */
package com.wellatec.jdsync.contract.assignment;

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

public class WorkQuestionAssignmentContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "work_question_assignment";

    public static final String COLUMN_REQUIRED = "is_required";

    public static final String COLUMN_FK_WORK_PLAN = "fk_work_plan";

    public static final String COLUMN_FK_WORK_QUESTION = "fk_work_question";

    /**
     * Aliases for the joined question and text tables; the text join refers to
     * ALIAS_WORK_QUESTION, so the two must stay consistent.
     */
    public static final String ALIAS_WORK_QUESTION = "wqa_wa";

    public static final String ALIAS_WORK_QUESTION_LOCALIZED_TEXT = "wqa_wa_lt";

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> nameMapping = super.createProjectionMap();
        // A null base map is replaced by an empty ArrayMap before this table's columns are added.
        if (nameMapping == null) {
            nameMapping = new ArrayMap<>();
        }
        // Only this table's columns are projected; columns of the two joined tables are not added
        // here.
        addColumnToProjectionMap(nameMapping, COLUMN_FK_WORK_PLAN);
        addColumnToProjectionMap(nameMapping, COLUMN_FK_WORK_QUESTION);
        addColumnToProjectionMap(nameMapping, COLUMN_REQUIRED);

        return nameMapping;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        List<String> columns = super.getAllFullColumnNames();
        addColumnToList(columns, COLUMN_FK_WORK_PLAN);
        addColumnToList(columns, COLUMN_FK_WORK_QUESTION);
        addColumnToList(columns, COLUMN_REQUIRED);
        return columns;
    }

    @Override
    @Nullable
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues dbValues, @Nullable String alias) {
        // A null from the base is returned as is; otherwise both foreign keys are read as longs
        // and is_required as a boolean under the given alias.
        ContentValues cv = super.convertJoinedTableToObject(dbValues, alias);
        if (cv != null) {
            ContentValuesContractUtil cvUtil = new ContentValuesContractUtil(this, dbValues, cv, alias);
            cvUtil.putAsLongForJoined(COLUMN_FK_WORK_PLAN);
            cvUtil.putAsLongForJoined(COLUMN_FK_WORK_QUESTION);
            cvUtil.putAsBooleanForJoined(COLUMN_REQUIRED);
        }
        return cv;
    }

    @NonNull
    public SqlSelectBuilder createSelectTableStatementWithWorkQuestion() {
        // Uses the base select as is, then joins work_question before the localized texts because
        // the text join condition refers to the question alias.
        SqlSelectBuilder sqlSelectBuilder = createSelectTableStatement();
        joinWorkQuestion(sqlSelectBuilder);
        joinLocalizedText(sqlSelectBuilder);
        return sqlSelectBuilder;
    }

    private void joinWorkQuestion(SqlSelectBuilder sqlSelectBuilder) {
        sqlSelectBuilder.joinTable("work_question").withAlias(ALIAS_WORK_QUESTION).joinedColumn("object_id")
                .thisTable().andReferenceColumn(COLUMN_FK_WORK_QUESTION).finish();
    }

    private void joinLocalizedText(SqlSelectBuilder sqlSelectBuilder) {
        // Matches texts whose fk_work_question equals the joined question's object_id, so a
        // question with several texts yields one result row per text.
        sqlSelectBuilder.joinTable("work_report_localized_text").withAlias(ALIAS_WORK_QUESTION_LOCALIZED_TEXT)
                .joinedColumn("fk_work_question")
                .withReferenceTableAlias(ALIAS_WORK_QUESTION).andReferenceColumn("object_id").finish();
    }
}
