/*
 * Supplies the three hooks that BaseDeserializer declares for TillageType: Gson maps a JSON object
 * by its SerializedName keys, an empty TillageType can be created, and a deleted item's id is
 * stored as the guid.
 */
package com.wellatec.jdservices.model.tillagetype;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TillageTypeDeserializer extends BaseDeserializer<TillageType> {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    /**
     * One Gson per deserializer, reused for every parse; it has no registered adapters, so only
     * the field annotations drive the mapping.
     */
    private final Gson mGson = new Gson();

    @Override
    protected TillageType parseObjectFromJson(JsonObject jsonObject) {
        LOG.trace("Begin deserializing of the following json as tillage type: {}", jsonObject);
        return mGson.fromJson(jsonObject, TillageType.class);
    }

    @Override
    protected void setDeletedId(TillageType tillageType, String id) {
        // Only the guid is set; every other field keeps whatever the object already held.
        tillageType.setGuid(id);
    }

    @Override
    protected @NonNull TillageType createEmptyObject() {
        return new TillageType();
    }

}
