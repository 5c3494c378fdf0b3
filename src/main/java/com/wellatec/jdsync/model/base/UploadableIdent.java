/*
 * Variant of Uploadable that adds no methods of its own.
 */
package com.wellatec.jdsync.model.base;

import com.wellatec.jdservices.api.model.ApiBaseObject;

public interface UploadableIdent<T extends ApiBaseObject> extends Uploadable<T> {
}
