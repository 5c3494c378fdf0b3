/*
 * Opens the MLT update rate debug screen by replacing the child content of the clicked fragment's
 * parent with a new MltDebugUpdateFragment.
 */
package com.wellatec.myjobs.menu.strategy;

import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.mlt.ui.MltDebugUpdateFragment;

public class DebugSettingsMltUpdateRateClickStrategy implements DebugSettingsItemClickBaseStrategy {
    @Override
    public void onDebugSettingsItemClicked(Fragment parentFragment) {
        Fragment mltFragment = new MltDebugUpdateFragment();
        FragmentUtil.replaceChildFragment(mltFragment, parentFragment.getParentFragment());
    }
}
