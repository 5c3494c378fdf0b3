package com.wellatec.jdsync.dao.localized;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.localized.WorkReportLocalizedTextContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.localized.WorkReportLocalizedText;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;

import java.util.List;

/**
 * DAO for work report localized texts, which belong either to a work question or to a possible
 * answer. Rows are looked up by ident and language, or by the owning id.
 */
public class WorkReportLocalizedTextDao extends BaseDao<WorkReportLocalizedText> {

    private WorkReportLocalizedTextContract mWorkReportLocalizedTextContract;

    public WorkReportLocalizedTextDao() {
        super(WorkReportLocalizedText.class);
    }

    @NonNull
    private WorkReportLocalizedTextContract getWorkReportLocalizedTextContract() {
        mWorkReportLocalizedTextContract = CommonDaoUtil.getOrCreateImpl(mWorkReportLocalizedTextContract, WorkReportLocalizedTextContract.class);

        return mWorkReportLocalizedTextContract;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getWorkReportLocalizedTextContract();
    }

    @Override
    protected void updateDependingObjects(@NonNull WorkReportLocalizedText object) {
        // Work report localized text does not update other objects
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull WorkReportLocalizedText object) {
        // Work report localized text has no referenced objects
    }

    @Override
    protected void updateReferencingObjects(@NonNull WorkReportLocalizedText object) {
        // Work report localized text has no referencing objects
    }

    @Override
    protected void createDependingObjects(@NonNull WorkReportLocalizedText object) {
        // Work report localized text does not create other objects
    }

    @Override
    protected void createReferencingObjects(@NonNull WorkReportLocalizedText object) {
        // Work report localized text has no referencing objects
    }

    @Override
    protected void convertAdditionalObjectValues(@NonNull WorkReportLocalizedText object, @NonNull ContentValues values) {
        // Work report localized text has no additional values
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull WorkReportLocalizedText object, @NonNull ContentValues values) {
        // Work report localized text has no referenced values
    }

    /**
     * Find the work report localized text entries inside the DB according to the provided key and language name
     *
     * @param key      key of the work report config localized text entry
     * @param language name of the language
     * @return list of entries according to key and language,
     * otherwise empty list if the entry does not exists inside the DB
     */
    public List<WorkReportLocalizedText> findByIdent(@NonNull final String key, @NonNull final String language) {
        final SqlWhereBuilder where = new SqlWhereBuilder();
        where.matchCaseInsensitive("ident", key).and().matchCaseInsensitive("language", language);

        return findEntitiesWhereValuesEquals(where);
    }

    /**
     * Find the work report localized text entries inside the DB according to the provided work question id.
     *
     * @param workQuestionId the id of the work question.
     * @return list of entries according to workQuestionId,
     * otherwise empty list if the entry does not exists inside the DB
     */
    public List<WorkReportLocalizedText> findByWorkQuestion(final long workQuestionId) {
        // A null language skips the language filter, so rows in all languages are returned.
        return findByWorkQuestion(workQuestionId, null);
    }

    /**
     * Find the work report localized text entries inside the DB according to the provided work question id and language.
     *
     * @param workQuestionId the id of the work question.
     * @param language       the language code of the localized text.
     * @return list of entries according to workQuestionId and language,
     * otherwise empty list if the entry does not exists inside the DB
     */
    public List<WorkReportLocalizedText> findByWorkQuestion(final long workQuestionId, @Nullable final String language) {
        final SqlWhereBuilder where = getWorkQuestionMatcher(workQuestionId);
        // The language condition is appended only when a language is given. Otherwise the filter
        // is just the work question id.
        if (language != null) {
            where.and().matchCaseInsensitive("language", language);
        }

        return findEntitiesWhereValuesEquals(where);
    }

    /**
     * Shared by the find and delete methods, so both always use the same work question condition.
     */
    @NonNull
    private SqlWhereBuilder getWorkQuestionMatcher(final long workQuestionId) {
        final SqlWhereBuilder where = new SqlWhereBuilder();
        where.match("fk_work_question", workQuestionId);
        return where;
    }

    /**
     * Delete all entries whose work question is represented by the given id
     *
     * @param workQuestionId id of the work question the localized texts should be deleted from
     * @return the number of affected rows
     */
    public int deleteByWorkQuestion(final long workQuestionId) {
        // Deletes the rows for this work question in every language, since no language filter is
        // applied.
        return delete(getWorkQuestionMatcher(workQuestionId));
    }

    /**
     * Find the possible answers for the given possible answer id.
     *
     * @param possibleAnswerId the id of the possible answer.
     * @return list of entries according to possibleAnswerId,
     * otherwise empty list if the entry does not exists inside the DB
     */
    public List<WorkReportLocalizedText> findByPossibleAnswer(final long possibleAnswerId) {
        // A null language means rows in all languages are returned.
        return findByPossibleAnswer(possibleAnswerId, null);
    }

    /**
     * Find the possible answers for the given possible answer id.
     *
     * @param possibleAnswerId the id of the possible answer.
     * @param language         the language code of the localized text, or null for all languages.
     * @return list of entries according to possibleAnswerId and language,
     * otherwise empty list if the entry does not exists inside the DB
     */
    public List<WorkReportLocalizedText> findByPossibleAnswer(final long possibleAnswerId, @Nullable final String language) {
        final SqlWhereBuilder where = getPossibleAnswerMatcher(possibleAnswerId);
        // Same optional language filter as findByWorkQuestion, also compared case-insensitively.
        if (language != null) {
            where.and().matchCaseInsensitive("language", language);
        }

        return findEntitiesWhereValuesEquals(where);
    }

    /**
     * Shared by the find and delete methods so both use the same possible answer condition.
     */
    @NonNull
    private SqlWhereBuilder getPossibleAnswerMatcher(final long possibleAnswerId) {
        final SqlWhereBuilder where = new SqlWhereBuilder();
        where.match("fk_possible_answer", possibleAnswerId);
        return where;
    }

    /**
     * Delete the possible answers for the given possible answer id.
     *
     * @param possibleAnswerId the id of the possible answer.
     * @return the number of affected rows
     */
    public int deleteByPossibleAnswer(final long possibleAnswerId) {
        // Removes the possible answer's texts in all languages at once.
        return delete(getPossibleAnswerMatcher(possibleAnswerId));
    }
}
