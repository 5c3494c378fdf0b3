package com.wellatec.jdservices.deserializer.strategy.operation;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.strategy.JsonConversionStrategy;
import com.wellatec.jdservices.model.assignment.prescription.Prescription;
import com.wellatec.jdservices.model.assignment.prescription.PrescriptionDeserializer;
import com.wellatec.jdservices.model.job.operation.Operation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

/**
 * Base implementation of the JsonConversionStrategy interface.
 *
 * @param <T> The type of the operation class.
 */
public abstract class BaseOperationConversionStrategy<T extends Operation> implements JsonConversionStrategy<T> {

    private Class<T> mClazz;

    /**
     * C'tor for a conversion strategy.
     *
     * @param clazz The output class for the json to class deserialization.
     */
    protected BaseOperationConversionStrategy(final Class<T> clazz) {
        mClazz = clazz;
    }

    @Override
    @NonNull
    public T convertJsonToModelClass(@NonNull final JsonObject jsonObject) {
        // A fresh Gson is built on each call, so the prescription adapter applies only to this
        // conversion.
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Prescriptions need their own deserializer; without it Gson would map them by plain
        // reflection.
        gsonBuilder.registerTypeAdapter(Prescription.class, new PrescriptionDeserializer());
        final Gson gson = gsonBuilder.create();
        // The target class is the one passed to the constructor, so subclasses get their own
        // operation type.
        return gson.fromJson(jsonObject, mClazz);
    }
}
