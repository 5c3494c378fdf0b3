/*
 * Source-only annotation naming the kinds of recent items, including dropped pins.
 */
package com.wellatec.jdsync.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RecentObjectType {
    String LOCATION = "LOCATION";
    /**
     * The value differs from the constant's name.
     */
    String DROPPED_PIN = "DROPPED";
    String STANDARD_POI = "STANDARD_POI";
    String CUSTOM_POI = "CUSTOM_POI";
    String MACHINE = "MACHINE";
}
