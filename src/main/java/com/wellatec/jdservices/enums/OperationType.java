/*
 * Ties each operation type to its JSON "type" discriminator and to the conversion strategy that
 * turns such an operation into a model object. The two methods chain: fromString turns a type
 * string into a constant, and getJsonConversionStrategy on that constant gives the converter. Only
 * four types have dedicated strategies; the rest share the default one. An unknown type string
 * does not produce a value but throws InvalidOperationTypeException.
 */
package com.wellatec.jdservices.enums;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.deserializer.strategy.JsonConversionStrategy;
import com.wellatec.jdservices.deserializer.strategy.operation.ApplicationOperationConversionStrategy;
import com.wellatec.jdservices.deserializer.strategy.operation.DefaultOperationConversionStrategy;
import com.wellatec.jdservices.deserializer.strategy.operation.HarvestOperationConversionStrategy;
import com.wellatec.jdservices.deserializer.strategy.operation.SeedingOperationConversionStrategy;
import com.wellatec.jdservices.deserializer.strategy.operation.TillageOperationConversionStrategy;
import com.wellatec.jdservices.model.job.operation.InvalidOperationTypeException;
import com.wellatec.jdservices.model.job.operation.Operation;

/**
 * The operation types of the API, each with its "type" value in the JSON and the strategy that
 * converts the JSON of such an operation.
 */
public enum OperationType {
    APPLICATION("ApplicationOperation"),
    BALING("BalingOperation"),
    CONDITIONING("ConditioningOperation"),
    HARVEST("HarvestOperation"),
    MISCELLANEOUS("MiscellaneousOperation"),
    MOWING("MowingOperation"),
    SCOUTING("ScoutingOperation"),
    SEEDING("SeedingOperation"),
    /**
     * The discriminator spells "sampling" with a lowercase s, but lookups ignore case, so
     * "SoilSamplingOperation" still matches.
     */
    SOIL_SAMPLING("SoilsamplingOperation"),
    TILLAGE("TillageOperation"),
    TRANSPORT("TransportOperation");

    private final String mType;

    OperationType(String type) {
        mType = type;
    }

    /**
     * @return The "type" value of the operation in the JSON, e.g. "SeedingOperation".
     */
    @NonNull
    public String getType() {
        return mType;
    }

    /**
     * @return A new strategy converting the JSON of this operation type into its model class.
     */
    @NonNull
    public JsonConversionStrategy<? extends Operation> getJsonConversionStrategy() {
        // Creates a new strategy instance on every call, so callers never share strategy state.
        switch (this) {
            case APPLICATION:
                return new ApplicationOperationConversionStrategy();
            case HARVEST:
                return new HarvestOperationConversionStrategy();
            case SEEDING:
                return new SeedingOperationConversionStrategy();
            case TILLAGE:
                return new TillageOperationConversionStrategy();
            // BALING, CONDITIONING, MISCELLANEOUS, MOWING, SCOUTING, SOIL_SAMPLING and TRANSPORT
            // land here and use the default strategy.
            default:
                return new DefaultOperationConversionStrategy();
        }
    }

    /**
     * @param type The "type" value of an operation, in any letter case.
     * @return The matching operation type.
     * @throws InvalidOperationTypeException if no operation type matches.
     */
    @NonNull
    public static OperationType fromString(@Nullable String type) {
        for (OperationType operationType : values()) {
            // Compares the discriminator, not the enum name, so "seedingoperation" gives SEEDING
            // while "SEEDING" matches nothing; a null type never matches.
            if (operationType.mType.equalsIgnoreCase(type)) {
                return operationType;
            }
        }
        // Thrown after all constants were tried; the message carries the unmatched text.
        throw new InvalidOperationTypeException("Unknown operation type: " + type);
    }
}
