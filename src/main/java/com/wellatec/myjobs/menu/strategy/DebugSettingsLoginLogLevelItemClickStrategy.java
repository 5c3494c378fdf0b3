/*
 * Opens log level settings from the debug menu shown during login and organization selection. It
 * places a new LogLevelFragment in that flow's toolbar container.
 */
package com.wellatec.myjobs.menu.strategy;

import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.menu.ui.LogLevelFragment;

public class DebugSettingsLoginLogLevelItemClickStrategy implements DebugSettingsItemClickBaseStrategy {
    @Override
    public void onDebugSettingsItemClicked(Fragment parentFragment) {
        FragmentUtil.replaceChildFragmentInLoginOrgSelectionToolbarContainer(
                new LogLevelFragment(), parentFragment.getParentFragment());
    }
}
