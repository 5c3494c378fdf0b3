package com.wellatec.jdservices.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.model.Link;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class LinkUtil {

  private static final String PAGINATION_PARAM_SEPARATOR = ";";
  private static final String QUERY_PARAM_SEPARATOR = "?";
  private static final int INVALID_STRING_INDEX = -1;

  private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");


  private LinkUtil() {

  }


  /**
   * Gets the specified path component of given url starting after at the given key component.
   *
   * @param componentKey
   *          the path component key.
   * @param url
   *          the url.
   * @return the component following the key, or <code>null</code> if the url is null or the component was not found.
   */
  @Nullable
  public static String getPathComponent(@NonNull final String componentKey, @Nullable final String url) {
    LOG.debug("Searching for component {} in: {}", componentKey, url);
    if (null == url) {
      return null;
    }
    // Splitting on '/' yields empty entries for "//", so the key never matches those.
    final String[] urlComponents = url.split("/");
    Integer foundComponentKey = null;

    for (int i = 0; i < urlComponents.length; i++) {
      String urlComponent = urlComponents[i];

      // Matrix parameters after ';' are dropped so that "fields;start=0" still matches the key
      // "fields".
      if (urlComponent.contains(PAGINATION_PARAM_SEPARATOR)) {
        final int paginationIndex = urlComponent.indexOf(PAGINATION_PARAM_SEPARATOR);
        // cut off any pagination params
        urlComponent = urlComponent.substring(0, paginationIndex);
      }

      if (componentKey.equalsIgnoreCase(urlComponent)) {
        // The index of the segment after the key; when the key is the last segment it points past
        // the end and null is returned.
        foundComponentKey = i + 1;
        break;
      }
    }
    if (null == foundComponentKey || foundComponentKey >= urlComponents.length) {
      LOG.debug("Not found component {} in {}", componentKey, url);
      return null;
    }

    String result = urlComponents[foundComponentKey];
    // Only the query of the returned segment is cut; its ';' parameters are kept, e.g.
    // "id;x=1?y=2" gives "id;x=1".
    final int delFrom = result.lastIndexOf(QUERY_PARAM_SEPARATOR);

    if (INVALID_STRING_INDEX != delFrom) {
      // Cut the query part
      result = result.substring(0, delFrom);
    }
    LOG.debug("Found result for component {} : {}", componentKey, result);
    return result;
  }


  /**
   * Finds the first link in a list of for the given relation.
   *
   * @param rel
   *          relation to search for.
   * @param linkCollection
   *          Collection where to search for the link.
   * @return link to given relation, or <code>null</code> if link was not found.
   */
  @Nullable
  public static Link findLinkForRel(@NonNull final String rel,
      @Nullable final Collection<Link> linkCollection) {
    LOG.debug("Searching for relation {}", rel);
    Link result = null;

    if (null != linkCollection) {
      // Null entries in the collection would throw here; the first matching link wins.
      for (Link link : linkCollection) {
        if (null != link.getRel() && link.getRel().equalsIgnoreCase(rel)) {
          result = link;
          break;
        }
      }
    }
    LOG.debug("Result for relation {} : {}", rel, result);
    return result;

  }
}
