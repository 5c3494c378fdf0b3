package com.wellatec.jdservices.model.job.implement;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is the deserializer for the {@link Implement} object.
 */
public class ImplementDeserializer extends BaseDeserializer<Implement> {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");
    private final Gson mGson = new Gson();

    /**
     * This is the method passed of the parsing stage of Gson, while deserialization.
     *
     * @param jsonObject of type {@link JsonObject}
     * @return {@link Implement}
     */
    @Override
    protected Implement parseObjectFromJson(final JsonObject jsonObject) {
        LOG.trace("Begin deserializing of the following json as implement: {}", jsonObject);
        // A plain Gson instance is used, so no custom type adapters registered elsewhere apply to
        // the nested make, model, organization or icon.
        return mGson.fromJson(jsonObject, Implement.class);
    }

    @Override
    protected void setDeletedId(final Implement object, final String id) {
        // Only the id is filled on a deleted implement, so equals and hashCode still work while
        // the other fields stay null.
        object.setId(id);
    }

    @NonNull
    @Override
    protected Implement createEmptyObject() {
        return new Implement();
    }
}
