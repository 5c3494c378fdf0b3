/*
 * Offers the log storage locations a menu can choose from. fetchData builds a new two-item list,
 * with the cache directory first and the documents directory second, both unselected, and hands it
 * straight to the listener. initialize only sets the flag that isInitialized reports, and
 * fetchData does not check it.
 */
package com.wellatec.myjobs.provider;

import android.content.Context;

import com.wellatec.components.menu.exception.provider.LogPathProviderInitializationException;
import com.wellatec.components.menu.provider.LogPathProvider;
import com.wellatec.components.menu.provider.LogPathProviderListener;
import com.wellatec.components.menu.uimodel.LogPathBaseItem;
import com.wellatec.components.menu.uimodel.LogPathCacheDirectoryItem;
import com.wellatec.components.menu.uimodel.LogPathDocumentsDirectoryItem;

import java.util.ArrayList;
import java.util.List;

public class LogPathProviderDefaultImpl implements LogPathProvider {

    private Context                mContext;
    private List<LogPathBaseItem> mLogPathBaseItemList = new ArrayList<>();
    private boolean                mIsInitialized       = false;


    public LogPathProviderDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void initialize() throws LogPathProviderInitializationException {
        mIsInitialized = true;
    }

    @Override
    public boolean isInitialized() {
        return mIsInitialized;
    }

    @Override
    public void fetchData(LogPathProviderListener listener) {
        LogPathCacheDirectoryItem cacheDirectoryItem = new LogPathCacheDirectoryItem("Cache Directory", false);
        LogPathDocumentsDirectoryItem documentsDirectoryItem = new LogPathDocumentsDirectoryItem("Documents Directory", false);

        // The list is rebuilt on each fetch.
        mLogPathBaseItemList = new ArrayList<>();
        mLogPathBaseItemList.add(cacheDirectoryItem);
        mLogPathBaseItemList.add(documentsDirectoryItem);

        // The listener is called without a null check, so callers must pass one; a null listener
        // throws NullPointerException after the list is built.
        listener.onFetchData(mLogPathBaseItemList);
    }
}
