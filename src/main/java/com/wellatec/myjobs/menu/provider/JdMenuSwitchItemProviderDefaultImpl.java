/*
 * Reports whether the menu switch is on by reading the selected flag of the all-selection status
 * from a SelectionSessionManager obtained through ClassManager for the stored context.
 * Initialization failures and a missing current user are both wrapped in
 * MenuSwitchItemProviderSwitchStatusException, so callers handle one checked type.
 */
package com.wellatec.myjobs.menu.provider;

import android.content.Context;

import com.wellatec.components.menu.adapter.strategy.onbind.provider.JdMenuSwitchItemProvider;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.exceptions.provider.menuswitchitem.MenuSwitchItemProviderSwitchStatusException;
import com.wellatec.myjobs.common.session.selection.SelectionSessionManager;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerInitializeException;

public class JdMenuSwitchItemProviderDefaultImpl implements JdMenuSwitchItemProvider{

	private Context mContext;

	public JdMenuSwitchItemProviderDefaultImpl(Context context){
		mContext = context;
	}

	@Override
	public boolean getSwitchStatus() throws  MenuSwitchItemProviderSwitchStatusException {
		// A manager instance is requested on every call. Nothing is cached in a field, so each
		// status check goes through a fresh lookup.
		SelectionSessionManager selectionSessionManager =
				ClassManager.createInstanceForInterface(SelectionSessionManager.class, mContext);

		try {
			// initialize() runs before getSelectionAllStatus() on every call, so the status is
			// read only after initialization has succeeded.
			selectionSessionManager.initialize();
			return selectionSessionManager.getSelectionAllStatus().isSelected();
		} catch (SelectionSessionManagerInitializeException | SessionManagerNoCurrentUserException ex) {
			final String message = "JdMenuSwitchItemProviderDefaultImpl failed to get switch status because" + ex.getMessage();
			throw new MenuSwitchItemProviderSwitchStatusException(message, ex);
		}
	}
}
