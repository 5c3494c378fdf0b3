/*
 * Declares a source of selectable environments: after initialize, fetchData lists them and
 * selectEnvironment applies a chosen item, both answering through the given listener.
 */
package com.wellatec.components.menu.provider;

import com.wellatec.components.menu.exception.provider.EnvironmentSelectionProviderInitializeException;
import com.wellatec.myjobs.menu.uimodel.EnvironmentBaseItem;

public interface EnvironmentSelectionProvider {

    void initialize() throws EnvironmentSelectionProviderInitializeException;
    boolean isInitialized();
    void fetchData(EnvironmentSelectionProviderListener environmentSelectionProviderListener);
    void selectEnvironment(final EnvironmentSelectionProviderListener environmentSelectionProviderListener, final EnvironmentBaseItem environmentBaseItem);

}
