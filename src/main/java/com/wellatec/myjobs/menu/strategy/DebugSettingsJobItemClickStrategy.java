package com.wellatec.myjobs.menu.strategy;

import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.menu.ui.DebugSettingsFragment;

/**
 * Copies the job id; the passed fragment must be a DebugSettingsFragment or the cast fails.
 */
public class DebugSettingsJobItemClickStrategy implements DebugSettingsItemClickBaseStrategy {
    /**
     * Copies the job id to the clipboard.
     * @param parentFragment the debug settings fragment
     */
    @Override
    public void onDebugSettingsItemClicked(Fragment parentFragment) {
        ((DebugSettingsFragment) parentFragment).copyJobIdToClipBoard();

    }
}
