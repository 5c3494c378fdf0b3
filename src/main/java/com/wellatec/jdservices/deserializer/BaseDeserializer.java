package com.wellatec.jdservices.deserializer;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.DeserializationUtil;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Base class for all JDServices deserializer for json-models.
 *
 * @param <T> The model-class.
 */
public abstract class BaseDeserializer<T extends ApiBaseObject> implements JsonDeserializer<T> {

    /**
     * Creates an empty object marked for deletion if the json holds a deleted link,
     * otherwise parses the object from the json.
     */
    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Throws if the json is not an object, for example an array or a primitive.
        final JsonObject jsonObject = json.getAsJsonObject();
        T clazz;

        // A deleted-link entry carries only an ID, so the full parse is skipped and an empty
        // object stands in for it.
        if (DeserializationUtil.checkForDeletedLink(jsonObject)) {
            clazz = createEmptyObject();
            // The ID must be set before the state so the returned object names which record to
            // remove.
            setDeletedId(clazz, DeserializationUtil.getIdFromDeletedObject(jsonObject));
            // State 1 marks the object for deletion; parsed objects keep whatever state
            // parseObjectFromJson gives them.
            clazz.setObjectState(1);
        }
        else {
            clazz = parseObjectFromJson(jsonObject);
        }

        return clazz;
    }

    /**
     * Set the ID of the object which should be deleted.
     *
     * @param clazz The empty created object.
     * @param id The ID of the object.
     */
    protected abstract void setDeletedId(T clazz, String id);

    /**
     * Create a new empty object for further use.
     *
     * @return The empty data object.
     */
    @NonNull
    protected abstract T createEmptyObject();

    /**
     * Parses the object from the json value.
     *
     * @param jsonObject JsonObject from the deserialize method.
     * @return The filled data object from the json value.
     */
    protected abstract T parseObjectFromJson(JsonObject jsonObject);

}
