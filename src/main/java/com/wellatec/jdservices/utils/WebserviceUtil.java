package com.wellatec.jdservices.utils;

import java.net.HttpURLConnection;

public final class WebserviceUtil {


  private WebserviceUtil() {

  }

  /**
   * Returns whether a request is modified with the given status-code.
   *
   * @param statusCode
   *          the HTTP status code of the response.
   * @return false if the status code is 304 (not modified), otherwise true.
   */
  public static boolean isRequestModified(final int statusCode) {

    // Any status but 304 counts as modified, including error codes.
    return statusCode != HttpURLConnection.HTTP_NOT_MODIFIED;

  }


  /**
   * Returns whether a request has error with the given status-code.
   *
   * @param statusCode
   *          the HTTP status code of the response.
   * @return true if the status code is outside the range 200 to 399, otherwise false.
   */
  public static boolean requestHasError(final int statusCode) {

    // 3xx counts as success here, so 304 is not an error; for example 200 and 399 give false, and
    // 199 and 400 give true.
    return !(statusCode >= HttpURLConnection.HTTP_OK && statusCode < HttpURLConnection.HTTP_BAD_REQUEST);

  }
}
