package com.wellatec.jdservices.model.job.work.question;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Class for retrieving multiple work questions. It contains the total number of work questions in the system
 * and a list of all work questions on the current page.
 */
@IgnoreGetSetLog
public class WorkQuestionRoot extends ApiBaseObject {

    /**
     * The total number of questions in the system.
     */
    @SerializedName("total")
    private int mTotal;
    /**
     * List of all json parsed questions.
     */
    @SerializedName("values")
    @NonNull
    private List<WorkQuestion> mValues;

    /**
     * Creates a new instance of a {@link WorkQuestionRoot}
     */
    public WorkQuestionRoot() {
        // An empty list means an empty page rather than a missing one.
        mValues = new ArrayList<>();
    }

    /**
     * Returns the total number of work questions in the system.
     *
     * @return the total number of work questions in the system
     */
    public int getTotal() {
        // Counts every question in the system, not only this page, so it may exceed
        // getValues().size(); for example a total of 120 with 20 values on the page.
        return mTotal;
    }

    /**
     * Sets the total number of work questions in the system
     *
     * @param total the total number of work questions in the system
     */
    public void setTotal(int total) {
        mTotal = total;
    }

    /**
     * Returns a list of all json parsed work questions of the current page.
     *
     * @return a list of all json parsed work questions of the current page
     */
    @NonNull
    public List<WorkQuestion> getValues() {
        // Only the current page; fetching every question means paging until the collected count
        // reaches getTotal().
        return mValues;
    }

    /**
     * Sets a list of all json parsed work questions of the current page.
     *
     * @param values a list of all json parsed work questions of the current page
     */
    public void setValues(@NonNull List<WorkQuestion> values) {
        mValues = values;
    }

    @Override
    public String toString() {
        return "WorkQuestionRoot{"
                + "mTotal=" + mTotal
                + ", mValues=" + mValues
                + "} " + super.toString();
    }
}
