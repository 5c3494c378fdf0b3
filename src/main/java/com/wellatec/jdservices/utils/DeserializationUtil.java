package com.wellatec.jdservices.utils;

import static com.wellatec.jdservices.utils.Constants.KEY_COMMON_LINKS;
import static com.wellatec.jdservices.utils.Constants.KEY_COMMON_LINKS_RELATION;
import static com.wellatec.jdservices.utils.Constants.KEY_COMMON_LINKS_RELATION_DELETED;
import static com.wellatec.jdservices.utils.Constants.KEY_COMMON_LINKS_URI;
import static com.wellatec.jdservices.utils.Constants.LOG_TAG_SERVICES;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Deserialization Util
 *
 */
public final class DeserializationUtil {

    private static final Logger LOG = LoggerFactory.getLogger(LOG_TAG_SERVICES);

    /**
     * Private constructor
     */
    private DeserializationUtil() {
        // hide the public constructor.
    }

    /**
     * Check for deleted object link in json response
     *
     * @param jsonObject JsonObject
     * @return true if deleted node exists, false otherwise
     */
    public static boolean checkForDeletedLink(JsonObject jsonObject) {
        boolean isDeletedLinkExists = false;
        // Only small objects, with at most three members, are treated as deletion stubs; a larger
        // object is never reported as deleted even if it has a delete link.
        if (jsonObject.entrySet().size() <= 3) {
            JsonArray linkArray = jsonObject.getAsJsonArray(KEY_COMMON_LINKS);
            if (linkArray != null && linkArray.size() > 0) {
                JsonObject linkJson = linkArray.get(0).getAsJsonObject();
                // Only the first link is examined. A link without a rel field makes get return
                // null and throws here.
                if (linkJson.get(KEY_COMMON_LINKS_RELATION).getAsString().equals(KEY_COMMON_LINKS_RELATION_DELETED)) {
                    isDeletedLinkExists = true;
                }
            }
        }
        LOG.trace("JsonObject has found deleted link: {}", isDeletedLinkExists);

        return isDeletedLinkExists;
    }

    /**
     * Read the identifier of a deleted object from the last path segment of its delete link
     *
     * @param jsonObject JsonObject
     * @return identifier, or null if the object has no delete link
     */
    @Nullable
    public static String getIdFromDeletedObject(JsonObject jsonObject) {
        String id = null;
        JsonArray linkArray = jsonObject.getAsJsonArray(KEY_COMMON_LINKS);
        if (linkArray != null && linkArray.size() > 0) {
            JsonObject linkJson = linkArray.get(0).getAsJsonObject();
            if (linkJson.get(KEY_COMMON_LINKS_RELATION).getAsString().equals(KEY_COMMON_LINKS_RELATION_DELETED)) {
                // The id is taken from the last path segment of the delete link's uri, so a uri
                // ending in ".../fields/123" gives "123".
                Uri uri = Uri.parse(linkArray.get(0).getAsJsonObject().get(KEY_COMMON_LINKS_URI).getAsString());
                id = uri.getLastPathSegment();
            }
        }
        LOG.trace("JsonObject with deleted object identifier: {}", id);

        return id;
    }
}
