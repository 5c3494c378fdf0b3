/*
 * Holds the display data for one work report: the job id as text, an optional header text, the
 * form elements to render, and a flag for whether the report was updated. Values are set by the
 * constructor and can be replaced through the setters. equals and hashCode both use all four
 * fields, so two items with equal contents compare equal and hash alike.
 */
package com.wellatec.myjobs.jobdetail.subview.workreport.uimodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.common.uimodel.formelements.FormElementWorkReportItemBase;

import java.util.List;

public class JobDetailWorkReportItem extends UiItemBase {

    /**
     * Job id of current job.
     */
    private String mJobId = null;
    /**
     * Header text for this work report.
     */
    private String mHeaderText = null;
    /**
     * Flag whether this work report was updated or not.
     */
    private boolean mIsUpdate = false;
    /**
     * List contains FormElements which must be transformed into a view or input field.
     */
    private List<FormElementWorkReportItemBase> mFormElementWorkReportItemBaseList = null;

    /**
     * jobId and the list are annotated NonNull but not checked here, while headerText may be null.
     * The list reference is stored as passed.
     */
    public JobDetailWorkReportItem(@NonNull String jobId, @Nullable String headerText,
                                   @NonNull List<FormElementWorkReportItemBase> formElementWorkReportItemBaseList, boolean isUpdate) {
        mJobId = jobId;
        mHeaderText = headerText;
        mFormElementWorkReportItemBaseList = formElementWorkReportItemBaseList;
        mIsUpdate = isUpdate;
    }

    public String getJobId() {
        return mJobId;
    }

    public void setJobId(String jobId) {
        mJobId = jobId;
    }

    public String getHeaderText() {
        return mHeaderText;
    }

    public void setHeaderText(String headerText) {
        mHeaderText = headerText;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this item's equals
     * and hashCode results.
     */
    public List<FormElementWorkReportItemBase> getFormElementWorkReportItemBaseList() {
        return mFormElementWorkReportItemBaseList;
    }

    public void setFormElementWorkReportItemBaseList(List<FormElementWorkReportItemBase> list) {
        mFormElementWorkReportItemBaseList = list;
    }

    public boolean isUpdate() {
        return mIsUpdate;
    }

    public void setUpdate(boolean update) {
        mIsUpdate = update;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final JobDetailWorkReportItem that = (JobDetailWorkReportItem) o;

        if (mIsUpdate != that.mIsUpdate) {
            return false;
        }
        // Null-safe: two null job ids count as equal, but a null and a non-null id do not.
        if (mJobId != null ? !mJobId.equals(that.mJobId) : that.mJobId != null) {
            return false;
        }
        if (mHeaderText != null ? !mHeaderText.equals(that.mHeaderText) : that.mHeaderText != null) {
            return false;
        }
        if (mFormElementWorkReportItemBaseList != null) {
            // Uses List.equals, which compares the elements pairwise in order.
            return mFormElementWorkReportItemBaseList.equals(that.mFormElementWorkReportItemBaseList);
        } else {
            return that.mFormElementWorkReportItemBaseList == null;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same fields as equals with the usual multiplier 31, counting null as 0 and
        // the flag as 1 or 0; with every field null or false the result is 0.
        int result = mJobId != null ? mJobId.hashCode() : 0;
        result = 31 * result + (mHeaderText != null ? mHeaderText.hashCode() : 0);
        result = 31 * result + (mIsUpdate ? 1 : 0);
        result = 31 * result + (mFormElementWorkReportItemBaseList != null ? mFormElementWorkReportItemBaseList.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "JobDetailItemWorkReport{"
                + "sJobId='" + mJobId + '\''
                + ", mHeaderText='" + mHeaderText + '\''
                + ", mIsUpdate=" + mIsUpdate
                + ", mFormElementWorkReportItemBaseList=" + mFormElementWorkReportItemBaseList
                + '}';
    }
}
