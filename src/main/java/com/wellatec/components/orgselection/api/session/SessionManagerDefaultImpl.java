/*
 * Keeps string values per user and per named area in a two-level map, and mirrors the whole map as
 * JSON into a private SharedPreferences file. The outer map is keyed by user account name, by
 * persist area name, or by the user_data_map entry holding the current account name. Per-user
 * methods resolve that name first and throw when it is absent. initialize must run first, because
 * it creates or loads the outer map that the other map methods use. The last sync date is kept
 * separately, as a plain long entry in the same file.
 */
package com.wellatec.components.orgselection.api.session;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerInitializeException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerPreferencesCouldNotLoadException;
import com.wellatec.myjobs.common.util.TimeUtil;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class serves as an abstraction for storing runtime values.
 * <p/>
 * This manager utilizes {@link java.util.Map} objects to store session values.
 * These maps are saved into SharedPreferences via the Gson library for
 * within serialization. Be sure to keep the data stored in here as
 * light as possible so the serialization can be performed as fast as
 * possible without infringing into the UI thread's allotted processing
 * time.
 * <p/>
 */
public class SessionManagerDefaultImpl implements SessionManager
{
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    // Name of the session base shared preference file.
    private static final String SESSION_BASE_IDENTIFIER = "session";
    private static final String SESSION_VALUES_MAP_KEY = "session_values";
    private static final String SESSION_USER_DATA_MAP_KEY = "user_data_map";

    // SessionManager storage keys
    private static final String LAST_SYNC_KEY = "LastSyncDateAsLong";
    private static final String LAST_SYNC_LEGACY_KEY = "LastSyncDate";
    private static final String USER_ACCOUNT_NAME_KEY = "user_account_name";

    private Context mContext = null;
    private boolean mIsInitialized = false;

    // Stores value maps for all users.
    private Map<String, Map<String, String>> mSessionValueHashMap = null;



    /**
     * Creates a new instance of the SessionManagerDefaultImpl class.
     *
     * @param context The context of the application.
     */
    public SessionManagerDefaultImpl(Context context)
    {
        mContext = context;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void initialize() throws SessionManagerInitializeException
    {
        if (!mIsInitialized) {
            // Set before loading and cleared again if loading fails, so a failed initialize can be
            // retried; after a success, repeated calls do nothing and stored values are not
            // reloaded.
            mIsInitialized = true;

            LOG.debug("Initializing session manager.");

            // This empty map remains when no JSON has been saved yet; otherwise loading replaces
            // it with the deserialized map.
            mSessionValueHashMap = new HashMap<String, Map<String, String>>();

            try {
                loadSessionValuesFromSharedPreferences();
            } catch (SessionManagerPreferencesCouldNotLoadException e) {
                mIsInitialized = false;
                LOG.error("Error while loading session values.");
                throw new SessionManagerInitializeException("Error while loading session values.", e);
            }
        } else {
            LOG.debug("Session manager has already been initialized.");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInitialized()
    {
        return mIsInitialized;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setValueForKey(String key, String value) throws SessionManagerNoCurrentUserException
    {
        // The current account name picks the inner map that receives the value; without one,
        // nothing is stored.
        String currentUserAccountName = getUserAccountName();

        if (currentUserAccountName == null) {
            throw new SessionManagerNoCurrentUserException("User account name has to be set before a value can be persisted!");
        } else {
            Map<String, String> valueMap = mSessionValueHashMap.get(currentUserAccountName);

            // Check if any value map has been created for this user.
            if (valueMap == null) {
                LOG.debug("No user value map found. Creating an empty hash map.");
                // Inner maps are created lazily. A new map is empty, so the following dirty check
                // always passes and the new map is saved in the same write.
                valueMap = new HashMap<String, String>();
                mSessionValueHashMap.put(currentUserAccountName, valueMap);
            }

            // Check and save the value if it is a dirty change.
            if (isDirtyChange(key, value, valueMap)) {
                LOG.debug("Value change is dirty. Saving changes.");
                valueMap.put(key, value);
                // Each real change rewrites the JSON for every user and area; an unchanged value
                // skips the write.
                saveSessionValuesToSharedPreferences();
            } else {
                LOG.debug("Value change is not dirty. No save needed.");
            }
        }
    }

    @Override
    public void setValueForKeyForAllUsers(String persistAreaName, String key, String value)
    {
        // The area name is used directly as an outer key, in the same map as account names and the
        // user data entry, and no current user is needed.
        String currentUserAccountName = persistAreaName;
        Map<String, String> valueMap = mSessionValueHashMap.get(currentUserAccountName);

        // Check if any value map has been created for this persist area.
        if (valueMap == null) {
            LOG.debug("No user independent value map found. Creating an empty hash map.");
            valueMap = new HashMap<String, String>();
            mSessionValueHashMap.put(currentUserAccountName, valueMap);
        }

        // Check and save the value if it is a dirty change.
        if (isDirtyChange(key, value, valueMap)) {
            LOG.debug("Value change is dirty. Saving changes.");
            valueMap.put(key, value);
            saveSessionValuesToSharedPreferences();
        } else {
            LOG.debug("Value change is not dirty. No save needed.");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getValueForKey(String key) throws SessionManagerNoCurrentUserException
    {
        String currentUserAccountName = getUserAccountName();
        String value = null;

        if (currentUserAccountName == null) {
            throw new SessionManagerNoCurrentUserException("User account name has to be set before a value can be loaded!");
        } else {
            Map<String, String> valueMap = mSessionValueHashMap.get(currentUserAccountName);
            if (valueMap != null) {
                // The result is null both when the user has no map yet and when the key is absent;
                // only a missing account name throws.
                value = valueMap.get(key);
            } else {
                LOG.warn("The value map for " + currentUserAccountName + " does not exist. Unable to load value for key " + key + ".");
            }
        }

        return value;
    }

    @Override
    public String getValueForKeyForAllUsers(String persistAreaName, String key)
    {
        String value = null;
        Map<String, String> valueMap = mSessionValueHashMap.get(persistAreaName);
        if (valueMap != null) {
            value = valueMap.get(key);
        } else {
            LOG.warn("The value map for " + persistAreaName + " does not exist. Unable to load value for key " + key + ".");
        }

        return value;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeValueForKey(String key) throws SessionManagerNoCurrentUserException
    {
        String currentUserAccountName = getUserAccountName();

        if (currentUserAccountName == null) {
            throw new SessionManagerNoCurrentUserException("User account name has to be set before a value can be removed!");
        } else {
            Map<String, String> valueMap = mSessionValueHashMap.get(currentUserAccountName);
            if (valueMap != null) {
                valueMap.remove(key);
                // The file is rewritten even when the key was not in the map.
                saveSessionValuesToSharedPreferences();
            } else {
                LOG.warn("The value map for " + currentUserAccountName + " does not exist. Unable to remove value for key " + key + ".");
            }
        }
    }

    @Override
    public void removeValueForKeyForAllUsers(String persistAreaName, String key)
    {
        Map<String, String> valueMap = mSessionValueHashMap.get(persistAreaName);
        if (valueMap != null) {
            valueMap.remove(key);
            saveSessionValuesToSharedPreferences();
        } else {
            LOG.warn("The value map for " + persistAreaName + " does not exist. Unable to remove value for key " + key + ".");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeAllValues()
    {
        // A null account name removes the entry stored under the null key. In every case the
        // remaining maps are saved again, so only this user's part is removed from the stored JSON.
        String currentUserAccountName = getUserAccountName();
        mSessionValueHashMap.remove(currentUserAccountName);
        saveSessionValuesToSharedPreferences();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getUserAccountName()
    {
        // The account name lives in its own inner map under the user_data_map outer key, so it is
        // saved and loaded with the other values; it is null until setUserAccountName has run, or
        // when loading found none.
        Map<String, String> userDataHashMap = mSessionValueHashMap.get(SESSION_USER_DATA_MAP_KEY);
        String userAccountName = null;

        if (userDataHashMap != null) {
            userAccountName = userDataHashMap.get(USER_ACCOUNT_NAME_KEY);
        } else {
            LOG.warn("The user data map does not exist. Unable to load user account name.");
        }

        return userAccountName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setUserAccountName(String userAccountName)
    {
        Map<String, String> userDataHashMap = mSessionValueHashMap.get(SESSION_USER_DATA_MAP_KEY);

        // Check if a user data map exists in the session manager.
        if (userDataHashMap == null) {
            LOG.debug("No user data map found. Creating an empty hash map.");
            userDataHashMap = new HashMap<String, String>();
            mSessionValueHashMap.put(SESSION_USER_DATA_MAP_KEY, userDataHashMap);
        }

        // Check and store the value if it is a dirty change.
        if (isDirtyChange(USER_ACCOUNT_NAME_KEY, userAccountName, userDataHashMap)) {
            LOG.debug("User account name change is dirty. Saving changes.");
            // A new name switches which inner map later per-user calls use, and the previous
            // user's map stays stored.
            userDataHashMap.put(USER_ACCOUNT_NAME_KEY, userAccountName);
            saveSessionValuesToSharedPreferences();
        } else {
            LOG.debug("User account name change is not dirty. No save needed.");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeUserAccountName()
    {
        Map<String, String> userDataHashMap = mSessionValueHashMap.get(SESSION_USER_DATA_MAP_KEY);

        if (userDataHashMap != null) {
            // After removal, per-user get, set and remove calls throw until a name is set again.
            userDataHashMap.remove(USER_ACCOUNT_NAME_KEY);
            saveSessionValuesToSharedPreferences();
        } else {
            LOG.warn("The user data map does not exist. Unable to remove user account name.");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeLastSyncDate()
    {
        // Only the long entry is removed; it lives directly in the preferences file, not inside
        // the JSON map.
        removeKey(LAST_SYNC_KEY);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nullable
    public Date getLastSyncDate()
    {
        SharedPreferences sharedPreferences = getSessionSharedPreferences();
        Date lastSyncDate = null;

        //Fallback to old Last Sync-Date
        String lastSyncDateAsOldString = sharedPreferences.getString(LAST_SYNC_LEGACY_KEY, null);

        // A value under the legacy string key takes precedence: it is parsed, written again as a
        // long, and the legacy key is removed whether or not parsing succeeded, so each legacy
        // value is read only once.
        if (lastSyncDateAsOldString != null) {
            try {
                lastSyncDate = TimeUtil.convertStringToDate(lastSyncDateAsOldString);
                setLastSyncDate(lastSyncDate);
            } catch (ParseException e) {
                // On a parse failure the method returns null, and the removal below discards the
                // legacy value.
                LOG.info("Invalid data was found!", e);
            }

            removeKey(LAST_SYNC_LEGACY_KEY);
        } else {
            // 0 is the default for a missing entry and means no date, so a stored time of exactly
            // 0 ms also yields null.
            long lastSyncDateAsLong = sharedPreferences.getLong(LAST_SYNC_KEY, 0);
            if (0 != lastSyncDateAsLong) {
                lastSyncDate = new Date(lastSyncDateAsLong);
            }
        }

        return lastSyncDate;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setLastSyncDate(Date lastSyncDate)
    {
        SharedPreferences.Editor editor = getSessionSharedPreferencesEditor();

        // Stored as milliseconds since the epoch, so lastSyncDate must not be null. apply updates
        // the in-memory preferences at once and writes to disk in the background, so a following
        // getLastSyncDate sees the new value.
        editor.putLong(LAST_SYNC_KEY, lastSyncDate.getTime());
        editor.apply();
    }

    private void removeKey(String key)
    {
        // The last sync keys are stored next to session_values in the same preferences file.
        SharedPreferences.Editor editor = getSessionSharedPreferencesEditor();

        editor.remove(key);
        editor.apply();
    }

    private void loadSessionValuesFromSharedPreferences() throws SessionManagerPreferencesCouldNotLoadException
    {
        SharedPreferences sharedPreferences = getSessionSharedPreferences();
        // The whole outer map is one JSON string; when it is missing, the empty map made by
        // initialize is kept.
        String serializedJsonString = sharedPreferences.getString(SESSION_VALUES_MAP_KEY, null);

        if (serializedJsonString != null) {
            Gson gson = new GsonBuilder().create();
            // The anonymous TypeToken subclass keeps the nested generic type, so Gson builds
            // HashMaps of strings for the inner maps.
            Type type = new TypeToken<HashMap<String, HashMap<String, String>>>(){}.getType();

            try {
                mSessionValueHashMap = gson.fromJson(serializedJsonString, type);
            } catch (JsonSyntaxException e) {
                LOG.error("Error while loading the serialized session JSON.");
                // initialize catches this, clears its flag and rethrows it as an initialization
                // failure.
                throw new SessionManagerPreferencesCouldNotLoadException("Unable to load session values. " +
                        "The serialized session JSON could be invalid.");
            }
        } else {
            LOG.debug("Cannot load value maps because they have never been saved.");
        }
    }

    private void saveSessionValuesToSharedPreferences()
    {
        LOG.debug("Session values are saved to shared preferences");

        // Serialize the session value map object to a String so it can be saved into SharedPreferences.
        SharedPreferences.Editor sharedPreferencesEditor = getSessionSharedPreferencesEditor();
        Gson gson = new GsonBuilder().create();
        // Serializes the entire outer map, every user and area, on each call.
        String serializedSessionManagerMap = gson.toJson(mSessionValueHashMap);
        sharedPreferencesEditor.putString(SESSION_VALUES_MAP_KEY, serializedSessionManagerMap);
        sharedPreferencesEditor.apply();
    }

    private SharedPreferences.Editor getSessionSharedPreferencesEditor() {
        return getSessionSharedPreferences().edit();
    }

    private SharedPreferences getSessionSharedPreferences() {
        // The file name is the app's package name followed by ".session"; MODE_PRIVATE limits
        // access to this app.
        String identifier = mContext.getPackageName() + "." + SESSION_BASE_IDENTIFIER;

        return mContext.getSharedPreferences(identifier, Context.MODE_PRIVATE);
    }

    private boolean isDirtyChange(String key, String value, Map<String, String> valueMap)
    {
        boolean isDirtyChange;

        LOG.debug("Change in session manager is dirty change. Key: " + key + " Value: " + value);

        // A key that is absent or mapped to null always counts as changed, even when the new value
        // is also null. For a stored "a", setting "a" again is not a change, while "b" is.
        if (valueMap.containsKey(key)) {
            String currentValue = valueMap.get(key);
            if (currentValue != null && currentValue.equals(value)) {
                isDirtyChange = false;
                LOG.debug("The new value for the key " + key + " is equals the persisted value. No dirty change.");
            } else {
                isDirtyChange = true;
                LOG.debug("The current value for the key " + key + " is " + currentValue + ", the new value " + value + ". Dirty change.");
            }
        } else {
            isDirtyChange = true;
            LOG.debug("The value map for this user does not contain the key " + key + ". Dirty change.");
        }

        return isDirtyChange;
    }
}
