package com.wellatec.myjobs.menu.strategy;

import androidx.fragment.app.Fragment;

/**
 * Interface of the strategy design pattern to offer the for the DebugSettings the corresponding onclick behavior .
 */
public interface DebugSettingsItemClickBaseStrategy {

	/**
	 * Receives the fragment that hosts the clicked debug settings item.
	 */
	public void onDebugSettingsItemClicked(Fragment parentFragment);
}
