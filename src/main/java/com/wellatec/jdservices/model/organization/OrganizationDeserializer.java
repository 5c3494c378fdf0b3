/*
 * Supplies BaseDeserializer with three Organization-specific steps: parsing a JSON object into an
 * Organization, creating an empty one, and writing a deleted id into one. BaseDeserializer decides
 * when and in which order these steps run.
 */
package com.wellatec.jdservices.model.organization;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Custom deserializer for organizations.
 */
public class OrganizationDeserializer extends BaseDeserializer<Organization> {

    /**
     * Built without the known parsers so that parsing an Organization here does not go back
     * through this deserializer.
     */
    private Gson mGson = ParserUtil.getGsonBuilderWithoutKnownParser().create();

    @Override
    protected Organization parseObjectFromJson(JsonObject jsonObject) {
        // Plain reflective Gson parsing into the fields marked with SerializedName.
        return mGson.fromJson(jsonObject, Organization.class);
    }

    @Override
    protected void setDeletedId(Organization objectToReturn, String deletedId) {
        // Only the id is written; every other field keeps whatever the object already holds.
        objectToReturn.setId(deletedId);
    }

    @NonNull
    @Override
    protected Organization createEmptyObject() {
        // Returns a fresh instance on each call, with the empty address list the class
        // initializes.
        return new Organization();
    }
}
