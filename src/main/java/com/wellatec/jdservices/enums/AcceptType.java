/*
 * Lists the media types a request may name as acceptable, as string constants. The StringDef lint
 * annotation checks them at compile time, and SOURCE retention keeps the annotation out of the
 * compiled class.
 */
package com.wellatec.jdservices.enums;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A constant left out of this value list fails the lint check even though it still compiles.
 */
@StringDef(value = {AcceptType.JSON, AcceptType.XML, AcceptType.OCTET_STREAM, AcceptType.MIXED, AcceptType.ZIP, AcceptType.X_ZIP, AcceptType.X_ZIP_COMPRESSED, AcceptType.GEO_JSON })
@Retention(RetentionPolicy.SOURCE)
public @interface AcceptType {
	String JSON = "application/vnd.wellatec.axiom.v3+json";
	String XML = "application/vnd.wellatec.axiom.v3+xml";
	String OCTET_STREAM = "application/octet-stream";
	String MIXED = "multipart/mixed";
	String ZIP = "application/zip";
	String X_ZIP = "application/x-zip";
	String X_ZIP_COMPRESSED = "application/x-zip-compressed";
	String GEO_JSON = "application/geojson";
}
