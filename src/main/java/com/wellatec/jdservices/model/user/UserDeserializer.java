/*
 * Supplies BaseDeserializer's three hooks for User: Gson maps the JSON by its SerializedName keys,
 * an empty User can be created, and a deleted item's id becomes the account name.
 */
package com.wellatec.jdservices.model.user;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UserDeserializer extends BaseDeserializer<User> {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    private final Gson mGson = new Gson();

    @Override
    protected User parseObjectFromJson(JsonObject jsonObject) {
        LOG.trace("Begin deserializing of the following json as user: {}", jsonObject);
        return mGson.fromJson(jsonObject, User.class);
    }

    @Override
    protected void setDeletedId(User user, String id) {
        // The account name is the only field equals and hashCode use, so a User holding only this
        // id equals any User with the same account name.
        user.setAccountName(id);
    }

    @Override
    protected @NonNull User createEmptyObject() {
        return new User();
    }

}
