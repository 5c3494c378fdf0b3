/*
 * Shows scope selection from the debug settings menu. A new ScopeBaseFragment replaces the child
 * content of the clicked fragment's parent.
 */
package com.wellatec.myjobs.menu.strategy;

import androidx.fragment.app.Fragment;

import com.wellatec.components.menu.ui.ScopeBaseFragment;
import com.wellatec.myjobs.common.util.FragmentUtil;

/**
 * The Scope selection fragment gets shown
 */
public class DebugSettingsScopeItemClickStrategy implements DebugSettingsItemClickBaseStrategy{

    @Override
    public void onDebugSettingsItemClicked(Fragment parentFragment) {
        FragmentUtil.replaceChildFragment(new ScopeBaseFragment(), parentFragment.getParentFragment());
    }
}
