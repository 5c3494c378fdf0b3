package com.wellatec.jdservices.model.simplevalue;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * GSON adapter for converting the JSON representation of a <code>SimpleIdName</code> to the native representation as a <code>SimpleIdName</code>.
 *
 * @see BaseDeserializer
 * @see SimpleIdName
 */
public class SimpleIdNameDeserializer extends BaseDeserializer<SimpleIdName> {
    private final Gson mGson = new Gson();

    @Override
    protected SimpleIdName parseObjectFromJson(JsonObject pJsonObject) {
        // Plain Gson with no registered adapters, so fields map only through their SerializedName
        // annotations.
        return mGson.fromJson(pJsonObject, SimpleIdName.class);
    }

    @Override
    protected void setDeletedId(SimpleIdName pDeletedObject, String pId) {
        // For a deleted record only the id is set; the name stays null.
        pDeletedObject.setId(pId);
    }

    @NonNull
    @Override
    protected SimpleIdName createEmptyObject() {
        // Must return a new instance each call so callers never share a mutable object.
        return new SimpleIdName();
    }
}
