/*
 * Builds a query over work_question_job_type_mapping joined to work_question under the alias wq,
 * where the question's object_id equals the mapping's fk_work_question. The projection keeps only
 * the question's ident, read through wq, and the COUNT(*) aggregate, so a result row pairs an
 * ident with a count.
 */
package com.wellatec.jdsync.contract.job.work;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.Map;

public class WorkQuestionIdentJobTypeCountContract extends BaseContract implements IdentBase {

    public static final String TABLE_NAME = "work_question_job_type_mapping";

    public static final String WORK_QUESTION_TABLE_NAME_ALIAS = "wq";

    public static final String COLUMN_OBJECT_ID = "object_id";
    public static final String COLUMN_IDENT = "ident";
    public static final String COLUMN_FK_WORK_QUESTION = "fk_work_question";
    public static final String COLUMN_FK_JOB_TYPE = "fk_job_type";

    public static final String COLUMN_JOB_TYPE_COUNT = "COUNT(*)";

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Nullable
    @Override
    public Map<String, String> createProjectionMap() {
        Map<String, String> projection = super.createProjectionMap();
        if (projection == null) {
            projection = new ArrayMap<>();
        }
        // ident is mapped to wq.ident, so it comes from work_question and not from the mapping
        // table.
        projection.put(COLUMN_IDENT, WORK_QUESTION_TABLE_NAME_ALIAS + "." + COLUMN_IDENT);
        // Key and expression are the same text, so the aggregate is requested and read back under
        // the name COUNT(*).
        projection.put(COLUMN_JOB_TYPE_COUNT, COLUMN_JOB_TYPE_COUNT);

        return projection;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        SqlSelectBuilder builder = super.createSelectTableStatement();
        joinWorkQuestionJobTypeMapping(builder);

        return builder;
    }

    private void joinWorkQuestionJobTypeMapping(SqlSelectBuilder builder) {
        // Uses the table name constant of WorkQuestionContract, so a renamed table carries over
        // here.
        builder.joinTable(WorkQuestionContract.TABLE_NAME)
                .withAlias(WORK_QUESTION_TABLE_NAME_ALIAS)
                .joinedColumn(COLUMN_OBJECT_ID)
                .thisTable()
                .andReferenceColumn(COLUMN_FK_WORK_QUESTION)
                .finish();
    }
}
