/*
 * Supplies BaseDeserializer with the parts that are specific to Machine: mapping a JsonObject to a
 * Machine, writing an id onto an object, and creating an empty instance.
 */
package com.wellatec.jdservices.model.machine;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class MachineDeserializer extends BaseDeserializer<Machine> {
    //###############################################
    // Attributes
    //###############################################
    private Gson mGson;

    //###############################################
    // Constructor
    //###############################################
    public MachineDeserializer() {
        // The Gson instance is built once here and reused for every parseObjectFromJson call.
        mGson = ParserUtil.getGsonBuilderWithoutKnownParser().create();
    }

    //###############################################
    // Implement of abstract methods
    //###############################################
    @Override
    protected Machine parseObjectFromJson(JsonObject jObject) {
        return mGson.fromJson(jObject, Machine.class);
    }

    @Override
    protected void setDeletedId(Machine obj, String id) {
        // Only the id is written; every other field of obj is left as it was.
        obj.setId(id);
    }

    @NonNull
    @Override
    protected Machine createEmptyObject() {
        return new Machine();
    }
}
