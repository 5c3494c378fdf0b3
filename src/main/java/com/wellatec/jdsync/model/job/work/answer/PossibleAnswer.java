/*
 * Holds one selectable answer to a work question as a local entity: its server ident, the key of
 * its question in the fk_work_question column, and its localized answer texts. applyApiValues
 * imports a server object and replaces any stored texts with the ones received. createUploadObject
 * goes the other way and sends back only the ident and links.
 */
package com.wellatec.jdsync.model.job.work.answer;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.job.work.LocalizedText;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.job.work.answer.PossibleAnswerDao;
import com.wellatec.jdsync.dao.localized.WorkReportLocalizedTextDao;
import com.wellatec.jdsync.exception.InvalidApiDataException;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.model.base.UploadableIdent;
import com.wellatec.jdsync.model.localized.WorkReportLocalizedText;

import java.util.ArrayList;
import java.util.List;

@IgnoreGetSetLog
public class PossibleAnswer extends BaseEntity implements IdentBase, UploadableIdent<com.wellatec.jdservices.model.job.work.answer.PossibleAnswer> {

    /**
     * Annotated non-null and starts empty; applyApiValues clears and refills this same list, so a
     * reference from the getter sees that change.
     */
    @NonNull
    private List<WorkReportLocalizedText> mAnswerTextList = new ArrayList<>();

    /**
     * Starts at -1, and applyApiValues never sets it, so after an import it keeps its old value
     * unless a caller assigns the question.
     */
    private long mWorkQuestionId = -1;

    @NonNull
    public List<WorkReportLocalizedText> getAnswerTextList() {
        return mAnswerTextList;
    }

    public void setAnswerTextList(@NonNull List<WorkReportLocalizedText> answerTextList) {
        this.mAnswerTextList = answerTextList;
    }

    public long getWorkQuestionId() {
        return mWorkQuestionId;
    }

    public void setWorkQuestionId(long workQuestionId) {
        this.mWorkQuestionId = workQuestionId;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        contentValues.put("fk_work_question", mWorkQuestionId);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        mWorkQuestionId = contentValues.getAsLong("fk_work_question");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {
        // When the shared base import rejects the object, return false before any field or stored
        // row changes.
        if (!applyApiBaseValues(apiBaseObject, "possible_answer", PossibleAnswer.class, PossibleAnswerDao.class)) {
            return false;
        }

        com.wellatec.jdservices.model.job.work.answer.PossibleAnswer possibleAnswer = (com.wellatec.jdservices.model.job.work.answer.PossibleAnswer) apiBaseObject;
        // An answer with no text aborts the whole import with an exception instead of returning
        // false.
        if (possibleAnswer.getAnswerTexts().isEmpty()) {
            throw new InvalidApiDataException("No AnswerTextList found found for PossibleAnswer.", possibleAnswer);
        }

        mIdent = possibleAnswer.getId();

        // WorkReportLocalizedText
        mAnswerTextList.clear();

        // Only an entity whose object id is not -1 has stored texts to remove, so stale texts go
        // before the list is rebuilt.
        if (mObjectId != -1) {
            WorkReportLocalizedTextDao workReportLocalizedTextDao = new WorkReportLocalizedTextDao();
            workReportLocalizedTextDao.deleteByPossibleAnswer(mObjectId);
        }

        // Each API text becomes a new local text object that is only added to the list here, not
        // written to storage.
        for (LocalizedText localizedText : possibleAnswer.getAnswerTexts()) {
            WorkReportLocalizedText workReportLocalizedText = new WorkReportLocalizedText();
            workReportLocalizedText.applyApiValues(localizedText);
            mAnswerTextList.add(workReportLocalizedText);
        }

        return true;
    }

    public void addAnswerText(WorkReportLocalizedText workReportLabel) {
        mAnswerTextList.add(workReportLabel);
    }

    @NonNull
    @Override
    public com.wellatec.jdservices.model.job.work.answer.PossibleAnswer createUploadObject() {
        com.wellatec.jdservices.model.job.work.answer.PossibleAnswer possibleAnswer = new com.wellatec.jdservices.model.job.work.answer.PossibleAnswer();
        possibleAnswer.setId(mIdent);
        possibleAnswer.setLinks(createApiLinkList("possible_answer"));

        return possibleAnswer;
    }
}
