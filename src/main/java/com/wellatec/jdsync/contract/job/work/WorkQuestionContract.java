/*
 * Describes the work_question table for the query layer and builds its selects. Every select joins
 * variable_representation (wq_vr) onto the question's fk_variable_representation, then unit
 * (wq_unit) onto that representation. The projection map and row conversion cover exactly those
 * two joined tables through their contract helpers. Two further builders start from the same
 * statement and add either the question assignment table or the job type mapping table, each
 * together with a localized text table. The alias strings tie joins, projection and conversion
 * together, so changing one needs the others to match.
 */
package com.wellatec.jdsync.contract.job.work;

import android.content.ContentValues;
import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.value.UnitContract;
import com.wellatec.jdsync.contract.value.VariableRepresentationContract;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.common.OrganizationBase;
import com.wellatec.jdsync.sql.ContentValuesContractUtil;
import com.wellatec.jdsync.sql.select.SqlSelectBuilder;

import java.util.List;
import java.util.Map;

/**
 * Contract for the table {@code work_question}.
 */
public class WorkQuestionContract extends BaseContract implements IdentBase, OrganizationBase {

    /** The name of the table. */
    public static final String TABLE_NAME = "work_question";

    /** The alias of the {@code variable_representation} table. */
    public static final String ALIAS_VARIABLE_REPRESENTATION = "wq_vr";

    /** The alias of the {@code unit} table. */
    public static final String ALIAS_UNIT = "wq_unit";

    /** The name of the column {@code fk_variable_representation}. */
    public static final String COLUMN_FK_VARIABLE_REPRESENTATION = "fk_variable_representation";

    /** The name of the column {@code question_type}. */
    public static final String COLUMN_QUESTION_TYPE = "question_type";

    public static final String ALIAS_WORK_QUESTION_ASSIGNMENT = "wq_wa";
    public static final String ALIAS_WORK_QUESTION_JOB_TYPE_MAPPING = "wq_jtm";
    public static final String ALIAS_WORK_QUESTION_LOCALIZED_TEXT = "wq_lt";

    /**
     * Helpers for the two joined tables, used for their column lists in the projection and to pull
     * their aliased columns out of a joined row.
     */
    private final UnitContract mUnitContract = new UnitContract();
    private final VariableRepresentationContract mVariableRepresentationContract = new VariableRepresentationContract();

    @NonNull
    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @NonNull
    @Override
    public SqlSelectBuilder createSelectTableStatement() {
        SqlSelectBuilder builder = super.createSelectTableStatement();
        // Order matters: the unit join's condition refers to the wq_vr alias, so
        // variable_representation must already be in the statement when joinUnits runs.
        joinVariableRepresentation(builder);
        joinUnits(builder);
        return builder;
    }

    @Override
    @Nullable
    public Map<String, String> createProjectionMap() {
        Map<String, String> projection = super.createProjectionMap();
        // The base map can be null; a new one is created so the question columns and both joined
        // tables' columns can be added.
        if (projection == null) {
            projection = new ArrayMap<>();
        }
        addColumnToProjectionMap(projection, COLUMN_FK_VARIABLE_REPRESENTATION);
        addColumnToProjectionMap(projection, COLUMN_QUESTION_TYPE);
        // Each joined table's columns go under its own alias, the same one its join uses, so unit
        // and variable_representation columns with equal names stay apart.
        addToProjectionMap(projection, mVariableRepresentationContract.getAllFullColumnNames(), ALIAS_VARIABLE_REPRESENTATION);
        addToProjectionMap(projection, mUnitContract.getAllFullColumnNames(), ALIAS_UNIT);
        return projection;
    }

    @NonNull
    @Override
    public Map<String, ContentValues> convertProjectionToMap(@NonNull ContentValues inputValues) {
        Map<String, ContentValues> values = super.convertProjectionToMap(inputValues);

        //single contracts
        mVariableRepresentationContract.addJoinedProjectionToMap(values, inputValues, ALIAS_VARIABLE_REPRESENTATION);
        // Splits one combined row into separate entries for variable_representation and unit by
        // their alias prefixes, matching the joins in createSelectTableStatement.
        mUnitContract.addJoinedProjectionToMap(values, inputValues, ALIAS_UNIT);

        return values;
    }

    @NonNull
    @Override
    public List<String> getAllFullColumnNames() {
        List<String> columns = super.getAllFullColumnNames();
        addColumnToList(columns, COLUMN_FK_VARIABLE_REPRESENTATION);
        addColumnToList(columns, COLUMN_QUESTION_TYPE);
        return columns;
    }

    @Nullable
    @Override
    public ContentValues convertJoinedTableToObject(@NonNull ContentValues inputValues, @Nullable String valueAlias) {
        ContentValues values = super.convertJoinedTableToObject(inputValues, valueAlias);
        // A null base result is returned as is. fk_variable_representation is copied as a long,
        // question_type as a string.
        if (values != null) {
            ContentValuesContractUtil valueHelper = new ContentValuesContractUtil(this, inputValues, values, valueAlias);
            valueHelper.putAsLongForJoined(COLUMN_FK_VARIABLE_REPRESENTATION);
            valueHelper.putAsStringForJoined(COLUMN_QUESTION_TYPE);
        }
        return values;
    }

    @NonNull
    public SqlSelectBuilder createSelectTableStatementWithAssignments() {
        // Reuses the full select, so the result still carries the variable_representation and unit
        // joins; the assignment and localized text joins come on top, and createProjectionMap adds
        // no columns for their aliases.
        SqlSelectBuilder builder = createSelectTableStatement();
        joinWorkQuestionAssignment(builder);
        joinLocalizedText(builder);

        return builder;

    }

    @NonNull
    public SqlSelectBuilder createSelectTableStatementWithJobType() {
        // Same base as createSelectTableStatementWithAssignments but with the job type mapping
        // instead of the assignment table; both use the wq_lt alias, and each builder adds it
        // exactly once.
        SqlSelectBuilder builder = createSelectTableStatement();
        joinJobTypeMapping(builder);
        joinLocalizedText(builder);

        return builder;
    }

    /**
     * Creates a join between the tables {@code work_question} and {@code variable_representation}.
     *
     * @param builder The {@link SqlSelectBuilder}
     */
    private void joinVariableRepresentation(SqlSelectBuilder builder) {
        builder.joinTable("variable_representation")
                .withAlias(ALIAS_VARIABLE_REPRESENTATION)
                .joinedColumn("object_id")
                .thisTable()
                .andReferenceColumn(COLUMN_FK_VARIABLE_REPRESENTATION)
                .finish();
    }

    /**
     * Creates a join between the tables {@code unit} and {@code variable_representation}.
     *
     * @param builder The {@link SqlSelectBuilder}
     */
    private void joinUnits(SqlSelectBuilder builder) {
        // Unlike the other joins, this one references the wq_vr alias rather than work_question: a
        // unit row joins when its fk_variable_representation equals the representation's
        // object_id.
        builder.joinTable("unit")
                .withAlias(ALIAS_UNIT)
                .joinedColumn("fk_variable_representation")
                .withReferenceTableAlias(ALIAS_VARIABLE_REPRESENTATION)
                .andReferenceColumn("object_id")
                .finish();
    }


    private void joinWorkQuestionAssignment(SqlSelectBuilder builder) {
        // Matches assignment rows whose fk_work_question equals this question's object_id, so a
        // question appears once per matching assignment row.
        builder.joinTable("work_question_assignment")
                .withAlias(ALIAS_WORK_QUESTION_ASSIGNMENT)
                .joinedColumn("fk_work_question")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }


    private void joinJobTypeMapping(SqlSelectBuilder builder) {
        builder.joinTable("work_question_job_type_mapping")
                .withAlias(ALIAS_WORK_QUESTION_JOB_TYPE_MAPPING)
                .joinedColumn("fk_work_question")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }

    private void joinLocalizedText(SqlSelectBuilder builder) {
        builder.joinTable("work_report_localized_text")
                .withAlias(ALIAS_WORK_QUESTION_LOCALIZED_TEXT)
                .joinedColumn("fk_work_question")
                .thisTable()
                .andReferenceColumn("object_id")
                .finish();
    }
}
