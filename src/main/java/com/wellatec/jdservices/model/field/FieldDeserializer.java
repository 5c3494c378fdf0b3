/*
 * Plugs Field into the shared BaseDeserializer: it supplies the JSON-to-Field conversion, an empty
 * Field factory, and the way a deleted record's id is written into a Field.
 */
package com.wellatec.jdservices.model.field;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class FieldDeserializer extends BaseDeserializer<Field> {

    /**
     * Built once per deserializer and reused for every parse.
     */
    private final Gson mGson;

    public FieldDeserializer() {
        mGson = new Gson();
    }

    @Override
    protected Field parseObjectFromJson(JsonObject rootJsonElement){
        return mGson.fromJson(rootJsonElement, Field.class);
    }

    @Override
    protected void setDeletedId(Field parsedObject, String deletedId) {
        // Only the id is written; the name and collections keep whatever the object already held.
        parsedObject.setId(deletedId);
    }

    @NonNull
    @Override
    protected Field createEmptyObject() {
        return new Field();
    }
}
