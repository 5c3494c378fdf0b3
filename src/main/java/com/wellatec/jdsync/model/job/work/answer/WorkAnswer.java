/*
 * Represents a recorded answer to a work question: a link to the question, the chosen possible
 * answers, a measured value with unit, and an optional work record key. applyApiValues imports a
 * server object in a fixed order. It first resolves or upserts the question, then the possible
 * answer, which needs the question key, and then the value. Each step first deletes rows stored
 * under this answer's object id, so a re-import replaces data instead of adding to it.
 * createUploadObject builds the server form back, looks up the question by its stored key and
 * sends at most one possible answer.
 */
package com.wellatec.jdsync.model.job.work.answer;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.utils.LinkUtil;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.job.work.WorkQuestionDao;
import com.wellatec.jdsync.dao.job.work.answer.PossibleAnswerDao;
import com.wellatec.jdsync.dao.job.work.answer.WorkAnswerDao;
import com.wellatec.jdsync.dao.mapping.PossibleWorkAnswerMappingDao;
import com.wellatec.jdsync.dao.value.ValueDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.Uploadable;
import com.wellatec.jdsync.model.job.work.WorkQuestion;
import com.wellatec.jdsync.model.value.Value;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class WorkAnswer extends BaseEntity implements IdentBase, Uploadable<com.wellatec.jdservices.model.job.work.answer.WorkAnswer> {

    /**
     * Kept as a list, but an import adds at most one entry and createUploadObject sends only the
     * first.
     */
    @NonNull
    private List<PossibleAnswer> mPossibleAnswerList = new ArrayList<>();
    private Value mValue;

    /**
     * Object id of the question row, stored as fk_work_question and set by applyWorkQuestion
     * during import.
     */
    private long mWorkQuestionId;
    /**
     * Boxed so that a missing record key can be stored and read back as null through
     * ContentValues.
     */
    private Long mWorkRecordId;

    public long getWorkQuestionId() {
        return mWorkQuestionId;
    }

    public void setWorkQuestionId(long workQuestionId) {
        this.mWorkQuestionId = workQuestionId;
    }

    @NonNull
    public List<PossibleAnswer> getPossibleAnswerList() {
        return mPossibleAnswerList;
    }

    public void setPossibleAnswerList(@NonNull List<PossibleAnswer> possibleAnswerList) {
        this.mPossibleAnswerList = possibleAnswerList;
    }

    public Value getValue() {
        return mValue;
    }

    public void setValue(Value value) {
        this.mValue = value;
    }

    public Long getWorkRecordId() {
        return mWorkRecordId;
    }

    public void setWorkRecordId(Long workRecordId) {
        this.mWorkRecordId = workRecordId;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        contentValues.put("fk_work_question", mWorkQuestionId);
        contentValues.put("fk_work_record", mWorkRecordId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        mWorkQuestionId = contentValues.getAsLong("fk_work_question");
        mWorkRecordId = contentValues.getAsLong("fk_work_record");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // Returning false here leaves the question, the possible answers and the value untouched.
        if (!applyApiBaseValues(apiBaseObject, "work_answer", WorkAnswer.class, WorkAnswerDao.class)) {
            return false;
        }

        com.wellatec.jdservices.model.job.work.answer.WorkAnswer workAnswer = (com.wellatec.jdservices.model.job.work.answer.WorkAnswer) apiBaseObject;
        mIdent = workAnswer.getId();

        // Must run before applyPossibleAnswer, because applyAnswerFromObject reads mWorkQuestionId
        // to attach an embedded possible answer to its question.
        applyWorkQuestion(workAnswer);

        applyPossibleAnswer(workAnswer);

        applyValue(workAnswer);

        return true;
    }

    @Override
    public String toString() {
        return "WorkAnswer{" +
                "mPossibleAnswerList=" + mPossibleAnswerList +
                ", mValue=" + mValue +
                ", mWorkQuestionId=" + mWorkQuestionId +
                ", mWorkRecordId=" + mWorkRecordId +
                "} " + super.toString();
    }

    private void applyValue(com.wellatec.jdservices.model.job.work.answer.WorkAnswer workAnswer) {
        // Values stored for this answer are deleted first, so only the value from the latest
        // import remains.
        if (mObjectId != -1) {
            ValueDao valueDao = new ValueDao();
            valueDao.deleteByWorkAnswer(mObjectId);
        }

        // A new Value is always created, even when the API sends no value or unit, so mValue is
        // non-null after a successful import.
        mValue = new Value();

        mValue.setUnit(workAnswer.getUom());
        mValue.setValueAsString(workAnswer.getValue());
    }

    private void applyPossibleAnswer(com.wellatec.jdservices.model.job.work.answer.WorkAnswer workAnswer) {
        mPossibleAnswerList.clear();

        // Only the mapping rows between this answer and possible answers are deleted; the possible
        // answer rows themselves stay.
        if (mObjectId != -1) {
            PossibleWorkAnswerMappingDao possibleWorkAnswerMappingDao = new PossibleWorkAnswerMappingDao();
            possibleWorkAnswerMappingDao.deleteByWorkAnswer(mObjectId);
        }

        com.wellatec.jdservices.model.job.work.answer.PossibleAnswer jsonPossibleAnswer = workAnswer.getPossibleAnswer();
        // An embedded possible answer takes precedence over a link; with neither present the list
        // stays empty.
        if (jsonPossibleAnswer != null) {
            applyAnswerFromObject(workAnswer, jsonPossibleAnswer);
        } else {
            applyAnswerFromLink(workAnswer);
        }
    }

    private void applyAnswerFromLink(com.wellatec.jdservices.model.job.work.answer.WorkAnswer workAnswer) {
        Link possibleAnswerLink = LinkUtil.findLinkForRel("possibleWorkAnswer", workAnswer.getLinks());
        // A missing link, or an id that cannot be read from its URI, leaves the list empty without
        // error; only an id the database does not know throws.
        if (possibleAnswerLink != null) {
            String possibleAnswerId = LinkUtil.getPathComponent("possibleWorkAnswers", possibleAnswerLink.getUri());
            if (possibleAnswerId != null) {
                PossibleAnswerDao possibleAnswerDao = new PossibleAnswerDao();
                PossibleAnswer possibleAnswer = possibleAnswerDao.findByIdent(possibleAnswerId);
                if (possibleAnswer == null) {
                    throw new InvalidApiDataException("No PossibleAnswer found in database for WorkAnswer Link.", workAnswer);
                } else {
                    mPossibleAnswerList.add(possibleAnswer);
                }
            }
        }
    }

    private void applyAnswerFromObject(com.wellatec.jdservices.model.job.work.answer.WorkAnswer workAnswer,
                                       com.wellatec.jdservices.model.job.work.answer.PossibleAnswer jsonPossibleAnswer) {
        // applyWorkQuestion has already run, so this fails only when the resolved question object
        // id is -1.
        if (mWorkQuestionId == -1) {
            throw new InvalidApiDataException("PossibleAnswer for WorkAnswer cannot be set to invalid WorkQuestion id.", workAnswer);
        }

        PossibleAnswerDao possibleAnswerDao = new PossibleAnswerDao();
        // The answer for this ident comes from the DAO, is refreshed from the embedded data, tied
        // to this answer's question and written back by ident, so the list holds the saved entity.
        PossibleAnswer possibleAnswer = possibleAnswerDao.createOrFetchByIdent(jsonPossibleAnswer.getId());
        possibleAnswer.applyApiValues(jsonPossibleAnswer);
        // Set after applyApiValues, which never touches the question key, so the saved answer does
        // not keep a stale or default -1 key.
        possibleAnswer.setWorkQuestionId(mWorkQuestionId);

        possibleAnswerDao.insertOrUpdateByIdent(possibleAnswer);
        mPossibleAnswerList.add(possibleAnswer);
    }

    private void applyWorkQuestion(com.wellatec.jdservices.model.job.work.answer.WorkAnswer workAnswer) {
        Long objectIdForWorkQuestion;
        com.wellatec.jdservices.model.job.work.question.WorkQuestion jsonWorkQuestion = workAnswer.getWorkQuestion();
        // Without an embedded question, the question must already exist locally and is found
        // through the ident taken from the workQuestion link.
        if (jsonWorkQuestion == null) {
            Link workQuestionLink = LinkUtil.findLinkForRel("workQuestion", workAnswer.getLinks());
            if (workQuestionLink == null) {
                throw new InvalidApiDataException("Not WorkQuestion Link found for WorkAnswer", workAnswer);
            } else {
                String id = getWorkQuestionLink(workAnswer, workQuestionLink);

                WorkQuestionDao workQuestionDao = new WorkQuestionDao();
                objectIdForWorkQuestion = workQuestionDao.findObjectIdByIdent(id);
            }
        } else {
            // An embedded question is upserted first, and its object id is then read from the
            // saved entity.
            WorkQuestionDao workQuestionDao = new WorkQuestionDao();
            WorkQuestion workQuestion = workQuestionDao.createOrFetchByIdent(jsonWorkQuestion.getId());
            workQuestion.applyApiValues(jsonWorkQuestion);

            workQuestionDao.insertOrUpdateByIdent(workQuestion);

            objectIdForWorkQuestion = workQuestion.getObjectId();
        }

        // Both paths can produce a null object id, and in that case the whole import is aborted.
        if (objectIdForWorkQuestion == null) {
            throw new InvalidApiDataException("No WorkQuestion found for WorkAnswer.", workAnswer);
        } else {
            mWorkQuestionId = objectIdForWorkQuestion;
        }
    }

    @NonNull
    private String getWorkQuestionLink(com.wellatec.jdservices.model.job.work.answer.WorkAnswer workAnswer, Link workQuestionLink) {
        // Throws instead of returning null so that the @NonNull result always holds for the
        // caller.
        String id = LinkUtil.getPathComponent("workQuestions", workQuestionLink.getUri());
        if (id == null) {
            throw new InvalidApiDataException("Could not find WorkQuestion id for WorkAnswer Link.", workAnswer);
        }
        return id;
    }

    public boolean addPossibleAnswer(@NonNull PossibleAnswer possibleAnswer) {
        return mPossibleAnswerList.add(possibleAnswer);
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.work.answer.WorkAnswer createUploadObject() {
        com.wellatec.jdservices.model.job.work.answer.WorkAnswer workAnswer = new com.wellatec.jdservices.model.job.work.answer.WorkAnswer();
        workAnswer.setId(mIdent);

        // Set work question
        WorkQuestionDao workQuestionDao = new WorkQuestionDao();
        // Looked up by local object id; if no row is found, the upload carries no question.
        WorkQuestion workQuestion = workQuestionDao.findById(mWorkQuestionId);
        if (workQuestion != null) {
            workAnswer.setWorkQuestion(workQuestion.createUploadObject());
        }

        // Set Value
        if (mValue != null) {
            workAnswer.setUom(mValue.getUnit());
            workAnswer.setValue(mValue.getValueAsString());
        }

        // Set possible work answer
        if (!mPossibleAnswerList.isEmpty()) {
            // Only the first possible answer is sent, and any further entries are left out of the
            // upload.
            workAnswer.setPossibleAnswer(mPossibleAnswerList.get(0).createUploadObject());
        }

        workAnswer.setLinks(createApiLinkList("work_answer"));

        return workAnswer;
    }
}
