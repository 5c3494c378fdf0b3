/*
 * Opens the breadcrumb upload configuration screen from the debug settings menu by swapping it in
 * as a child of the clicked fragment's parent.
 */
package com.wellatec.myjobs.menu.strategy;

import androidx.fragment.app.Fragment;

import com.wellatec.components.menu.ui.DebugSettingsBreadcrumbUploadConfigurationFragment;
import com.wellatec.myjobs.common.util.FragmentUtil;

public class DebugSettingsBreadcrumbConfigurationItemClickStrategy implements DebugSettingsItemClickBaseStrategy{

	@Override
	public void onDebugSettingsItemClicked(Fragment parentFragment) {
		Fragment breadcrumbChildFragment = new DebugSettingsBreadcrumbUploadConfigurationFragment();
		// When the clicked fragment has no parent fragment, the click does nothing and the new
		// fragment is discarded.
		if (parentFragment.getParentFragment() != null){
			FragmentUtil.replaceChildFragment(breadcrumbChildFragment, parentFragment.getParentFragment());
		}
	}
}
