package com.wellatec.jdservices.deserializer.strategy;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.model.job.operation.Operation;
import com.google.gson.JsonObject;

/**
 * Defines the way the json from the server should be converted to the matching model class.
 */
public interface JsonConversionStrategy<T> {

    /**
     * Converts the json object to the model class.
     *
     * @param jsonObject The json object.
     * @return The generated model object.
     */
    @NonNull
    T convertJsonToModelClass(@NonNull JsonObject jsonObject);

    /**
     * Here the operation can be prepared for the upload.
     *
     * @param organizationId The ID of the organisation.
     * @param operation The operation which will be uploaded.
     * @param environment The environment used to build the links.
     */
    void makeOperationUploadable(String organizationId, Operation operation, Environment environment);

}
