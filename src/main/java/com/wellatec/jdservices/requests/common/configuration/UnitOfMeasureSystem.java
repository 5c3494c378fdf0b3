/*
 * Source-retained StringDef annotation that lets lint restrict annotated String values to the four
 * constants below; it is dropped at compile time and has no runtime effect.
 */
package com.wellatec.jdservices.requests.common.configuration;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef({ UnitOfMeasureSystem.ENGLISH, UnitOfMeasureSystem.IMPERIAL, UnitOfMeasureSystem.METRIC, UnitOfMeasureSystem.UNKNOWN })
public @interface UnitOfMeasureSystem
{
	String ENGLISH = "ENGLISH";
	String IMPERIAL = "IMPERIAL";
	String METRIC = "METRIC";
	String UNKNOWN = "";
}
