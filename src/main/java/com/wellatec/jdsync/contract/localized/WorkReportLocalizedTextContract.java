/*
 * Describes the work_report_localized_text table, whose rows pair a language and a text with a
 * work question key and a possible answer key. It adds no joins: the projection map, the column
 * list and the row conversion each list the same four columns after those from BaseContract, in
 * the same order.
 */
package com.wellatec.jdsync.contract.localized;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;

import java.util.List;
import java.util.Map;

public class WorkReportLocalizedTextContract extends BaseContract implements IdentBase {
    public static final String TABLE_NAME = "work_report_localized_text";

    public static final String COLUMN_FK_WORK_QUESTION = "fk_work_question";
    public static final String COLUMN_FK_POSSIBLE_ANSWER = "fk_possible_answer";
    public static final String COLUMN_LANGUAGE = "language";
    public static final String COLUMN_TEXT = "text";

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projectionMap = super.createProjectionMap();
        // An empty ArrayMap stands in when the base class returns null, so the four columns are
        // always added.
        if (projectionMap == null) {
            projectionMap = new ArrayMap<>();
        }
        addColumnToProjectionMap(projectionMap, COLUMN_FK_POSSIBLE_ANSWER);
        addColumnToProjectionMap(projectionMap, COLUMN_FK_WORK_QUESTION);
        addColumnToProjectionMap(projectionMap, COLUMN_LANGUAGE);
        addColumnToProjectionMap(projectionMap, COLUMN_TEXT);
        return projectionMap;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        final List<String> result = super.getAllFullColumnNames();
        // Keep this list in step with the projection map above, so both name the same four
        // columns.
        addColumnToList(result, COLUMN_FK_POSSIBLE_ANSWER);
        addColumnToList(result, COLUMN_FK_WORK_QUESTION);
        addColumnToList(result, COLUMN_LANGUAGE);
        addColumnToList(result, COLUMN_TEXT);
        return result;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull final ContentValues joined,
                                                    @Nullable final String alias) {
        final ContentValues values = super.convertJoinedTableToObject(joined, alias);

        // Runs only when the base class yields an object; the two foreign keys are read as long
        // values and language and text as strings.
        if (values != null) {
            final ContentValuesContractUtil contentValuesUtil = new ContentValuesContractUtil(this, joined, values, alias);
            contentValuesUtil.putAsLongForJoined(COLUMN_FK_POSSIBLE_ANSWER);
            contentValuesUtil.putAsLongForJoined(COLUMN_FK_WORK_QUESTION);
            contentValuesUtil.putAsStringForJoined(COLUMN_LANGUAGE);
            contentValuesUtil.putAsStringForJoined(COLUMN_TEXT);
        }

        return values;
    }
}
