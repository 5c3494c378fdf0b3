/*
 * Fills in the TankMix-specific steps of BaseDeserializer: turning a JSON object into a TankMix,
 * recording an id on an entry, and creating a blank instance.
 */
package com.wellatec.jdservices.model.tankmix;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class TankMixDeserializer extends BaseDeserializer<TankMix> {

    // region ##### FIELDS #####
    private Gson mGson = ParserUtil.getGsonBuilderWithoutKnownParser()
            .create();
    // endregion

    // region ##### METHODS AND ABSTRACT METHODS #####
    @Override
    protected TankMix parseObjectFromJson(JsonObject jsonObject) {
        return mGson.fromJson(jsonObject, TankMix.class);
    }

    @Override
    protected void setDeletedId(TankMix tankMix, String id) {
        // The given id goes into orgUniqueId; no other field is set.
        tankMix.setOrgUniqueId(id);
    }

    @NonNull
    @Override
    protected TankMix createEmptyObject() {
        return new TankMix();
    }
    // endregion
}
