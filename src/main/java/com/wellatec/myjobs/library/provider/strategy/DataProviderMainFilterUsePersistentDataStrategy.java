package com.wellatec.myjobs.library.provider.strategy;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.library.provider.DataProvider;

/**
 * A strategy to load selection data from persistence (see {@link com.wellatec.components.orgselection.api.SessionManager}
 * and {@link com.wellatec.myjobs.common.session.selection.SelectionSessionManager}).
 * <p>
 * The data provider is asked to set its selected items from the persistent storage of the session management.
 */
public class DataProviderMainFilterUsePersistentDataStrategy implements DataProviderUsePersistentDataStrategy {

    /**
     * Delegates entirely to the provider, so which persisted items are restored and how is decided
     * by the provider itself; the three checked exceptions propagate unchanged to the caller.
     */
    @Override
    public void setSelectedData(DataProvider dataProvider) throws SessionManagerPreferencesCouldNotLoadException,
            SelectionSessionManagerDeserializeException, SessionManagerNoCurrentUserException {
        dataProvider.setSelectedItems();
    }
}
