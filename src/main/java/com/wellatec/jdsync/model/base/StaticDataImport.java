package com.wellatec.jdsync.model.base;

import androidx.annotation.NonNull;

/**
 * Implemented by models filled from bundled json data, not from the API.
 */
public interface StaticDataImport<T> {

    /**
     * Apply values from the given json object into the inheriting model object.
     *
     * @param jsonObject json object of type {@code T}
     */
    void applyJsonObject(@NonNull T jsonObject);
}
