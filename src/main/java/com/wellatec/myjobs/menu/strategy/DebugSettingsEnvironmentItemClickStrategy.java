package com.wellatec.myjobs.menu.strategy;

import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.menu.ui.EnvironmentSelectionFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Defines behaviour, if the user clicked on the Environment item within the debug settings menu.
 */
public class DebugSettingsEnvironmentItemClickStrategy implements DebugSettingsItemClickBaseStrategy{

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    /**
     * If the Environment item selected, this onDebugSettingsItemClicked() method should be called. Here the menu UI
     * will be replaced by a UI representing the environment selection.
     */
	@Override
	public void onDebugSettingsItemClicked(Fragment parentFragment) {
        LOG.info("\nUSER ACTION \nCurrent environment was selected in debug settings");
		// Replacement happens in the parent fragment, unlike the breadcrumb strategy, this does
		// not check that the parent is non-null.
		FragmentUtil.replaceChildFragment(new EnvironmentSelectionFragment(), parentFragment.getParentFragment());
	}
}
