/*
 * Mutable settings holder for one field-selection screen: a top-list provider, a bottom-list
 * provider, section, search and adapter objects, a parent listener, a title resource and behaviour
 * flags. Setup code creates an instance, fills it through the setters and hands it to a
 * FieldSelectionFragment, as FieldSelectionTotalFragment does in setupConfiguration. Instances are
 * compared and hashed only by the two list providers, five of the flags and the listener. The
 * title, adapter, search provider, section provider and editable flag play no part in that
 * comparison. Both list providers must be set before equals, hashCode or toString is called,
 * because equals and hashCode call methods on them directly.
 */
package com.wellatec.myjobs.addjob.fieldselection.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.wellatec.myjobs.addjob.addjobselectionlist.provider.AddJobSelectionListProvider;
import com.wellatec.myjobs.addjob.fieldselection.adapter.FieldSelectionListAdapter;
import com.wellatec.myjobs.addjob.fieldselection.provider.FieldSelectionProvider;
import com.wellatec.myjobs.addjob.sectionlist.provider.SectionListDataProvider;
import com.wellatec.myjobs.search.provider.AddJobSelectionListSearchProvider;

public class FieldSelectionFragmentConfiguration {
    /**
     * Starts unset; the only setter takes a non-null value, so the getter returns null until it is
     * called.
     */
    private AddJobSelectionListSearchProvider mSelectionListSearchProvider;

    public
    @Nullable
    AddJobSelectionListSearchProvider getSelectionListSearchProvider() {
        return mSelectionListSearchProvider;
    }

    public void setSelectionListSearchProvider(
            @NonNull AddJobSelectionListSearchProvider selectionListSearchProvider) {
        mSelectionListSearchProvider = selectionListSearchProvider;
    }

    /**
     * Not part of equals, hashCode or toString, so two configurations that differ only here
     * compare equal.
     */
    public SectionListDataProvider getSectionListDataProvider() {
        return mSectionListDataProvider;
    }

    public void setSectionListDataProvider(
            final SectionListDataProvider sectionListDataProvider) {
        mSectionListDataProvider = sectionListDataProvider;
    }

    private SectionListDataProvider mSectionListDataProvider;
    private AddJobSelectionListProvider mProviderBottomList;
    private FieldSelectionProvider mProviderTopList;
    /**
     * Defaults to multi-selection; a caller must set false explicitly to get single selection.
     */
    private boolean mBottomListIsMultiSelection = true;

    /**
     * Unlike the flags below, this one is left out of equals, hashCode and toString.
     */
    private boolean mIsEditable = false;
    private boolean mShouldSaveChangesDirectly = false;
    private boolean mIsLongClickDragEnabledInTopList = false;
    private boolean mIsItemDismissOnSwipeEnabledInTopList = false;
    private boolean mIsMenuVisible = false;

    public boolean isLongClickDragEnabledInTopList() {
        return mIsLongClickDragEnabledInTopList;
    }

    public void setLongClickDragEnabledInTopList(
            final boolean longClickDragEnabledInTopList) {
        mIsLongClickDragEnabledInTopList = longClickDragEnabledInTopList;
    }

    /**
     * A non-null value here is what hasParentFragment reports as having a parent.
     */
    @Nullable
    private FieldSelectionFragmentListener mFieldSelectionFragmentListener;

    private FieldSelectionListAdapter mFieldSelectionListAdapter = null;

    /**
     * String resource id for the title; 0 until setTitle is called.
     */
    @StringRes
    private int mTitle = 0;

    /**
     * Returns whatever setProviderBottomList stored, so it is null before that setter runs despite
     * the annotation.
     */
    @NonNull
    public AddJobSelectionListProvider getProviderBottomList() {
        return mProviderBottomList;
    }

    public void setProviderBottomList(@NonNull AddJobSelectionListProvider providerBottomList) {
        mProviderBottomList = providerBottomList;
    }

    @NonNull
    public FieldSelectionProvider getProviderTopList() {
        return mProviderTopList;
    }

    public void setProviderTopList(@NonNull FieldSelectionProvider providerTopList) {
        mProviderTopList = providerTopList;
    }

    public boolean isShouldSaveChangesDirectly() {
        return mShouldSaveChangesDirectly;
    }

    public void setShouldSaveChangesDirectly(final boolean shouldSaveChangesDirectly) {
        mShouldSaveChangesDirectly = shouldSaveChangesDirectly;
    }

    /**
     * Reads the same field as isLongClickDragEnabledInTopList; both names report one flag, set
     * only through setLongClickDragEnabledInTopList.
     */
    public boolean isLongPressDragEnabledInTopList() {
        return mIsLongClickDragEnabledInTopList;
    }

    public boolean isItemDismissOnSwipeEnabledInTopList() {
        return mIsItemDismissOnSwipeEnabledInTopList;
    }

    public void setItemDismissOnSwipeEnabledInTopList(final boolean itemDismissOnSwipeEnabledInTopList) {
        mIsItemDismissOnSwipeEnabledInTopList = itemDismissOnSwipeEnabledInTopList;
    }

    public boolean isMenuVisible() {
        return mIsMenuVisible;
    }

    public void setMenuVisible(final boolean menuVisible) {
        mIsMenuVisible = menuVisible;
    }

    public FieldSelectionFragmentListener getFieldSelectionFragmentListener() {
        return mFieldSelectionFragmentListener;
    }

    public void setFieldSelectionFragmentListener(final FieldSelectionFragmentListener fieldSelectionFragmentListener) {
        mFieldSelectionFragmentListener = fieldSelectionFragmentListener;
    }

    public boolean isBottomListIsMultiSelection() {
        return mBottomListIsMultiSelection;
    }

    public void setBottomListIsMultiSelection(final boolean bottomListIsMultiSelection) {
        mBottomListIsMultiSelection = bottomListIsMultiSelection;
    }

    public boolean isEditable() {
        return mIsEditable;
    }

    public void setEditable(final boolean editable) {
        mIsEditable = editable;
    }

    public int getTitle() {
        return mTitle;
    }

    public void setTitle(@StringRes final int title) {
        mTitle = title;
    }

    public FieldSelectionListAdapter getFieldSelectionListAdapter() {
        return mFieldSelectionListAdapter;
    }

    public void setFieldSelectionListAdapter(final FieldSelectionListAdapter fieldSelectionListAdapter) {
        mFieldSelectionListAdapter = fieldSelectionListAdapter;
    }

    /**
     * True only when a listener is set; FieldSelectionTotalFragment sets itself, so its child
     * reports a parent.
     */
    public boolean hasParentFragment() {
        return mFieldSelectionFragmentListener != null;
    }

    /**
     * Folds the fields with the usual 31-multiplier chain, booleans as 1 or 0 and a null listener
     * as 0. Example: provider hashes 0 and 0, only multi-selection true, no listener gives 0, 0,
     * 0, 0, 0, 0, then 1, then 31*1+0 = 31.
     */
    @Override
    public int hashCode() {
        int result = mProviderBottomList.hashCode();
        result = 31 * result + mProviderTopList.hashCode();
        result = 31 * result + (mShouldSaveChangesDirectly ? 1 : 0);
        result = 31 * result + (mIsLongClickDragEnabledInTopList ? 1 : 0);
        result = 31 * result + (mIsItemDismissOnSwipeEnabledInTopList ? 1 : 0);
        result = 31 * result + (mIsMenuVisible ? 1 : 0);
        result = 31 * result + (mBottomListIsMultiSelection ? 1 : 0);
        result = 31 * result + (mFieldSelectionFragmentListener != null ? mFieldSelectionFragmentListener.hashCode() : 0);
        return result;
    }

    /**
     * Compares exactly the fields hashCode uses, so equal objects share a hash code. The cheap
     * boolean checks run before the provider equals calls, and the listener comparison accepts
     * null on both sides.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FieldSelectionFragmentConfiguration that = (FieldSelectionFragmentConfiguration) o;

        if (mShouldSaveChangesDirectly != that.mShouldSaveChangesDirectly) return false;
        if (mIsLongClickDragEnabledInTopList != that.mIsLongClickDragEnabledInTopList) return false;
        if (mIsItemDismissOnSwipeEnabledInTopList != that.mIsItemDismissOnSwipeEnabledInTopList)
            return false;
        if (mIsMenuVisible != that.mIsMenuVisible) return false;
        if (mBottomListIsMultiSelection != that.mBottomListIsMultiSelection) return false;
        if (!mProviderBottomList.equals(that.mProviderBottomList)) return false;
        if (!mProviderTopList.equals(that.mProviderTopList)) return false;
        return mFieldSelectionFragmentListener != null ? mFieldSelectionFragmentListener.equals(that.mFieldSelectionFragmentListener) : that.mFieldSelectionFragmentListener == null;

    }

    /**
     * Lists the same fields equals compares; the title, adapter and editable flag do not appear.
     */
    @Override
    public String toString() {
        return "FieldSelectionFragmentConfiguration{"
                + "mProviderBottomList=" + mProviderBottomList
                + ", mProviderTopList=" + mProviderTopList
                + ", mShouldSaveChangesDirectly=" + mShouldSaveChangesDirectly
                + ", mIsLongClickDragEnabledInTopList=" + mIsLongClickDragEnabledInTopList
                + ", mIsItemDismissOnSwipeEnabledInTopList=" + mIsItemDismissOnSwipeEnabledInTopList
                + ", mIsMenuVisible=" + mIsMenuVisible
                + ", mBottomListIsMultiSelection=" + mBottomListIsMultiSelection
                + ", mFieldSelectionFragmentListener=" + mFieldSelectionFragmentListener
                + '}';
    }
}
