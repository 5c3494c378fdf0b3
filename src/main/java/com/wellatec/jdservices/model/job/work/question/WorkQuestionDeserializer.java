/*
 * Turns a JSON object into a WorkQuestion with a plain Gson instance and supplies the hooks
 * BaseDeserializer calls: an empty question and a way to put a deleted entity's ID on it.
 */
package com.wellatec.jdservices.model.job.work.question;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * WorkQuestion deserializer
 */
public class WorkQuestionDeserializer extends BaseDeserializer<WorkQuestion> {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");
    private final Gson mGson;

    /**
     * Creates a new instance of a {@link WorkQuestionDeserializer}.
     */
    public WorkQuestionDeserializer() {
        mGson = new Gson();
    }

    @Override
    protected WorkQuestion parseObjectFromJson(JsonObject jsonObject) {
        LOG.trace("Begin deserializing of the following json as work question: {}", jsonObject);
        // Gson uses WorkQuestion's no-argument constructor, so list fields missing from the JSON
        // keep their empty lists.
        return mGson.fromJson(jsonObject, WorkQuestion.class);
    }

    @Override
    protected void setDeletedId(WorkQuestion workQuestion, String deletedId) {
        // Only the ID is filled in; other fields keep their defaults.
        workQuestion.setId(deletedId);
    }

    @Override
    @NonNull
    protected WorkQuestion createEmptyObject() {
        // The constructor gives non-null empty lists, matching the @NonNull fields.
        return new WorkQuestion();
    }
}
