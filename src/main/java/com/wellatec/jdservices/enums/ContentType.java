/*
 * Lists the media types a request body may declare, as lint-checked string constants. It repeats
 * the accept types and adds the PNG and JPG image types.
 */
package com.wellatec.jdservices.enums;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The lint check accepts only the constants named here, so a new constant must be added both to
 * this list and to the body below.
 */
@StringDef(value = {ContentType.JSON, ContentType.XML, ContentType.OCTET_STREAM, ContentType.MIXED, ContentType.PNG,
                    ContentType.JPG, ContentType.ZIP, ContentType.X_ZIP, ContentType.X_ZIP_COMPRESSED, ContentType.GEO_JSON })
@Retention(RetentionPolicy.SOURCE)
public @interface ContentType {
	String JSON = "application/vnd.wellatec.axiom.v3+json";
	String XML = "application/vnd.wellatec.axiom.v3+xml";
	String OCTET_STREAM = "application/octet-stream";
	String PNG = "image/png";
	String JPG = "image/jpg";
    String MIXED = "multipart/mixed";
	String ZIP = "application/zip";
	String X_ZIP = "application/x-zip";
	String X_ZIP_COMPRESSED = "application/x-zip-compressed";
    String GEO_JSON = "application/geojson";
}
