/*
 * Walks the page object's members one by one and reads only an array-valued "values" member,
 * turning each array element into the content type taken from the CollectionType it was built
 * with. Every other member, and a "values" member that is not an array, is skipped whole. For
 * {"total": 2, "values": [a, b]}, "total" is skipped and the result holds a then b.
 */
package com.wellatec.api.axiom.v3;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.fasterxml.jackson.databind.type.CollectionType;

import java.io.IOException;

/**
 * Reads a v3 list page ({"links": [...], "total": n, "values": [...]}) into a CollectionPage,
 * each value as the page type's element type; the other members of the page are skipped.
 */
public class CollectionPageDeserializer extends StdDeserializer<CollectionPage<Object>> {

    /**
     * This is the element type each array entry is read as, fixed once at construction.
     */
    private final JavaType mContentType;

    /**
     * @param type the CollectionPage type to read, whose content type the values are read as
     */
    public CollectionPageDeserializer(CollectionType type) {
        super(type);
        mContentType = type.getContentType();
    }

    /**
     * Reads the page object the parser stands on.
     */
    @Override
    public CollectionPage<Object> deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        CollectionPage<Object> page = new CollectionPage<>();
        // The parser may stand on the opening brace or already on the first member name; stepping
        // past START_OBJECT lets both cases enter the loop the same way.
        JsonToken token = p.getCurrentToken();
        if (token == JsonToken.START_OBJECT) {
            token = p.nextToken();
        }
        // The loop runs while the token is a member name and ends at END_OBJECT, so an empty
        // object or one with no "values" member yields an empty page.
        for (; token == JsonToken.FIELD_NAME; token = p.nextToken()) {
            String name = p.getCurrentName();
            // This moves onto the member's value, so that the type check and skipChildren act on
            // the value and not on the name.
            p.nextToken();
            if ("values".equals(name) && p.getCurrentToken() == JsonToken.START_ARRAY) {
                while (p.nextToken() != JsonToken.END_ARRAY) {
                    // A repeated "values" member appends to the same page rather than replacing
                    // the earlier entries.
                    page.add(ctxt.readValue(p, mContentType));
                }
            } else {
                // For an object or array value this moves to its matching end token; for a scalar
                // it stays put, and the loop's nextToken then moves on to the next member.
                p.skipChildren();
            }
        }
        return page;
    }
}
