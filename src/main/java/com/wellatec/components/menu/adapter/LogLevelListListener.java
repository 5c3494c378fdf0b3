package com.wellatec.components.menu.adapter;

import androidx.annotation.NonNull;

import com.wellatec.components.menu.uimodel.LogLevelBaseItem;

/**
 * Receives the log level item tapped in LogLevelListAdapter.
 */
public interface LogLevelListListener {

	/**
	 * Notifies the owner that the assigned adapter has been selected.
	 */
	void onItemSelected(@NonNull LogLevelBaseItem pLogLevelBaseItem);
}
