/*
 * Handles the crash entry in the debug settings menu by logging the user action and showing the
 * crash alert dialog on the activity that hosts the clicked fragment.
 */
package com.wellatec.myjobs.menu.strategy;

import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.common.util.AlertUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DebugSettingsAppCrashItemClickStrategy implements DebugSettingsItemClickBaseStrategy {

	private static final Logger LOG = LoggerFactory.getLogger("MY_J");

	@Override
	public void onDebugSettingsItemClicked(Fragment parentFragment) {
		LOG.info("\nUSER ACTION \nApp crash dialog was opened");
		AlertUtil.showCrashAppAlertDialog(parentFragment.getActivity());
	}

}
