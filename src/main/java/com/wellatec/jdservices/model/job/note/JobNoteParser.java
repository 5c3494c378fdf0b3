package com.wellatec.jdservices.model.job.note;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.model.Link;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.deserializer.BaseDeserializer;
import com.wellatec.jdservices.model.common.link.LinkBuilderFactory;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.wellatec.jdservices.requests.job.note.JobNoteException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class contains the parsing logic for {@link JobNote} object and expose required methods for converting
 * {@link JobNote} object into JSON string as well as converting back the result JSON string into {@link JobNote}.
 */

public class JobNoteParser extends BaseDeserializer<JobNote> implements JsonSerializer<JobNote> {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");
    /**
     * This Gson has none of the known custom parsers registered, so calling toJsonTree on it
     * inside serialize does not re-enter this serializer.
     */
    private final Gson mGson = ParserUtil.getGsonBuilderWithoutKnownParser().create();
    private Environment mEnvironment;

    public JobNoteParser(final Environment environment) {
        mEnvironment = environment;
    }

    /**
     * This is the method passed of the parsing stage of Gson, while deserialization.
     *
     * @param jsonObject of type {@link JsonObject}
     * @return {@link JobNote}
     */
    @Override
    protected JobNote parseObjectFromJson(final JsonObject jsonObject) {
        // The JSON is turned into a string even when trace logging is off.
        LOG.trace("Begin deserializing of the following json as job note: " + jsonObject.toString());
        return mGson.fromJson(jsonObject, JobNote.class);
    }

    @Override
    protected void setDeletedId(final JobNote object, final String id) {
        object.setId(id);
    }

    @NonNull
    @Override
    protected JobNote createEmptyObject() {
        return new JobNote();
    }

    /**
     * If is called when {@link JobNote} is handed over to {@link Gson#toJson(Object)}.
     *
     * @param src       the object that needs to be converted to Json.
     * @param typeOfSrc the actual type (fully genericized version) of the source object.
     * @return a JsonElement corresponding to the specified object.
     */
    @Override
    public JsonElement serialize(final JobNote src, final Type typeOfSrc, final JsonSerializationContext context) {
        // Both the author and its account name are needed to build the author link; without them
        // the note is rejected with JobNoteException rather than sent without an author.
        if (src.getAuthor() == null || src.getAuthor().getAccountName() == null) {
            throw new JobNoteException(String.format("Author or author account name is null for note <%s>", src));
        }

        // The link is built from the environment given at construction plus the "users" segment
        // and the account name.
        final Link authorLink = LinkBuilderFactory.createBuilderWithRel("author", mEnvironment)
                .withSegment("users")
                .withValue(src.getAuthor().getAccountName())
                .build();
        // Adds to the note's own link list only while the tree is built, then takes it out again
        // so the note is left as it was and each serialization carries one author link.
        src.getLinks().add(authorLink);

        try {
            return mGson.toJsonTree(src);
        } finally {
            src.getLinks().remove(src.getLinks().size() - 1);
        }
    }
}
