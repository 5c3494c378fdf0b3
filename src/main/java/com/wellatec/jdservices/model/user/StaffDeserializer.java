/*
 * Supplies BaseDeserializer's three hooks for Staff: Gson builds the object from the JSON keys, an
 * empty Staff can be created, and a deleted item's id is written to the Staff id.
 */
package com.wellatec.jdservices.model.user;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StaffDeserializer extends BaseDeserializer<Staff> {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    private final Gson mGson = new Gson();

    @Override
    protected Staff parseObjectFromJson(JsonObject jsonObject) {
        LOG.trace("Begin deserializing of the following json as staff: {}", jsonObject);
        // The plain Gson maps the nested user as well, field by field through its SerializedName
        // keys.
        return mGson.fromJson(jsonObject, Staff.class);
    }

    @Override
    protected void setDeletedId(Staff staff, String id) {
        staff.setId(id);
    }

    @Override
    protected @NonNull Staff createEmptyObject() {
        return new Staff();
    }

}
