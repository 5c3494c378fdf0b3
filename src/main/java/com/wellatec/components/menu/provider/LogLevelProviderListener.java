/*
 * Callbacks for LogLevelProvider: the fetched list of log levels, the level that was selected, or
 * a debug-settings error.
 */
package com.wellatec.components.menu.provider;

import com.wellatec.components.menu.exception.provider.DebugSettingsProviderBaseException;
import com.wellatec.components.menu.uimodel.LogLevelBaseItem;

import java.util.List;

public interface LogLevelProviderListener {
    /**
     * Interface methods are public anyway, so this modifier changes nothing.
     */
    public void onFetchDataFromLogLevelProvider(
        List<LogLevelBaseItem> logLevelBaseItemList);
    void onError(final DebugSettingsProviderBaseException debugSettingsProviderBaseException);

    void onLogLevelSelected(final LogLevelBaseItem selectedLogLevelBaseItem);
}
