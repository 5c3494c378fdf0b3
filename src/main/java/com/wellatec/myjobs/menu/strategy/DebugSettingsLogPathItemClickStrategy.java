/*
 * Opens the log path screen from the debug settings menu by replacing the child content of the
 * clicked fragment's parent with a new LogPathFragment.
 */
package com.wellatec.myjobs.menu.strategy;

import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.menu.ui.LogPathFragment;

public class DebugSettingsLogPathItemClickStrategy implements DebugSettingsItemClickBaseStrategy{

	@Override
	public void onDebugSettingsItemClicked(Fragment parentFragment) {
		FragmentUtil.replaceChildFragment(new LogPathFragment(), parentFragment.getParentFragment());
	}
}
