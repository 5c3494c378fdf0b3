package com.wellatec.jdservices.model.chemical;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Custom deserializer for chemicals.
 */
public class ChemicalDeserializer extends BaseDeserializer<Chemical> {

    /**
     * Built without the known parsers so that parsing a Chemical here does not go back through
     * this deserializer and recurse.
     */
    private Gson mGson = ParserUtil.getGsonBuilderWithoutKnownParser().create();

    /**
     * Parses Chemical object from json
     *
     * @param jsonObject JsonObject to be parsed
     * @return information about the chemical
     */
    @Override
    protected Chemical parseObjectFromJson(JsonObject jsonObject) {
        return mGson.fromJson(jsonObject, Chemical.class);
    }

    @Override
    protected void setDeletedId(Chemical objectToReturn, String deletedId) {
        // Only the id is set on the object that represents a deleted chemical; all other fields
        // keep their defaults.
        objectToReturn.setId(deletedId);
    }

    @NonNull
    @Override
    protected Chemical createEmptyObject() {
        // Must never return null, as the NonNull annotation requires.
        return new Chemical();
    }
}
