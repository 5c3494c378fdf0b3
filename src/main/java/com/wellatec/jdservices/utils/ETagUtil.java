package com.wellatec.jdservices.utils;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.enums.EtagStatus;
import com.wellatec.jdservices.model.simplevalue.SimpleNameValuePair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps one ETag per request URL without its parameters, cached in memory and persisted as a JSON
 * map in shared preferences.
 */
public final class ETagUtil {

  private static final String URL_PARAMS_REGEX = "\\?|;";

  /**
   * Lazily loaded from shared preferences on first use; null means not loaded yet, and resetTags
   * sets it back to null.
   */
  private static Map<String, String> sUriETagMap = null;
  private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");


  private ETagUtil() {

  }


  /**
   * Set and store a new etag.
   *
   * @param uri
   *          uri the etag is associated with.
   * @param etag
   *          the new etag.
   * @return true if etag was stored successful, otherwise false.
   * @throws IllegalArgumentException
   *           thrown if uri, etag or context is null;
   */
  public static boolean setETag(Uri uri, String etag, Context context) throws IllegalArgumentException {
    if (uri == null
        || etag == null) {
      throw new IllegalArgumentException("Uri or etag is null");
    }

    LOG.debug("Storing Etag {} for uri {}", etag, uri);

    // The map is loaded before the put so that a new ETag is merged into the stored ones instead
    // of replacing them all.
    if (null == sUriETagMap) {
      sUriETagMap = SharedPreferencesUtil.getUrlMap(context);

      // Nothing stored yet, or the stored JSON did not parse, so start with an empty map.
      if (null == sUriETagMap) {
        sUriETagMap = new HashMap<String, String>();
      }
    }
    // Parameters are stripped so "a/b?x=1" and "a/b;y=2" share the ETag stored under "a/b".
    sUriETagMap.put(removeGetParamsFromUri(uri), etag);

    // The whole map is rewritten on every call, and the in-memory entry stays even if the commit
    // fails.
    return SharedPreferencesUtil.storeUriMap(sUriETagMap, context);
  }


  /**
   * Returns the etag for a uri.
   *
   * @param uri
   *          the uri for which the etag should be found.
   * @return the etag of the uri or empty string if no etag exists for the uri.
   * @throws IllegalArgumentException
   *           thrown if uri is null, or if context is null while the etags are not loaded yet;
   */
  public static String getETag(Uri uri, Context context) throws IllegalArgumentException {
    if (uri == null) {
      throw new IllegalArgumentException("Uri or etag is null");
    }

    LOG.debug("Get Etag for uri {}", uri);

    // If nothing was ever stored this stays null, and the preferences are read again on the next
    // call.
    if (null == sUriETagMap) {
      sUriETagMap = SharedPreferencesUtil.getUrlMap(context);
    }

    String etag = "";

    if (null != sUriETagMap) {
      etag = sUriETagMap.get(removeGetParamsFromUri(uri));

      // A missing entry is returned as "", never null, so callers can test length alone.
      if (null == etag) {
        etag = "";
      }
    }

    LOG.debug("Found Etag for uri {} : {}", uri, etag);

    return etag;
  }


  /**
   * Clear all stored etags.
   *
   * @param context
   *          the context which is used to clear the saved etags.
   * @return true if etags were removed successful, otherwise false.
   * @throws IllegalArgumentException
   *           thrown if context is null;
   */
  public static boolean resetTags(Context context) throws IllegalArgumentException {
    // Dropping the cache makes the next get or set reload from preferences, which by then hold no
    // map.
    sUriETagMap = null;
    return SharedPreferencesUtil.resetUrlMap(context);
  }


  /**
   * Returns list of NameValuePairs which contain the etag of a given uri.
   *
   * @param uri
   *          the uri for which the etag should be returned.
   * @param context
   *          the required context.
   * @return list with header information.
   * @throws IllegalArgumentException
   *           if uri is null.
   */
  public static ArrayList<SimpleNameValuePair> getHeaderListForETag(Uri uri, Context context) throws IllegalArgumentException {
    final ArrayList<SimpleNameValuePair> headerList = new ArrayList<SimpleNameValuePair>();
    // The header is always added, with an empty value when no ETag is stored for the URL.
    headerList.add(new SimpleNameValuePair("x-wellatec-signature", getETag(uri, context)));
    return headerList;
  }


  /**
   * Returns the url without the GET parameters.<br>
   *
   * String after ';' or '?' will be removed.
   *
   * @param uri
   *          the uri from which the GET parameters should be removed.
   * @return the url without GET parameters.
   */
  private static String removeGetParamsFromUri(Uri uri) {
    final String[] components = uri.toString().split(URL_PARAMS_REGEX);
    return components.length > 0 ? components[0] : "";
  }

  /**
   * Compute if data is stale for given data and etag status.
   *
   * @param requestUri
   *          the uri of the request.
   * @param etagStatus
   *          the etag status of the request.
   * @param context
   *          the required context.
   * @return true if the status is new and an etag is stored for the uri, otherwise false.
   */
  public static boolean checkForStaleData(@NonNull Uri requestUri, String etagStatus, @NonNull Context context) {
    // The status is matched case-insensitively against the enum name; null or any other status
    // means not stale.
    if (etagStatus != null) {
      if (etagStatus.equalsIgnoreCase(EtagStatus.NEW.name())) {
        String etag = getETag(requestUri, context);
        if (etag != null && etag.length() > 0) {
          return true;
        } else {return false;}
      }
    }
    return false;
  }
}
