package com.wellatec.components.menu.adapter;

import com.wellatec.myjobs.menu.uimodel.EnvironmentBaseItem;

/**
 * Receives the environment item a user tapped in EnvironmentAdapter.
 */
public interface EnvironmentListListener {

/*
 * ===========================================================================================
 * Public abstract methods
 * ===========================================================================================
 */

	/**
	 * Notifies the owner that the assigned adapter has been selected.
	 */
	void onItemSelected(EnvironmentBaseItem pJdMenuBaseItem);

}
