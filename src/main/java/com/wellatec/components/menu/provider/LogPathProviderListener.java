package com.wellatec.components.menu.provider;

import com.wellatec.components.menu.uimodel.LogPathBaseItem;

import java.util.List;

/**
 * Provides the listener for the log path model
 */
public interface LogPathProviderListener {

    /**
     * This interface has no error callback, so a failed fetch cannot be reported through the
     * listener.
     */
    void onFetchData(List<LogPathBaseItem> logPathBaseItemList);
}
