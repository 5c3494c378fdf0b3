/*
 * Lets an entity build the API object that is sent on upload.
 */
package com.wellatec.jdsync.model.base;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;

public interface Uploadable<T extends ApiBaseObject> {

    @NonNull
    T createUploadObject();
}
