package com.wellatec.myjobs.addjob.subview.ui.selection;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.common.ui.BaseFragment;
import com.wellatec.myjobs.common.util.FragmentUtil;

/**
 * This abstract class represents a strategy which starts the right {@link BaseFragment}.
 * It can be used to configure the {@link BaseFragment} depending on the type. It also has a
 * method {@link #startFragment()} to start the configured {@link BaseFragment}.
 * The abstract method {@link #getFragment()} should be implemented by the inheriting
 * classes to have access to the configured {@link BaseFragment}.
 */
public abstract class SelectionStrategy {
    protected BaseFragment mCurrentFragment = null;

    /**
     * Public constructor.
     *
     * @param currentFragment {@link BaseFragment} which is currently open.
     */
    public SelectionStrategy(@NonNull BaseFragment currentFragment) {
        mCurrentFragment = currentFragment;
    }

    /**
     * Creates a {@link BaseFragment} which is configured depending on the type of
     * this {@link SelectionStrategy}. The returned {@link BaseFragment}
     * gets set the dataId of the current fragment
     * and gets started.
     */
    public void startFragment() {
        // Opens the new fragment on the same data id as the current one, in read-only mode.
        startFragmentWithDataId(mCurrentFragment.getDataId());
    }

    /**
     * Creates a {@link BaseFragment} which is configured depending on the type of
     * this {@link SelectionStrategy}. The returned {@link BaseFragment}
     * gets set the given {@link String} dataId as dataId
     * and gets started.
     */
    public void startFragmentWithDataId(String dataId) {
        startFragmentWithDataId(dataId, false);
    }

    /**
     * Sets the data id and editable flag after getFragment, so they win over any values the
     * strategy set, and then replaces the current fragment's parent's child.
     */
    public void startFragmentWithDataId(String dataId, boolean editable) {
        BaseFragment baseFragment = getFragment();
        baseFragment.setDataId(dataId);
        baseFragment.setEditable(editable);
        // The replacement happens inside the parent of the current fragment, so the current
        // fragment must already be attached to a parent.
        FragmentUtil.replaceChildFragmentBase(baseFragment, mCurrentFragment.getParentFragment());
    }

    /**
     * Gets the created {@link BaseFragment}.
     *
     * @return Created {@link BaseFragment}.
     */
    public abstract BaseFragment getFragment();
}
