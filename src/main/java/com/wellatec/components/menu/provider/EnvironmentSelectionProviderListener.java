/*
 * Callbacks for EnvironmentSelectionProvider: the fetched environment list, an error, or the
 * notice that the environment was changed.
 */
package com.wellatec.components.menu.provider;

import com.wellatec.components.menu.exception.provider.MenuProviderBaseException;
import com.wellatec.myjobs.menu.uimodel.EnvironmentBaseItem;

import java.util.List;

public interface EnvironmentSelectionProviderListener {
    void onFetchData(List<EnvironmentBaseItem> listEnvironmentBaseItems);
    void onError(final MenuProviderBaseException menuProviderBaseException);
    void onEnvironmentChanged();
}
