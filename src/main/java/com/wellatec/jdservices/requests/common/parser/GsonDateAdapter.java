package com.wellatec.jdservices.requests.common.parser;

import com.wellatec.jdservices.utils.DateUtil;
import com.wellatec.jdservices.utils.log.TraceAll;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Helper class that converts dates to and from the API date format using {@link DateUtil}.
 *
 * We use it when registering the GsonBuilder.
 */
public class GsonDateAdapter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    /**
     * Creates a JsonPrimitive that has the API date representation of the Date object.
     *
     * @return JsonElement representation of the Date object
     */
    @TraceAll
    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // Writes the date as a JSON string in the API format, so deserialize must be able to read
        // back what this produces.
        return new JsonPrimitive(DateUtil.getFormattedApiDate(src));
    }

    /**
     * Deserializes the Java build-in Date object from the JSON document.
     *
     * @return The Date object as parsed from the API date string
     */
    @TraceAll
    @Override
    public Date deserialize(final JsonElement json, final Type typeOfT,
                            final JsonDeserializationContext context) throws JsonParseException {
        // Gson hands over the JSON value as it is; a value that is not a string primitive fails in
        // getAsString before reaching DateUtil.
        return DateUtil.getApiDate(json.getAsString());
    }
}
