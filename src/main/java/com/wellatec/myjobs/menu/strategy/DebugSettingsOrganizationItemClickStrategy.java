package com.wellatec.myjobs.menu.strategy;

import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.menu.ui.DebugSettingsFragment;

/**
 * Copies the organization id; the passed fragment must be a DebugSettingsFragment or the cast
 * fails.
 */
public class DebugSettingsOrganizationItemClickStrategy implements DebugSettingsItemClickBaseStrategy {
    /**
     * Copies the organization id to the clipboard.
     * @param parentFragment the debug settings fragment
     */
    @Override
    public void onDebugSettingsItemClicked(Fragment parentFragment) {
        ((DebugSettingsFragment) parentFragment).copyOrgIdToClipBoard();

    }
}
