package com.wellatec.jdsync.utils.viewport;

import androidx.annotation.NonNull;

/**
 * Helper interface to retrieve lat and lon keys from a view port.
 */
public interface ViewPortFetchHelper {

    /**
     * Returns the column/header name of the latitude value
     *
     * @return column name of the latitude value
     */
    @NonNull
    String getViewPortLatitudeKey();

    /**
     * Returns the column/header name of the longitude value
     *
     * @return column name of the longitude value
     */
    @NonNull
    String getViewPortLongitudeKey();
}
