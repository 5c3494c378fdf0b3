/*
 * Persists a few app-configuration values in one private SharedPreferences file named after the
 * app package: a last-modified timestamp, an Environment, a topic version string, an upload rate
 * and a language string. Each store method opens an editor, writes one key and calls apply(),
 * which updates the in-memory preferences at once and writes to disk in the background. Each read
 * method first checks contains(), so an absent key returns a fixed fallback instead of the type's
 * default: null for the date and environment, an empty string for the two strings, and 10001 for
 * the rate.
 */
package com.wellatec.components.featureconfig.appconfig.manager.sharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.setup.Environment;

import java.util.Date;

public class SharedPreferencesHelper {
    private static final String LAST_MODIFIED_KEY = "last_modified_date";
    private static final String ACTIVE_ENVIRONMENT_KEY = "active_environment";
    private static final String IOT_TOPIC_VERSION_KEY = "iot_topic_version";
    private static final String MLT_UPLOAD_RATE = "mlt_upload_rate";
    private static final String DEVICE_LANGUAGE = "device_language";
    /**
     * Kept only to look up the preferences file on each call; Android returns the same
     * SharedPreferences instance for the same name, so repeated lookups share state.
     */
    private Context mContext;

    public SharedPreferencesHelper(Context context) {
        mContext = context;
    }

    public void storeLastModifiedDate(Date currentDate) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor();
        // Stored as epoch milliseconds; readLastModifiedDate rebuilds a Date from the same long.
        editor.putLong(LAST_MODIFIED_KEY, currentDate.getTime());
        editor.apply();
    }

    @Nullable
    public Date readLastModifiedDate() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        if (!sharedPreferences.contains(LAST_MODIFIED_KEY)) {
            return null;
        }
        long defaultValue = 0;
        long lastModifiedDateInMillis = sharedPreferences.getLong(LAST_MODIFIED_KEY, defaultValue);
        return new Date(lastModifiedDateInMillis);
    }

    public void storeActiveEnvironment(Environment environment) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor();
        // The constant's name is stored so readActiveEnvironment can rebuild it with valueOf; a
        // stored name with no matching constant makes that call throw IllegalArgumentException.
        editor.putString(ACTIVE_ENVIRONMENT_KEY, environment.name());
        editor.apply();
    }

    public Environment readActiveEnvironment() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.contains(ACTIVE_ENVIRONMENT_KEY) ? Environment.valueOf(sharedPreferences.getString(ACTIVE_ENVIRONMENT_KEY, null)) :
                null;
    }

    public void storeIotTopicVersion(String iotTopicVersion) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor();
        // Android treats putString with null as removing the key, so storing null makes
        // readIotTopicVersion return an empty string.
        editor.putString(IOT_TOPIC_VERSION_KEY, iotTopicVersion);
        editor.apply();
    }

    public String readIotTopicVersion() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.contains(IOT_TOPIC_VERSION_KEY) ? sharedPreferences.getString(IOT_TOPIC_VERSION_KEY, null) : "";
    }

    public void storeMltUploadRate(double mltUploadRate) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor();
        // Narrowed to float, so the value read back may differ slightly, e.g. 0.1 returns as
        // 0.10000000149011612.
        editor.putFloat(MLT_UPLOAD_RATE, (float) mltUploadRate);
        editor.apply();
    }

    public double readMltUploadRate() {
        double defaultValue = 10001;
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.contains(MLT_UPLOAD_RATE) ? sharedPreferences.getFloat(MLT_UPLOAD_RATE, (float) defaultValue) : defaultValue;
    }

    public void storeDeviceLanguage(String deviceLanguage) {
        SharedPreferences.Editor editor = getSharedPreferencesEditor();
        editor.putString(DEVICE_LANGUAGE, deviceLanguage);
        editor.apply();
    }

    public String readDeviceLanguage() {
        SharedPreferences sharedPreferences = getSharedPreferences();
        return sharedPreferences.contains(DEVICE_LANGUAGE) ? sharedPreferences.getString(DEVICE_LANGUAGE, "") : "";
    }

    private SharedPreferences.Editor getSharedPreferencesEditor() {
        return getSharedPreferences().edit();
    }

    private SharedPreferences getSharedPreferences() {
        String preferenceID = mContext.getPackageName();

        return mContext.getSharedPreferences(preferenceID, Context.MODE_PRIVATE);
    }
}
