/*
 * Opens the MLT topic version debug screen by replacing the child content of the clicked
 * fragment's parent with a new MltDebugTopicVersionFragment.
 */
package com.wellatec.myjobs.menu.strategy;

import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.mlt.ui.MltDebugTopicVersionFragment;

public class DebugSettingsMltTopicVersionClickStrategy implements DebugSettingsItemClickBaseStrategy {
    @Override
    public void onDebugSettingsItemClicked(Fragment parentFragment) {
        Fragment mltFragment = new MltDebugTopicVersionFragment();
        // A fresh fragment is created on each click.
        FragmentUtil.replaceChildFragment(mltFragment, parentFragment.getParentFragment());
    }
}
