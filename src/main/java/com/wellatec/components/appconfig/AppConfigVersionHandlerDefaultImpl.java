/*
 * Keeps the last used app version string in a private SharedPreferences file whose name is also
 * used as the key. Each method reopens that file from the stored context, so the object holds no
 * state besides the context.
 */
package com.wellatec.components.appconfig;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Implementation for the AppConfigVersionHandler.
 *
 * @see AppConfigVersionHandler
 */
public class AppConfigVersionHandlerDefaultImpl implements AppConfigVersionHandler {

    private static final String LAST_USED_APP_VERSION_IDENTIFIER = "JDLastUsedAppVersion";

    private static final String DEFAULT_VERSION = "1.0.0";

    private Context mContext;

    public AppConfigVersionHandlerDefaultImpl(Context context) {
        mContext = context;
    }

    @Override
    public void setLastUsedAppVersion(String version) {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(LAST_USED_APP_VERSION_IDENTIFIER, Context.MODE_PRIVATE);
        // apply writes to disk asynchronously, but reads in the same process see the new value at
        // once.
        sharedPreferences.edit().putString(LAST_USED_APP_VERSION_IDENTIFIER, version).apply();
    }

    @Override
    public String getLastUsedAppVersion() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(LAST_USED_APP_VERSION_IDENTIFIER, Context.MODE_PRIVATE);
        // Returns "1.0.0" when nothing has been saved and after removeLastAppVersion.
        return sharedPreferences.getString(LAST_USED_APP_VERSION_IDENTIFIER, DEFAULT_VERSION);
    }

    @Override
    public void removeLastAppVersion() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(LAST_USED_APP_VERSION_IDENTIFIER, Context.MODE_PRIVATE);
        // clear empties the whole file. That removes only the version because this class writes no
        // other key to it.
        sharedPreferences.edit().clear().apply();
    }
}
