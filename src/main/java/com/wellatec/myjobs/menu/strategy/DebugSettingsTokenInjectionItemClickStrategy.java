/*
 * Opens the token injection screen from the debug settings menu by putting a new
 * TokenInjectionFragment in place of the child content of the clicked fragment's parent.
 */
package com.wellatec.myjobs.menu.strategy;

import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.menu.ui.TokenInjectionFragment;

public class DebugSettingsTokenInjectionItemClickStrategy implements DebugSettingsItemClickBaseStrategy{

	@Override
	public void onDebugSettingsItemClicked(Fragment parentFragment) {
		FragmentUtil.replaceChildFragment(new TokenInjectionFragment(),parentFragment.getParentFragment());	
	}

}
