/*
 * Holds three values for the initial add job view: the display items, the sub-view configurations
 * and whether the user may continue. All three can be replaced through setters, and equals,
 * hashCode and toString each cover all three, comparing the lists by content.
 */
package com.wellatec.myjobs.addjob.model;

import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the Result List for the DoubleTextContentItems that occurs in InitialAddJob
 * view
 */
public class InitialAddJobConversionUtilResult {

    /**
     * These empty lists are overwritten by the only constructor, so a null argument leaves the
     * field null; equals and hashCode handle that case.
     */
    private List<DoubleTextContentItem> mDoubleTextContentItemList = new ArrayList<>();
    private List<InitialAddJobSubViewConfiguration> mInitialAddJobSubViewConfigurationList =
            new ArrayList<>();
    private boolean mIsReadyToContinue;

    /**
     * Stores the given list references, not copies, so later changes the caller makes to those
     * lists show up here.
     */
    public InitialAddJobConversionUtilResult(List<DoubleTextContentItem> doubleTextContentItemList,
                                             List<InitialAddJobSubViewConfiguration>
                                                     initialAddJobSubViewConfigurationList,
                                             boolean isReadyToContinue) {

        mDoubleTextContentItemList = doubleTextContentItemList;
        mInitialAddJobSubViewConfigurationList = initialAddJobSubViewConfigurationList;
        mIsReadyToContinue = isReadyToContinue;
    }

    /**
     * Get List of TextContentItems
     *
     * @return The TextContentItems
     */
    public List<DoubleTextContentItem> getDoubleTextContentItemList() {
        return mDoubleTextContentItemList;
    }

    /**
     * Set List of TextContentItems
     *
     * @param doubleTextContentItemList The TextContentItems
     */
    public void setDoubleTextContentItemList(
            List<DoubleTextContentItem> doubleTextContentItemList) {
        mDoubleTextContentItemList = doubleTextContentItemList;
    }

    /**
     * Get Additional Configuration for the Subviews
     *
     * @return A List with InitialAddJobSubViewConfiguration
     */

    public List<InitialAddJobSubViewConfiguration> getInitialAddJobSubViewConfigurationList() {
        return mInitialAddJobSubViewConfigurationList;
    }

    /**
     * Set List with SubViewConfigurations
     *
     * @param initialAddJobSubViewConfigurationList A List with InitialAddJobSubViewConfiguration
     */
    public void setInitialAddJobSubViewConfigurationList(
            List<InitialAddJobSubViewConfiguration> initialAddJobSubViewConfigurationList) {
        mInitialAddJobSubViewConfigurationList = initialAddJobSubViewConfigurationList;
    }

    /**
     * This boolean returns true if all the precondition to continue are fulfilled or false otherwise
     *
     * @return isReadyToContinue
     */
    public boolean isReadyToContinue() {
        return mIsReadyToContinue;
    }

    public void setReadyToContinue(boolean readyToContinue) {
        mIsReadyToContinue = readyToContinue;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;

        InitialAddJobConversionUtilResult that = (InitialAddJobConversionUtilResult) o;

        if (mIsReadyToContinue != that.mIsReadyToContinue) return false;
        // Null-safe comparison: two null item lists count as equal, and a null list never equals a
        // non-null one, even an empty one.
        if (mDoubleTextContentItemList != null
                ? !mDoubleTextContentItemList.equals(that.mDoubleTextContentItemList)
                : that.mDoubleTextContentItemList != null)
            return false;
        return mInitialAddJobSubViewConfigurationList != null ?
                mInitialAddJobSubViewConfigurationList.equals(
                        that.mInitialAddJobSubViewConfigurationList) :
                that.mInitialAddJobSubViewConfigurationList == null;

    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal results hash alike; for example, both
        // lists null and the flag true give 31 * (31 * 0 + 0) + 1 = 1.
        int result = mDoubleTextContentItemList != null ?
                mDoubleTextContentItemList.hashCode() :
                0;
        result = 31 * result + (mInitialAddJobSubViewConfigurationList != null ?
                mInitialAddJobSubViewConfigurationList.hashCode() : 0);
        result = 31 * result + (mIsReadyToContinue ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "InitialAddJobConversionUtilResult{" +
                "mDoubleTextContentItemList=" + mDoubleTextContentItemList +
                ", mInitialAddJobSubViewConfigurationList=" +
                mInitialAddJobSubViewConfigurationList +
                ", mIsReadyToContinue=" + mIsReadyToContinue +
                '}';
    }
}
