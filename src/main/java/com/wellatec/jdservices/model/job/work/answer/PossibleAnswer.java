package com.wellatec.jdservices.model.job.work.answer;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.model.job.work.LocalizedText;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a possible answer of a work question.
 */
@IgnoreGetSetLog
public class PossibleAnswer extends ApiBaseObject {

    /**
     * ID of this possible answer.
     */
    @SerializedName("id")
    private String mId;
    /**
     * Possible answers for the work question localized to the user's language.
     */
    @SerializedName("answerTexts")
    @NonNull
    private List<LocalizedText> mAnswerTexts = new ArrayList<>();

    /**
     * Returns a list of the possible answer texts
     *
     * @return a list of the possible answer texts
     */
    @NonNull
    public List<LocalizedText> getAnswerTexts() {
        // The returned list is the live field, so changes made through it alter this answer
        // directly.
        return mAnswerTexts;
    }

    /**
     * Sets a list of the possible answer texts
     *
     * @param answerTexts a list of the possible answer texts
     */
    public void setAnswerTexts(@NonNull List<LocalizedText> answerTexts) {
        // The list is stored as given, not copied; callers keep a shared reference and must not
        // pass null.
        mAnswerTexts = answerTexts;
    }

    /**
     * Helper method to get the ID of this possible answer.
     *
     * @return the ID of this possible answer.
     */
    public String getId() {
        // May be null when the JSON carried no "id".
        return mId;
    }

    /**
     * Helper method to set the ID of this possible answer.
     *
     * @param id the ID of this possible answer
     */
    public void setId(String id) {
        mId = id;
    }

    /**
     * Also appends the base object's string form, so links and other inherited state appear in
     * logs.
     */
    @Override
    public String toString() {
        return "PossibleAnswer{"
                + "mAnswerTexts=" + mAnswerTexts
                + ", mId='" + mId + '\''
                + "} " + super.toString();
    }
}
