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
 * A simple session manager for the data persistence across multiple runs of the application.
 *
 * It can be used to store simple key value pairs which are then bound to the current
 * user. This allows the client to associate several values to a single user. 
 * The session manager has to be initialized once per application run before
 * values can be stored or loaded.
 * When a value is about to be stored, the session value map of the current
 * user will be loaded, the value or key overwritten and the map stored to
 * the persisted state. For the loading and storing, the {@link android.content.SharedPreferences}
 * are used.
 */
public class SessionManagerMockImpl implements SessionManager {
    
    /** The mIsInitialized status of the session manager. */
    private boolean mIsInitialized;
    
    /**
     * The session value {@link java.util.HashMap} which serves as the internal
     * store for the session values for a single run of the application.
     */
    private Map<String, Map<String, String>> mSessionValueHashMap = null;
    
    /** The {@link android.content.Context} which is needed for the SharedPreferences. */
    private Context mContext = null;
    
    /** The base identifier of the SharedPreferences. */
    private static final String SESSION_BASE_IDENTIFIER = "session";
    
    /** The key for stored session values. */
    private static final String SESSION_VALUES_MAP_KEY = "session_values";

    /** The key for the last sync date as long. */
    private static final String LAST_SYNC_KEY = "LastSyncDateAsLong";
    
    /** The key for the last sync date as a serialized string. */
    private static final String LAST_SYNC_LEGACY_KEY = "LastSyncDate";
    
    /**
     * The common key for storing user specific data, which aren't
     * key value pairs. 
     */
    private static final String SESSION_USER_DATA_MAP_KEY = "user_data_map";
    
    /**
     * The key for storing the current user account name,
     * which is important to set up the storing and loading
     * of session values.
     */
    private static final String USER_ACCOUNT_NAME_KEY = "user_account_name";

    /** The logger of the class. */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    
	/**
     * Constructs an instance of the {@link SessionManager}.
     * 
     * @param context The context used for shared preferences.
     */
    public SessionManagerMockImpl(final Context context) {
        super();
        mContext = context;
    }

    /**
     * {@inheritDoc}
     */
	@Override
    public void initialize() throws SessionManagerInitializeException {
        if (!mIsInitialized) {
            // The flag is set before loading and cleared again only on a load failure, so a failed
            // initialize() can be retried.
            mIsInitialized = true;
            
            LOG.debug("Initializing session manager.");
            
            // Create the session hash map
            mSessionValueHashMap = new HashMap<>();

            try {
                // Load all session values from shared preferences
                loadSessionValuesFromSharedPreferences();
            } catch (SessionManagerPreferencesCouldNotLoadException e) {
                // Reset the mIsInitialized status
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
    public boolean isInitialized() {
        return mIsInitialized;
    }

    /**
     * {@inheritDoc}
     */
	@Override
    public void setValueForKey(final String key, final String value) throws SessionManagerNoCurrentUserException {
        // Every per-user method assumes initialize() has run: until then mSessionValueHashMap is
        // null and any lookup on it throws a NullPointerException.
        String userAccountName = getUserAccountName();
        
        if (userAccountName == null) {
            throw new SessionManagerNoCurrentUserException("User account name has to be set before a value can be persisted!");
        }
        
        // The user scope is the current user
        Map<String, String> userValueMap = mSessionValueHashMap.get(userAccountName);
        
        // If no value map has yet been persisted, create an empty map
        if (userValueMap == null) {
            LOG.debug("No user value map found. Creating an empty hash map.");
            userValueMap = new HashMap<>();
            mSessionValueHashMap.put(userAccountName, userValueMap);
        }
        
        // Check if the current change is dirty
        if (isDirtyChange(key, value, userValueMap)) {
            LOG.debug("Value change is dirty. Saving changes.");
            // Insert the key value pair into the session value hash map
            userValueMap.put(key, value);
            // Serializes the whole map of all users and shared maps, not just this entry.
            saveSessionValuesToSharedPreferences();
        } else {
            LOG.debug("Value change is not dirty. No save needed.");
        }
    }
    
    /**
     * {@inheritDoc}
     */
	@Override
    public void setValueForKeyForAllUsers(final String mapName, 
                                          final String key, 
                                          final String value) {
        // mapName shares one namespace with user account names and with SESSION_USER_DATA_MAP_KEY,
        // so a user named like a shared map reads and writes the same entries.
        Map<String, String> currentValueMap = mSessionValueHashMap.get(mapName);
        
        // If no value map has yet been persisted, create an empty map
        if (currentValueMap == null) {
            LOG.debug("No user independent value map found. Creating an empty hash map.");
            currentValueMap = new HashMap<>();
            mSessionValueHashMap.put(mapName, currentValueMap);
        }

        // Check if the current change is dirty
        if (isDirtyChange(key, value, currentValueMap)) {
            LOG.debug("Value change is dirty. Saving changes.");
            // Insert the key value pair into the session value hash map
            currentValueMap.put(key, value);
            saveSessionValuesToSharedPreferences();
        } else {
            LOG.debug("Value change is not dirty. No save needed.");
        }
    }

    /**
     * {@inheritDoc}
     */
	@Override
    public String getValueForKey(final String key) throws SessionManagerNoCurrentUserException {
        // This key is answered before any user check, so it returns "dev" even with no current
        // user and ignores any stored value.
        String value = null;
        if (key.equals("environment_display_name")) {
            return "dev";
        } else {
            String userAccountName = getUserAccountName();

            if (userAccountName == null) {
                throw new SessionManagerNoCurrentUserException("User account name has to be set before a value can be loaded!");
            }

            // The user scope is the current user
            Map<String, String> userValueMap = mSessionValueHashMap.get(userAccountName);

            if (userValueMap != null) {
                // Get the value for the key
                value = userValueMap.get(key);
            } else {
                LOG.warn("The value map for " + userAccountName
                        + " does not exist. Unable to load value for key " + key + ".");
            }

            return value;
        }
    }
    
    /**
     * {@inheritDoc}
     */
	@Override
    public String getValueForKeyForAllUsers(final String mapName, final String key) {
        String value = null;
        Map<String, String> userIndependentKeyValueMap = mSessionValueHashMap.get(mapName);
        
        if (userIndependentKeyValueMap != null) {
            value = userIndependentKeyValueMap.get(key);
        } else {
            LOG.warn("The value map for " + mapName
                    + " does not exist. Unable to load value for key " + key + ".");
        }
        
        return value;
    }
    
    /**
     * {@inheritDoc}
     */
	@Override
    public void removeValueForKey(final String key) throws SessionManagerNoCurrentUserException {
        String userAccountName = getUserAccountName();
        
        if (userAccountName == null) {
            throw new SessionManagerNoCurrentUserException("User account name has to be set before a value can be removed!");
        }
        
        // The user scope is the current user
        Map<String, String> userValueMap = mSessionValueHashMap.get(userAccountName);
        
        if (userValueMap != null) {
            userValueMap.remove(key);
            // Perform a save
            saveSessionValuesToSharedPreferences();
        } else {
            LOG.warn("The value map for " + userAccountName
                    + " does not exist. Unable to remove value for key " + key + ".");
        }
    }

    /**
     * {@inheritDoc}
     */
	@Override
    public void removeValueForKeyForAllUsers(final String mapName, final String key) {
        Map<String, String> userIndependentKeyValueMap = mSessionValueHashMap.get(mapName);
        
        if (userIndependentKeyValueMap != null) {
            userIndependentKeyValueMap.remove(key);
            // Perform a save
            saveSessionValuesToSharedPreferences();
        } else {
            LOG.warn("The value map for " + mapName
                    + " does not exist. Unable to remove value for key " + key + ".");
        }
    }

    /**
     * {@inheritDoc}
     */
	@Override
    public void removeAllValues() {
        // With no current user this is null, so only a map stored under a null key is removed from
        // memory.
        String userAccountName = getUserAccountName();
        
        // Remove all values from the session value map
        mSessionValueHashMap.remove(userAccountName);
        
        // Persist the remaining session values
        saveSessionValuesToSharedPreferences();
    }
    
    /**
     * {@inheritDoc}
     */
	@Override
    public String getUserAccountName() {
        String userAccountName = null;
        Map<String, String> userIndependentKeyValueMap = mSessionValueHashMap.get(SESSION_USER_DATA_MAP_KEY);
        
        if (userIndependentKeyValueMap != null) {
            userAccountName = userIndependentKeyValueMap.get(USER_ACCOUNT_NAME_KEY);
        } else {
            LOG.warn("The user data map does not exist. Unable to load user account name.");
        }
        
        return userAccountName;
    }
    
    /**
     * {@inheritDoc}
     */
	@Override
    public void setUserAccountName(final String userAccountName) {
        Map<String, String> userIndependentKeyValueMap = mSessionValueHashMap.get(SESSION_USER_DATA_MAP_KEY);
        
        // If no value map has yet been persisted, create an empty map
        if (userIndependentKeyValueMap == null) {
            LOG.debug("No user data map found. Creating an empty hash map.");
            userIndependentKeyValueMap = new HashMap<>();
            mSessionValueHashMap.put(SESSION_USER_DATA_MAP_KEY, userIndependentKeyValueMap);
        }

        // Check if the current change is dirty
        if (isDirtyChange(USER_ACCOUNT_NAME_KEY, userAccountName, userIndependentKeyValueMap)) {
            LOG.debug("User account name change is dirty. Saving changes.");
            // Insert the key value pair into the session value hash map
            userIndependentKeyValueMap.put(USER_ACCOUNT_NAME_KEY, userAccountName);
            saveSessionValuesToSharedPreferences();
        } else {
            LOG.debug("User account name change is not dirty. No save needed.");
        }
    }
    
    /**
     * {@inheritDoc}
     */
	@Override
    public void removeUserAccountName() {
        Map<String, String> userIndependentKeyValueMap = mSessionValueHashMap.get(SESSION_USER_DATA_MAP_KEY);
        
        if (userIndependentKeyValueMap != null) {
            userIndependentKeyValueMap.remove(USER_ACCOUNT_NAME_KEY);
            // Perform a save
            saveSessionValuesToSharedPreferences();
        } else {
            LOG.warn("The user data map does not exist. Unable to remove user account name.");
        }
    }
    
    @Override
    public void removeLastSyncDate() {
        removeKey(LAST_SYNC_KEY);
    }
    
    @Nullable
    @Override
    public Date getLastSyncDate() {
        SharedPreferences sharedPreferences = getSessionSharedPreferences();
        Date lastSyncDate = null;
        
        // Try to load the legacy last sync if available!
        String legacyLastSynDateAsString = sharedPreferences.getString(LAST_SYNC_LEGACY_KEY, null);
        if (legacyLastSynDateAsString != null) {
            try {
                lastSyncDate = TimeUtil.convertStringToDate(legacyLastSynDateAsString);
                setLastSyncDate(lastSyncDate);
            } catch (ParseException e) {
                LOG.info("Invalid data was found!", e);
            }
            // Remove the legacy value as it is outdated
            removeKey(LAST_SYNC_LEGACY_KEY);
        } else {
            long lastSyncDateAsLong = sharedPreferences.getLong(LAST_SYNC_KEY, 0);
            // 0 is the default for a missing key, so a stored date at the epoch also reads as
            // null.
            if (0 != lastSyncDateAsLong) {
                lastSyncDate = new Date(lastSyncDateAsLong);
            }
        }
        
        return lastSyncDate;
    }
    
    @Override
    public void setLastSyncDate(final Date lastSuccessfulSyncDate) {
        SharedPreferences.Editor sessionSharedPreferencesEditor = getSessionSharedPreferencesEditor();
        
        // lastSuccessfulSyncDate must not be null. The value is stored as epoch milliseconds and
        // written asynchronously by apply().
        sessionSharedPreferencesEditor.putLong(LAST_SYNC_KEY, lastSuccessfulSyncDate.getTime());
        
        sessionSharedPreferencesEditor.apply();
    }
    
    /**
     * apply() writes asynchronously, so a read right after sees the in-memory preferences state,
     * not necessarily the disk state.
     */
    private void removeKey(final String keyToRemove) {
        SharedPreferences.Editor sessionSharedPreferencesEditor = getSessionSharedPreferencesEditor();
        sessionSharedPreferencesEditor.remove(keyToRemove);
        sessionSharedPreferencesEditor.apply();
    }
    
    /**
     * Loads the session values from the {@link android.content.SharedPreferences}.
     * This is done through deserializing the JSON which is persisted as
     * a String in the {@link android.content.SharedPreferences}.
     * 
     * @throws SessionManagerPreferencesCouldNotLoadException if the session
     *             preferences could not be loaded.
     */
    private void loadSessionValuesFromSharedPreferences() throws SessionManagerPreferencesCouldNotLoadException {
        SharedPreferences sharedPreferences = getSessionSharedPreferences();
        String sessionValuesMapAsJson = sharedPreferences.getString(SESSION_VALUES_MAP_KEY, null);
        
        if (sessionValuesMapAsJson != null) {
            // Initialize a new GSON instance.
            Gson gson = new GsonBuilder().create();
            
            // The type definition for the hash map data structure
            Type type = new TypeToken<HashMap<String, HashMap<String, String>>>() {}.getType();

            try {
                // Try to de-serialize the GSON
                mSessionValueHashMap = gson.fromJson(sessionValuesMapAsJson, type);
            } catch (JsonSyntaxException jsonSyntaxException) {
                LOG.error("Error while loading the serialized session JSON.");
                // On failure the previous map stays in place, and initialize() resets its flag
                // before rethrowing.
                throw new SessionManagerPreferencesCouldNotLoadException("Unable to load session values. The serialized session JSON could be invalid.");
            }
        } else {
            LOG.debug("Cannot load value maps because they have never been saved.");
        }
    }
    
    /**
     * Saves the internal session values to the 
     * {@link android.content.SharedPreferences}
     * as a serialized JSON string.
     */
    private void saveSessionValuesToSharedPreferences() {
        LOG.debug("Session values are saved to shared preferences");
        // Initialize a new GSON instance.
        Gson gson = new GsonBuilder().create();
        String sessionValuesAsJson = gson.toJson(mSessionValueHashMap);
        
        SharedPreferences.Editor sessionSharedPreferencesEditor = 
                getSessionSharedPreferencesEditor();
        // Persist the session value map as a serialized string
        sessionSharedPreferencesEditor.putString(SESSION_VALUES_MAP_KEY, sessionValuesAsJson);
        sessionSharedPreferencesEditor.apply();
    }
    
    /**
     * Gets the session {@link android.content.SharedPreferences.Editor}.
     * 
     * @return The session {@link android.content.SharedPreferences.Editor}.
     */
    private SharedPreferences.Editor getSessionSharedPreferencesEditor() {
        return getSessionSharedPreferences().edit();
    }
    
    /**
     * Gets the session {@link android.content.SharedPreferences}.
     * 
     * @return The session {@link android.content.SharedPreferences}.
     */
    private SharedPreferences getSessionSharedPreferences() {
        // The file name is the app package name followed by ".session", so it is separate from
        // other preference files of the app. MODE_PRIVATE limits access to this app.
        String packageName = mContext.getPackageName() + "." + SESSION_BASE_IDENTIFIER;
        return mContext.getSharedPreferences(packageName, Context.MODE_PRIVATE);
    }

    /**
     * Determines if a change contains a dirty change. A change is dirty if
     * the map does not contain the key from the change. This means it is
     * dirty because new data would be inserted into the current map.
     * <br>
     * If the key is contained and the value of the key is the same as
     * change value, no changes would be inserted into the map.
     * 
     * @param key The key of the change.
     * @param value The value of the change.
     * @param userValueMap The map.
     * @return <code>true</code> if the change is dirty and therefore the
     *          persisting should contain the change, <code>false</code>
     *          if the change will not yield changes in the map.
     */
    private boolean isDirtyChange(final String key, final String value, final Map<String, String> userValueMap) {
        LOG.debug("Change in session manager is dirty change. Key: " + key + " Value: " + value);
        boolean dirtyChange = true;
        boolean containsKey = true;
        String persistedValue = null;

        // Check whether the user value map contains the key from the change
        containsKey = userValueMap.containsKey(key);
        
        // If the user value map contains the key from the change
        if (containsKey) {
            // Get the current persisted value from the map
            persistedValue = userValueMap.get(key);
            
            // A key present with a null value always counts as dirty, even when the new value is
            // null too. A missing key is dirty for any value, including null.
            if (persistedValue != null && persistedValue.equals(value)) {
                // If the persisted value equals the change value, no modification
                // needs to be performed.
                LOG.debug("The new value for the key " + key
                        + " is equals the persisted value. No dirty change.");
                dirtyChange = false;
            } else {
                // If the persisted value is null or differs, then 
                // there are changes to be persisted
                LOG.debug("The current value for the key " + key + " is " + persistedValue
                        + ", the new value " + value + ". Dirty change.");
                dirtyChange = true;
            }
        } else {
            LOG.debug("The value map for this user does not contain the key " + key
                    + ". Dirty change.");
            // If the value does not contain the new key,
            // the change contains dirty data.
            dirtyChange = true;
        }
        
        return dirtyChange;
    }

}
