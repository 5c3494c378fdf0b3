package com.wellatec.jdservices.requests.common.parser;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.model.assignment.prescription.Prescription;
import com.wellatec.jdservices.model.assignment.prescription.PrescriptionDeserializer;
import com.wellatec.jdservices.model.chemical.Chemical;
import com.wellatec.jdservices.model.chemical.ChemicalDeserializer;
import com.wellatec.jdservices.model.croptype.CropType;
import com.wellatec.jdservices.model.croptype.CropTypeDeserializer;
import com.wellatec.jdservices.model.field.Field;
import com.wellatec.jdservices.model.field.FieldDeserializer;
import com.wellatec.jdservices.model.job.Job;
import com.wellatec.jdservices.model.job.Task;
import com.wellatec.jdservices.model.job.implement.Implement;
import com.wellatec.jdservices.model.job.implement.ImplementDeserializer;
import com.wellatec.jdservices.model.job.note.JobNote;
import com.wellatec.jdservices.model.job.note.JobNoteParser;
import com.wellatec.jdservices.model.job.parser.JobParser;
import com.wellatec.jdservices.model.job.parser.TaskDeserializer;
import com.wellatec.jdservices.model.job.product.Product;
import com.wellatec.jdservices.model.job.product.ProductDeserializer;
import com.wellatec.jdservices.model.job.work.answer.WorkAnswer;
import com.wellatec.jdservices.model.job.work.answer.WorkAnswerSerializer;
import com.wellatec.jdservices.model.job.work.question.WorkQuestion;
import com.wellatec.jdservices.model.job.work.question.WorkQuestionDeserializer;
import com.wellatec.jdservices.model.machine.Machine;
import com.wellatec.jdservices.model.machine.MachineDeserializer;
import com.wellatec.jdservices.model.machine.MachineGeoLocation;
import com.wellatec.jdservices.model.machine.MachineGeoLocationDeserializer;
import com.wellatec.jdservices.model.organization.Organization;
import com.wellatec.jdservices.model.organization.OrganizationDeserializer;
import com.wellatec.jdservices.model.simplevalue.SimpleIdName;
import com.wellatec.jdservices.model.simplevalue.SimpleIdNameDeserializer;
import com.wellatec.jdservices.model.simplevalue.SimpleUnitValue;
import com.wellatec.jdservices.model.simplevalue.SimpleUnitValueDeserializer;
import com.wellatec.jdservices.model.tankmix.TankMix;
import com.wellatec.jdservices.model.tankmix.TankMixDeserializer;
import com.wellatec.jdservices.model.tillagetype.TillageType;
import com.wellatec.jdservices.model.tillagetype.TillageTypeDeserializer;
import com.wellatec.jdservices.model.user.Staff;
import com.wellatec.jdservices.model.user.StaffDeserializer;
import com.wellatec.jdservices.model.user.User;
import com.wellatec.jdservices.model.user.UserDeserializer;
import com.wellatec.jdservices.model.variable_representation.VariableRepresentation;
import com.wellatec.jdservices.model.variable_representation.VariableRepresentationDeserializer;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.wellatec.jdservices.utils.log.TraceAll;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers only; the private constructor prevents creating instances.
 */
public final class ParserUtil {

    /**
     * Shares the "JD_SRV" logger name rather than one derived from this class.
     */
    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    private ParserUtil() {}

    /**
     * Returns a GsonBuilder that handles dates with the {@link GsonDateAdapter} and skips fields whose
     * {@link Expose} annotation disables serialization, without the known model parsers.
     *
     * @return A GsonBuilder initialized with the {@link GsonDateAdapter} and the {@link Expose} exclusion strategy, but without known parser.
     */
    @NonNull
    @TraceAll
    public static GsonBuilder getGsonBuilderWithoutKnownParser() {
        final GsonBuilder builder = new GsonBuilder();

        // Registered before the model adapters, so every Date inside a model uses the API date
        // format unless a model adapter handles it itself.
        builder.registerTypeAdapter(Date.class, new GsonDateAdapter());
        // Applies to serialization only; deserialization still fills every field that Gson finds
        // in the JSON.
        builder.addSerializationExclusionStrategy(new ExclusionStrategy() {
            @TraceAll
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                // Skip only fields whose Expose annotation has serialize set to false
                final Expose annotation = f.getAnnotation(Expose.class);
                // Fields without an Expose annotation are still serialized, unlike
                // excludeFieldsWithoutExposeAnnotation, which would drop them.
                return annotation != null && !annotation.serialize();
            }

            @TraceAll
            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                // No whole class is excluded; filtering happens only at field level.
                return false;
            }
        });

        return builder;
    }

    /**
     * Returns a Gson that handles dates, ignores fields excluded from serialization and has the known
     * json adapters of the data model registered.
     *
     * @return A Gson built with the {@link GsonDateAdapter}, the {@link Expose} exclusion strategy and all known parsers set.
     */
    @TraceAll
    public static Gson getParser(final Environment environment) {
        // Builds a fresh builder on every call, so each call creates its own Gson with its own set
        // of adapters.
        GsonBuilder builder = getGsonBuilderWithoutKnownParser();
        builder = addKnownParserToGsonBuilder(builder, environment);

        return builder.create();
    }

    /**
     * Gson uses the adapter registered for the exact declared type, so a model subclass that is
     * not listed here falls back to reflection.
     */
    private static GsonBuilder addKnownParserToGsonBuilder(final GsonBuilder builder,
                                                           final Environment environment) {
        builder.registerTypeAdapter(Organization.class, new OrganizationDeserializer());
        builder.registerTypeAdapter(SimpleUnitValue.class, new SimpleUnitValueDeserializer());
        builder.registerTypeAdapter(Field.class, new FieldDeserializer());
        // Job, JobNote and WorkAnswer adapters take the environment, so a Gson built for one
        // environment should not be reused for another.
        builder.registerTypeAdapter(Job.class, new JobParser(environment));
        builder.registerTypeAdapter(SimpleIdName.class, new SimpleIdNameDeserializer());
        builder.registerTypeAdapter(Machine.class, new MachineDeserializer());
        builder.registerTypeAdapter(MachineGeoLocation.class, new MachineGeoLocationDeserializer());
        builder.registerTypeAdapter(CropType.class, new CropTypeDeserializer());
        builder.registerTypeAdapter(Implement.class, new ImplementDeserializer());
        builder.registerTypeAdapter(JobNote.class, new JobNoteParser(environment));
        builder.registerTypeAdapter(Product.class, new ProductDeserializer());
        builder.registerTypeAdapter(WorkQuestion.class, new WorkQuestionDeserializer());
        builder.registerTypeAdapter(TillageType.class, new TillageTypeDeserializer());
        builder.registerTypeAdapter(Staff.class, new StaffDeserializer());
        builder.registerTypeAdapter(User.class, new UserDeserializer());
        builder.registerTypeAdapter(VariableRepresentation.class, new VariableRepresentationDeserializer());
        builder.registerTypeAdapter(Task.class, new TaskDeserializer());
        builder.registerTypeAdapter(Prescription.class, new PrescriptionDeserializer());
        builder.registerTypeAdapter(TankMix.class, new TankMixDeserializer());
        builder.registerTypeAdapter(Chemical.class, new ChemicalDeserializer());
        // This adapter is registered for WorkAnswer, which is written into post bodies through
        // createPostBody.
        builder.registerTypeAdapter(WorkAnswer.class, new WorkAnswerSerializer(environment));

        return builder;
    }

    /**
     * Parses the given JSON string to the class the callback specifies.
     *
     * @param jsonString The body of the server's response
     * @param callback   The listener that specifies which object to be parsed to
     * @param <T>        The class to parse the JSON String to
     * @return An object of type T that is built from the JSON String
     * @throws EmptyJsonException If the JSON string is empty and the target class is not Object
     */
    @TraceAll
    @Nullable
    public static <T> T parseResponse(final String jsonString,
                                      final RequestListenerBase<T> callback,
                                      final Environment environment) {
        // A new Gson and new adapters are built for every response, which keeps parses independent
        // of each other.
        final Gson parser = getParser(environment);

        final Class<T> classOfT = callback.getClassOfT();
        // Gson returns null for an empty string, so result is null here when jsonString is empty.
        T result = parser.fromJson(jsonString, classOfT);

        // Checked after parsing, so an empty body becomes null for Object targets and an exception
        // for every other target; a null jsonString would throw before this line.
        if (jsonString.isEmpty() && !classOfT.isAssignableFrom(Object.class)) {
            // The message contains the class name so a log shows which request returned an empty
            // body.
            final String exceptionMessage = "Tried to parse a " + classOfT + " but got empty JSON.";
            LOG.error(exceptionMessage);
            throw new EmptyJsonException(exceptionMessage);
        }

        return result;
    }

    /**
     * Creates a post body, i.e. the JSON representation of the given object as bytes.
     *
     * @param postParams The object that should be added to the body of the request
     * @return The bytes of the JSON representation of the object that is used as post body of the request
     */
    @TraceAll
    public static <T> byte[] createPostBody(final T postParams, final Environment environment) {
        // The environment is passed to the serializers that need it, such as the WorkAnswer
        // serializer.
        final Gson parser = getParser(environment);

        String body = null;
        try {
            body = parser.toJson(postParams);
            // The full body is logged at debug level, so request contents show up in debug logs.
            LOG.debug("Created post body for {}. Body: {}", postParams.getClass().getSimpleName(), body);
        } catch (Exception e) {
            // Logs the failure and then rethrows the same exception, so callers see the original
            // error.
            LOG.error("Error while creating post body: {}\n{}", postParams, e);
            throw e;
        }

        // Uses the platform default charset, which is UTF-8 on Android; if postParams is null,
        // toJson gives "null" but the logging call above throws first.
        return body.getBytes();
    }
}
