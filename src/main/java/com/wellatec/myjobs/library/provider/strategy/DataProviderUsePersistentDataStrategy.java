package com.wellatec.myjobs.library.provider.strategy;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerDeserializeException;
import com.wellatec.myjobs.library.provider.DataProvider;

/**
 * Represents a strategy to load selection data from a persistent source.
 */
public interface DataProviderUsePersistentDataStrategy {

    /**
     * Loads selection data from a persistent source and sets the respective selection data in the data provider.
     *
     * @param dataProvider data provider that needs the selection data loaded from a persistent source
     */
    void setSelectedData(DataProvider dataProvider) throws
            SessionManagerPreferencesCouldNotLoadException,
            SessionManagerNoCurrentUserException,
            SelectionSessionManagerDeserializeException;
}
