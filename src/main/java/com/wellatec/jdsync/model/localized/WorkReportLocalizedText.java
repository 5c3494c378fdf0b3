package com.wellatec.jdsync.model.localized;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdsync.dao.common.IdentBase;
import com.wellatec.jdsync.dao.localized.WorkReportLocalizedTextDao;
import com.wellatec.jdsync.model.base.BaseEntity;

import java.util.Locale;

/**
 * A {@link LocalizedText} for work reports.
 */
@IgnoreGetSetLog
public class WorkReportLocalizedText extends BaseEntity implements IdentBase {

    /**
     * id referenced possible answer.
     */
    private Long mPossibleAnswerId;

    /**
     * id of referenced work question.
     */
    private Long mWorkQuestionId;

    /**
     * The language for this text.
     */
    private String mLanguage;

    /**
     * The text in the given or implied language.
     */
    private String mText;

    /**
     * Get referenced possible answer.
     *
     * @return id of possible answer.
     */
    public Long getPossibleAnswerId() {
        return mPossibleAnswerId;
    }

    /**
     * Set referenced possible answer.
     */
    public void setPossibleAnswerId(Long possibleAnswerId) {
        mPossibleAnswerId = possibleAnswerId;
    }

    /**
     * Get referenced work question.
     *
     * @return id of work question.
     */
    public Long getWorkQuestionId() {
        return mWorkQuestionId;
    }

    /**
     * Set referenced work question.
     *
     * @param workQuestionId id of work question.
     */
    public void setWorkQuestionId(Long workQuestionId) {
        mWorkQuestionId = workQuestionId;
    }

    /**
     * Get the language for this text.
     *
     * @return The language
     */
    public String getLanguage() {
        return mLanguage;
    }

    /**
     * Set language
     *
     * @param language The language for this text.
     */
    public void setLanguage(String language) {
        mLanguage = language;
    }

    /**
     * Get text
     *
     * @return Text
     */
    public String getText() {
        return mText;
    }

    /**
     * Set Text
     *
     * @param text The text in the given or implied language.
     */
    public void setText(String text) {
        mText = text;
    }

    @Override
    protected void addAdditionalValues(@NonNull ContentValues contentValues) {
        // The foreign keys are stored as boxed Long, so a null id is written as a null column
        // instead of zero.
        contentValues.put("fk_possible_answer", mPossibleAnswerId);
        contentValues.put("fk_work_question", mWorkQuestionId);
        contentValues.put("language", mLanguage);
        contentValues.put("text", mText);
    }

    @Override
    protected void applyAdditionalValues(@NonNull ContentValues contentValues) {
        // getAsLong returns null for a missing or unparsable value, which fits the boxed Long
        // fields; the ids stay null rather than failing.
        mPossibleAnswerId = contentValues.getAsLong("fk_possible_answer");
        mWorkQuestionId = contentValues.getAsLong("fk_work_question");
        mLanguage = contentValues.getAsString("language");
        mText = contentValues.getAsString("text");
    }

    @Override
    public boolean applyApiValues(@NonNull ApiBaseObject apiBaseObject) {

        // The base step must succeed before the cast below; on false this returns early and the
        // object keeps its earlier field values.
        if (!applyApiBaseValues(apiBaseObject, "work_report_localized_text", WorkReportLocalizedText.class,
                WorkReportLocalizedTextDao.class)) {
            return false;
        }

        // This cast assumes the base check accepted only the work-report localized text type; any
        // other ApiBaseObject subclass would throw ClassCastException here.
        com.wellatec.jdservices.model.job.work.LocalizedText apiLocalizedText =
                (com.wellatec.jdservices.model.job.work.LocalizedText) apiBaseObject;
        mIdent = apiLocalizedText.getId();
        // The language is the device's current default locale at parse time, such as "en_US", not
        // a value sent by the API, so the same text parsed on differently configured devices gets
        // different languages.
        mLanguage = Locale.getDefault().toString();
        mText = apiLocalizedText.getText();

        return true;
    }

    @Override
    public String toString() {
        return "WorkReportLocalizedText{" +
                "mPossibleAnswerId=" + mPossibleAnswerId +
                ", mWorkQuestionId=" + mWorkQuestionId +
                ", mLanguage='" + mLanguage + '\'' +
                ", mText='" + mText + '\'' +
                "} " + super.toString();
    }
}
