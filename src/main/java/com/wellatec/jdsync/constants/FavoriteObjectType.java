/*
 * Source-only annotation whose string constants name the object kinds a favorite can refer to.
 */
package com.wellatec.jdsync.constants;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FavoriteObjectType {
    String LOCATION = "LOCATION";
    String STANDARD_POI = "STANDARD_POI";
    String CUSTOM_POI = "CUSTOM_POI";
    String MACHINE = "MACHINE";
}
