package com.wellatec.jdservices.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.utils.log.TraceLog;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Package-private persistence for the ETag map and other string preferences in app-private shared
 * preferences.
 */
final class SharedPreferencesUtil {

  public static final String SHARED_PREFERENCES_KEY_DEVICE_ID = "jd_service_device_id";

  private static final String SHARED_PREFERENCES_NAME = "shared_preferences_jd_service";
  private static final String SHARED_PREFERENCES_KEY_BASE_URL = "jd_service_base_url";
  private static final String SHARED_PREFERENCES_KEY_ETAG_MAP = "jd_service_etag_map";
  private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

  private SharedPreferencesUtil() {
  }

  /**
   * Sets a value at a given key.
   *
   * @param value   to save.
   * @param key     where to save the value.
   * @param context required to get the shared preferences.
   * @return true if saved successful, otherwise false
   */
  public static boolean setPreferences(@Nullable final String value, @NonNull final String key, @NonNull final Context context) {
    // The key also serves as the preferences file name, so each value lives in its own file,
    // separate from the ETag map.
    final SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(key, Context.MODE_PRIVATE);
    final SharedPreferences.Editor editor = preferences.edit();
    editor.putString(key, value);
    // commit() writes synchronously and reports the outcome, which is why the result can be
    // returned.
    return editor.commit();
  }

  /**
   * Gets saved value at a given key.
   *
   * @param key     where the value should be saved.
   * @param context required to get the shared preferences.
   * @return value - <code>null</code> if value was not found.
   */
  @Nullable
  public static String getStringPreferences(@NonNull final String key, @NonNull final Context context) {
    // Must use the same key-named file as setPreferences, or the stored value will not be found.
    final SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(key, Context.MODE_PRIVATE);
    return preferences.getString(key, null);
  }

  /**
   * Store/override uriETagMap.
   *
   * @param uriETagMap map containing uris as keys and etags as values.
   * @param context    context required to access the preferences.
   * @return true if etag map was successfully modified, otherwise false.
   * @throws IllegalArgumentException if context or uriETagMap is null.
   */
  @TraceLog
  static boolean storeUriMap(final Map<String, String> uriETagMap, final Context context) throws IllegalArgumentException {
    if (null == uriETagMap || null == context) {
      throw new IllegalArgumentException("Context or uriETagMap is null");
    }

    boolean result = true;
    // The map is saved as one JSON string under a single key, so every store replaces the previous
    // map.
    final String uriETagMapJson = new Gson().toJson(uriETagMap);
    // The application context is used so that the preferences file is the same for any caller
    // context.
    final SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    final SharedPreferences.Editor editor = preferences.edit();
    editor.putString(SHARED_PREFERENCES_KEY_ETAG_MAP, uriETagMapJson);
    result &= editor.commit();

    return result;
  }

  /**
   * Returns the stored etag map.
   *
   * @param context required to get the shared preferences.
   * @return the map or <code>null</code> if was not found.
   * @throws IllegalArgumentException if context is null.
   */
  @TraceLog
  static Map<String, String> getUrlMap(final Context context) throws IllegalArgumentException {
    if (null == context) {
      throw new IllegalArgumentException("Context is null");
    }
    final SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    final String mapAsJson = sharedPreferences.getString(SHARED_PREFERENCES_KEY_ETAG_MAP, null);
    Map<String, String> result = null;

    if (null != mapAsJson) {
      final Gson gson = new Gson();
      try {
        // The TypeToken is needed for Gson to keep the generic String-to-String type instead of
        // producing an untyped map.
        result = gson.fromJson(mapAsJson, new TypeToken<HashMap<String, String>>() {
        }.getType());
      } catch (final JsonSyntaxException e) {
        e.printStackTrace();
      }
    }
    return result;
  }

  /**
   * Removes the saved etag map.
   *
   * @param context context required to access the preferences.
   * @return true if etag map was successfully removed, otherwise false.
   * @throws IllegalArgumentException if context is null.
   */
  @TraceLog
  static boolean resetUrlMap(final Context context) throws IllegalArgumentException {
    if (null == context) {
      throw new IllegalArgumentException("Context is null");
    }

    boolean result = true;
    final SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    final SharedPreferences.Editor editor = preferences.edit();
    // Only the ETag entry is removed; other keys in the same file stay.
    editor.remove(SHARED_PREFERENCES_KEY_ETAG_MAP);
    result &= editor.commit();
    return result;
  }


}
