package com.wellatec.myjobs.common.model.jobtype;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.wellatec.myjobs.jobdetail.JobDetailContentItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for job type with base method.
 * This class  implements only the basic methods.
 */

public abstract class JobTypeBase {

    /**
     * 0 is never a valid Android resource id, so a subclass returns it to mean it has no such
     * resource.
     */
    protected static final int RESOURCE_ID_IF_RESOURCE_IS_NOT_NEEDED = 0;
    private String mAdditionalInstructions;
    /**
     * Starts as an empty list so getNotes is non-null until setNotes is given null.
     */
    private List<String> mNotes = new ArrayList<>();

    public String getAdditionalInstructions() {
        return mAdditionalInstructions;
    }

    public void setAdditionalInstructions(String additionalInstructions) {
        mAdditionalInstructions = additionalInstructions;
    }

    public List<String> getNotes() {
        return mNotes;
    }

    public void setNotes(List<String> notes) {
        mNotes = notes;
    }

    /**
     * Returns the string resource for description line.
     *
     * @return the string resource for the job type.
     */
    @StringRes
    public abstract int getJobExtraItemDescription();

    /**
     * Get the color int for the job type for UI.
     *
     * @return int id of color
     */
    @ColorRes
    public abstract int getJobTypeColor();

    /**
     * Get the drawable id for the job type.
     *
     * @return int id of drawable
     */
    @DrawableRes
    public abstract int getJobTypeIcon();

    /**
     * Also the identity of the job type: equals and hashCode depend only on this value.
     */
    @StringRes
    public abstract int getJobTypeDescription();

    /**
     * Get the extra item for the detailed view.
     *
     * @return the content item type
     */
    public abstract JobDetailContentItemType getJobExtraItemType();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        JobTypeBase that = (JobTypeBase) o;

        // Two job types are equal when they are the same class and share a description resource;
        // notes and instructions are ignored.
        return getJobTypeDescription() == that.getJobTypeDescription();
    }

    @Override
    public int hashCode() {
        return getJobTypeDescription();
    }

    @Override
    public String toString() {
        return "JobTypeBase{" + "JobTypeDescription='" + getJobTypeDescription() + '\'' + '}';
    }
}
