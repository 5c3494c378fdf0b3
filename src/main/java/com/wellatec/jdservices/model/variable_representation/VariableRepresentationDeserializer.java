/*
 * Connects VariableRepresentation to the BaseDeserializer hooks. A JSON object is turned into an
 * instance by a Gson owned by this deserializer. An empty instance is created on request, and a
 * deleted record gets only its id set.
 */
package com.wellatec.jdservices.model.variable_representation;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VariableRepresentationDeserializer extends BaseDeserializer<VariableRepresentation> {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    private final Gson mGson;

    public VariableRepresentationDeserializer() {
        // A Gson with default settings, created once per deserializer and reused for every parse,
        // so only the SerializedName keys map to fields.
        mGson = new Gson();
    }

    @Override
    protected VariableRepresentation parseObjectFromJson(final JsonObject jsonMessage) {
        LOG.trace("Begin deserializing of the following json as variable representation: {}", jsonMessage);

        return mGson.fromJson(jsonMessage, VariableRepresentation.class);
    }

    @Override
    protected void setDeletedId(@NonNull final VariableRepresentation dataModel, final String id) {
        dataModel.setId(id);
    }

    @Override
    @NonNull
    protected VariableRepresentation createEmptyObject() {
        return new VariableRepresentation();
    }
}
