/*
 * Integer codes for data, Wi-Fi or both, grouped by a source-only IntDef so lint limits annotated
 * ints to 0, 1 and 2.
 */
package com.wellatec.jdconnectivitymonitor.network.util;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NetworkType {
    public static final int DATA = 0;
    public static final int WIFI = 1;
    public static final int BOTH = 2;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DATA, WIFI, BOTH})
    public @interface InternetNetworkType {
    }
}
