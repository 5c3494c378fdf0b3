/*
 * Describes the possible_answer table to the SQL layer. It holds the table's one extra column,
 * fk_work_question, and a select that joins work_report_localized_text rows under the alias pa_lt.
 * It also holds the projection and conversion steps that read such joined rows back. The alias
 * ties the join, the projection map and the split of a flat row into per-table values together, so
 * all three must use ALIAS_LOCALIZED_TEXT.
 */
package com.wellatec.jdsync.contract.job.work.answer;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.localized.WorkReportLocalizedTextContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

public class PossibleAnswerContract
    extends BaseContract
    implements IdentBase {

    // Table
    public static final String TABLE_NAME = "possible_answer";

    // JOIN aliases
    public static final String ALIAS_LOCALIZED_TEXT = "pa_lt";

    // Columns
    public static final String COLUMN_FK_WORK_QUESTION = "fk_work_question";

    /**
     * Used only for its column list and to pull the pa_lt values out of a joined row.
     */
    private final WorkReportLocalizedTextContract mWorkReportLocalizedTextContract = new WorkReportLocalizedTextContract();

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        final SqlSelectBuilder sqlSelectBuilder = super.createSelectTableStatement();
        joinLocalizedText(sqlSelectBuilder);
        return sqlSelectBuilder;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // Swaps in an ArrayMap when the base class returns null so the additions have a target.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_QUESTION);
        addToProjectionMap(projectionMap, mWorkReportLocalizedTextContract.getAllFullColumnNames(), ALIAS_LOCALIZED_TEXT);

        return projectionMap;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull final ContentValues contentValues) {
        final Map<String, ContentValues> projectionMap = super.convertProjectionToMap(contentValues);
        mWorkReportLocalizedTextContract.addJoinedProjectionToMap(projectionMap, contentValues, ALIAS_LOCALIZED_TEXT);
        return projectionMap;
    }

    @Override
    @NonNull
    public List<String> getAllFullColumnNames() {
        List<String> columnNames = super.getAllFullColumnNames();
        addColumnToList(columnNames, COLUMN_FK_WORK_QUESTION);
        return columnNames;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull final ContentValues contentValues,
                                                    @Nullable final String joinTableAlias) {
        final ContentValues copyContentValues = super.convertJoinedTableToObject(contentValues, joinTableAlias);
        // fk_work_question is copied as a long; with a null base result nothing is converted and
        // null is returned.
        if (copyContentValues != null) {
            final ContentValuesContractUtil contentValuesContractUtil =
                new ContentValuesContractUtil(this, contentValues, copyContentValues, joinTableAlias);
            contentValuesContractUtil.putAsLongForJoined(COLUMN_FK_WORK_QUESTION);
        }
        return copyContentValues;
    }

    private void joinLocalizedText(final SqlSelectBuilder sqlSelectBuilder) {
        // The join points the other way from a foreign key on this table:
        // work_report_localized_text.fk_possible_answer refers to possible_answer.object_id, so
        // one answer yields one result row per matching localized text row.
        sqlSelectBuilder
            .joinTable("work_report_localized_text")
                .withAlias(ALIAS_LOCALIZED_TEXT)
                .joinedColumn("fk_possible_answer")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

}
