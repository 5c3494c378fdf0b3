/*
 * Opens environment selection from the debug menu shown during login and organization selection.
 * It places a new EnvironmentSelectionFragment in that flow's toolbar container rather than the
 * regular child container.
 */
package com.wellatec.myjobs.menu.strategy;

import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.menu.ui.EnvironmentSelectionFragment;

public class DebugSettingsLoginEnvironmentItemClickStrategy implements DebugSettingsItemClickBaseStrategy {

    @Override
    public void onDebugSettingsItemClicked(Fragment parentFragment) {
        FragmentUtil.replaceChildFragmentInLoginOrgSelectionToolbarContainer(
                new EnvironmentSelectionFragment(), parentFragment.getParentFragment());
    }
}
