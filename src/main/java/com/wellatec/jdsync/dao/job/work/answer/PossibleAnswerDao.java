/*
 * Stores possible answers with their localized answer texts and loads them back per work question.
 * Creating an answer inserts its texts through WorkReportLocalizedTextDao with the answer's object
 * id as foreign key. Updating inserts or updates them by ident, and the referenced-timestamp hook
 * refreshes the texts' timestamps. On read, the "pa_lt" part of each projection becomes a
 * localized text that is added to the answer unless its list already contains it. Finders and the
 * delete filter on the table-qualified fk_work_question column, optionally narrowed to one
 * language.
 */
package com.wellatec.jdsync.dao.job.work.answer;

import android.content.ContentValues;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.base.BaseContract;
import com.wellatec.jdsync.contract.job.work.answer.PossibleAnswerContract;
import com.wellatec.jdsync.contract.localized.WorkReportLocalizedTextContract;
import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.dao.localized.WorkReportLocalizedTextDao;
import com.wellatec.jdsync.model.job.work.answer.PossibleAnswer;
import com.wellatec.jdsync.model.localized.WorkReportLocalizedText;
import com.wellatec.jdsync.sql.where.SqlWhereBuilder;
import com.wellatec.jdsync.utils.dao.CommonDaoUtil;
import com.wellatec.jdsync.utils.dao.DaoUtilFkHelper;

import java.util.List;
import java.util.Map;

public class PossibleAnswerDao extends BaseDao<PossibleAnswer> {

    /**
     * Filled lazily by the getters below via CommonDaoUtil.getOrCreateImpl and reused afterwards;
     * code here reads them only through those getters.
     */
    private WorkReportLocalizedTextDao mWorkReportLocalizedTextDao;
    private WorkReportLocalizedTextContract mWorkReportLocalizedTextContract;
    private PossibleAnswerContract mPossibleAnswerContract;

    public PossibleAnswerDao() {
        super(PossibleAnswer.class);
    }

    @NonNull
    private WorkReportLocalizedTextContract getWorkReportLocalizedTextContract() {
        mWorkReportLocalizedTextContract = CommonDaoUtil.getOrCreateImpl(
                mWorkReportLocalizedTextContract, WorkReportLocalizedTextContract.class);
        return mWorkReportLocalizedTextContract;
    }

    @NonNull
    private WorkReportLocalizedTextDao getWorkReportLocalizedTextDao() {
        mWorkReportLocalizedTextDao = CommonDaoUtil.getOrCreateImpl(mWorkReportLocalizedTextDao,
                WorkReportLocalizedTextDao.class);
        return mWorkReportLocalizedTextDao;
    }

    @NonNull
    private PossibleAnswerContract getPossibleAnswerContract() {
        mPossibleAnswerContract = CommonDaoUtil.getOrCreateImpl(mPossibleAnswerContract,
                PossibleAnswerContract.class);
        return mPossibleAnswerContract;
    }

    @NonNull
    @Override
    protected BaseContract getContract() {
        return getPossibleAnswerContract();
    }

    @Override
    protected void createReferencingObjects(@NonNull PossibleAnswer object) {
    }

    @Override
    protected void createDependingObjects(@NonNull PossibleAnswer object) {
        // The answer's object id is captured by the helper and set as possiblAnswerId on every
        // text before insertion, tying each text row to this answer.
        long objectId = object.getObjectId();
        CommonDaoUtil.insertObjectList(
                getWorkReportLocalizedTextDao(),
                object.getAnswerTextList(), createLocalizedTextDaoHelper(objectId));
    }

    @Override
    protected void updateReferencedObjectTimestamp(@NonNull PossibleAnswer objectToUpdate) {
        // Passes the answer's current text list to refreshObjectListTimestamp on the
        // localized-text DAO.
        CommonDaoUtil.refreshObjectListTimestamp(getWorkReportLocalizedTextDao(),
                objectToUpdate.getAnswerTextList());
    }

    @Override
    protected void updateReferencingObjects(@NonNull PossibleAnswer objectToUpdate) {
    }

    @Override
    protected void updateDependingObjects(@NonNull PossibleAnswer objectToUpdate) {
        // Same foreign-key helper as on create, but texts are matched by ident and inserted or
        // updated.
        long objectId = objectToUpdate.getObjectId();
        CommonDaoUtil.insertOrUpdateByIdent(
                getWorkReportLocalizedTextDao(),
                objectToUpdate.getAnswerTextList(), createLocalizedTextDaoHelper(objectId));
    }

    @Override
    protected void convertReferencedObjectValues(@NonNull PossibleAnswer object,
            @NonNull ContentValues projectionValues) {
        Map<String, ContentValues> valueMap = getPossibleAnswerContract().convertProjectionToMap(
                projectionValues);
        convertLocalizedText(object, valueMap);
    }

    /**
     * Repeats the conversion done in convertReferencedObjectValues; the contains check in
     * convertLocalizedText keeps the same text from being added twice when both hooks run for one
     * answer.
     */
    @Override
    protected void convertAdditionalObjectValues(@NonNull PossibleAnswer object,
            @NonNull ContentValues projectionValues) {
        Map<String, ContentValues> valueMap = getPossibleAnswerContract().convertProjectionToMap(
                projectionValues);
        convertLocalizedText(object, valueMap);
    }

    @NonNull
    private DaoUtilFkHelper<WorkReportLocalizedText> createLocalizedTextDaoHelper(
            final long objectId) {
        return new DaoUtilFkHelper<WorkReportLocalizedText>() {
            @Override
            public void setForeignKey(WorkReportLocalizedText objectToSetFk) {
                objectToSetFk.setPossibleAnswerId(objectId);
            }
        };
    }

    /**
     * Builds at most one text per call from the "pa_lt" map; it is skipped when null or when
     * getAnswerTextList already contains an equal entry, so converting the same row again leaves a
     * single copy.
     */
    private void convertLocalizedText(@NonNull PossibleAnswer object,
            Map<String, ContentValues> valueMap) {
        WorkReportLocalizedText textTitle = CommonDaoUtil.convertObject(valueMap,
                WorkReportLocalizedText.class, getWorkReportLocalizedTextContract(), "pa_lt");
        if (textTitle != null && !object.getAnswerTextList().contains(textTitle)) {
            object.addAnswerText(textTitle);
        }
    }

    /**
     * Shorthand for the two-argument finder with no language filter.
     */
    public List<PossibleAnswer> findByWorkQuestion(long objectId) {
        return findByWorkQuestion(objectId, null);
    }

    public List<PossibleAnswer> findByWorkQuestion(long objectId, @Nullable String language) {

        SqlWhereBuilder workQuestionMatcher = getWorkQuestionMatcher(objectId);
        // A null language adds no condition, so answers match by work question alone; otherwise
        // only rows whose joined text has "pa_lt.language" equal to the argument are returned.
        if (language != null) {
            workQuestionMatcher.and().match(
                    "pa_lt.language",
                    language);
        }

        return findEntitiesWhereValuesEquals(workQuestionMatcher);
    }

    /**
     * Builds fk_work_question = objectId with the column name qualified by the contract's table
     * name; both finders and deleteByWorkQuestion share this matcher.
     */
    @NonNull
    private SqlWhereBuilder getWorkQuestionMatcher(long objectId) {
        return new SqlWhereBuilder().match(
                getPossibleAnswerContract().createFullTableColumnNameWithPointDelimiter(
                        "fk_work_question"), objectId);
    }

    /**
     * Deletes the possible answers of the given work question and returns the int reported by
     * BaseDao's delete; no texts are deleted explicitly here.
     */
    public int deleteByWorkQuestion(long objectId) {
        return delete(getWorkQuestionMatcher(objectId));
    }
}
