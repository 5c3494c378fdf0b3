/*
 * Turns JSON into a plain SimpleUnitValue by handing the element to a fresh default Gson.
 */
package com.wellatec.jdservices.model.simplevalue;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class SimpleUnitValueDeserializer implements JsonDeserializer<SimpleUnitValue> {
    @Override
    public SimpleUnitValue deserialize(JsonElement pJsonElement, Type pType, JsonDeserializationContext pJsonDeserializationContext) throws JsonParseException {
        // The new Gson has no custom adapters, so this does not call itself again; the requested
        // type and context are not used, and subclass keys such as "valueAsDouble" are dropped.
        return new GsonBuilder().create().fromJson(pJsonElement, SimpleUnitValue.class);
    }
}
