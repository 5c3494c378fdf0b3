/*
 * Mutable holder pairing the UI item list with the sub-view configuration list. Both lists are
 * stored by reference as given, and equals, hashCode and toString are all derived from just these
 * two lists.
 */
package com.wellatec.myjobs.addjob.jobinformation.model;

import com.wellatec.myjobs.addjob.model.InitialAddJobSubViewConfiguration;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.List;

/**
 * This class hold the results of the {@link com.wellatec.myjobs.addjob.jobinformation.util.JobInformationConversionUtil}.
 */
public class JobInformationConversionUtilResult {

    /**
     * {@link List} of {@link DoubleTextContentItem} which will be shown in the UI.
     */
    private List<DoubleTextContentItem> mDoubleTextContentItemList;

    /**
     * {@link List} of {@link InitialAddJobSubViewConfiguration} from which the user selects what should be added to
     * the job.
     */
    private List<InitialAddJobSubViewConfiguration> mInitialAddJobSubViewConfigurationList;

    /**
     * Basic constructor to create a instance of {@link JobInformationConversionUtilResult}.
     *
     * @param doubleTextContentItemList               {@link List} of {@link DoubleTextContentItem}
     * @param initialAddJobSubViewConfigurationList {@link List} of {@link InitialAddJobSubViewConfiguration}
     */
    public JobInformationConversionUtilResult(List<DoubleTextContentItem> doubleTextContentItemList,
                                              List<InitialAddJobSubViewConfiguration>
                                                      initialAddJobSubViewConfigurationList) {
        // The lists are kept as passed, not copied, so later changes the caller makes to them show
        // up here and in equals and hashCode.
        mDoubleTextContentItemList = doubleTextContentItemList;
        mInitialAddJobSubViewConfigurationList = initialAddJobSubViewConfigurationList;
    }

    public List<DoubleTextContentItem> getDoubleTextContentItemList() {
        return mDoubleTextContentItemList;
    }

    /**
     * Null is accepted here and in the other setter; equals, hashCode and toString all treat a
     * null list as a valid state.
     */
    public void setDoubleTextContentItemList(List<DoubleTextContentItem> doubleTextContentItemList) {
        mDoubleTextContentItemList = doubleTextContentItemList;
    }

    public List<InitialAddJobSubViewConfiguration> getInitialAddJobSubViewConfigurationList() {
        return mInitialAddJobSubViewConfigurationList;
    }

    public void setInitialAddJobSubViewConfigurationList(
            List<InitialAddJobSubViewConfiguration> initialAddJobSubViewConfigurationList) {
        mInitialAddJobSubViewConfigurationList = initialAddJobSubViewConfigurationList;
    }

    @Override
    public boolean equals(Object other) {
        // An exact class match is required, so a subclass instance never equals an instance of
        // this class even with the same lists.
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        JobInformationConversionUtilResult that = (JobInformationConversionUtilResult) other;
        // Null-safe comparison: two null lists count as equal, while a null and a non-null list do
        // not.
        if (mDoubleTextContentItemList != null ? !mDoubleTextContentItemList
                .equals(that.mDoubleTextContentItemList) : that.mDoubleTextContentItemList != null) {
            return false;
        }
        return mInitialAddJobSubViewConfigurationList != null ? mInitialAddJobSubViewConfigurationList.equals(
                that.mInitialAddJobSubViewConfigurationList) : that.mInitialAddJobSubViewConfigurationList == null;
    }

    @Override
    public int hashCode() {
        // A null list contributes 0; with list hashes h1 and h2 the result is 31*h1 + h2, so a
        // null first list and a second list hashing to 5 give 5, consistent with equals.
        int result = mDoubleTextContentItemList != null ? mDoubleTextContentItemList.hashCode() : 0;
        result = 31 * result + (mInitialAddJobSubViewConfigurationList != null ? mInitialAddJobSubViewConfigurationList
                .hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Output looks like JobInformationConversionUtilResult{mDoubleTextContentItemList=[...],
        // mInitialAddJobSubViewConfigurationList=[...]}, using each list's own toString; a null
        // list prints as null.
        final StringBuffer sb = new StringBuffer("JobInformationConversionUtilResult{");
        sb.append("mDoubleTextContentItemList=").append(mDoubleTextContentItemList);
        sb.append(", mInitialAddJobSubViewConfigurationList=").append(mInitialAddJobSubViewConfigurationList);
        sb.append('}');
        return sb.toString();
    }
}
