package com.wellatec.components.menu.adapter;

import androidx.annotation.NonNull;

import com.wellatec.components.menu.uimodel.LogPathBaseItem;

/**
 * Receives the log path item tapped in LogPathListAdapter.
 */
public interface LogPathListListener {

	/**
	 * Notifies the owner that the assigned adapter has been selected.
	 */
	void onItemSelected(@NonNull LogPathBaseItem pLogPathBaseItem);

}
