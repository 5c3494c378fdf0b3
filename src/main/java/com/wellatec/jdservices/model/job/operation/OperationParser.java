/*
 * Converts operations between Gson json trees and model objects. On input, deserialize reads the
 * "type" key and passes the whole object to the conversion strategy that OperationType gives for
 * that value, and that strategy builds the concrete operation. On output, serialize changes the
 * operation in place (its object type, its uploadable form and its prescription list) and then
 * builds the tree with a separately created Gson. The organization id and environment given
 * through the setters are kept as instance state and passed to every upload conversion, so they
 * should be set before serialize is called; until then both are null.
 */
package com.wellatec.jdservices.model.job.operation;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.deserializer.strategy.JsonConversionStrategy;
import com.wellatec.jdservices.enums.OperationType;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <b>{@link Operation} deserialization:</b><br>
 * This {@link OperationParser} chooses the corresponding chosenClass depending on the {@link OperationType}.<br><br>
 * <b>{@link Operation} serialization:</b><br>
 * Some special handling is necessary for {@link InputOperations}.
 * This is done with the operations {@link JsonConversionStrategy#makeOperationUploadable(String, Object, Environment)}
 */
public class OperationParser implements JsonDeserializer<Operation>, JsonSerializer<Operation> {

    //***********************************************************************************************
    // Constants
    //***********************************************************************************************

    private static final String KEY_OBJECT_OPERATION_OPERATION_TYPE = "type";

    // Join points handed to the trace aspect when the traced methods run
    private static final JoinPoint.StaticPart SET_CURRENT_ORGANIZATION_ID_JOIN_POINT;
    private static final JoinPoint.StaticPart SET_ENVIRONMENT_JOIN_POINT;
    private static final JoinPoint.StaticPart DESERIALIZE_JOIN_POINT;
    private static final JoinPoint.StaticPart SERIALIZE_JOIN_POINT;

    static {
        // All four static parts are built once, when the class loads, and each traced method then
        // creates only its per-call join point from one of them.
        Factory factory = new Factory("OperationParser.java", OperationParser.class);
        SET_CURRENT_ORGANIZATION_ID_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setCurrentOrganizationId",
                        "com.wellatec.jdservices.model.job.operation.OperationParser", "java.lang.String",
                        "currentOrganizationId", "", "void"), 44);
        SET_ENVIRONMENT_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setEnvironment", "com.wellatec.jdservices.model.job.operation.OperationParser",
                        "com.wellatec.jdservices.api.setup.Environment", "environment", "", "void"), 49);
        DESERIALIZE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deserialize", "com.wellatec.jdservices.model.job.operation.OperationParser",
                        "com.google.gson.JsonElement:java.lang.reflect.Type:com.google.gson.JsonDeserializationContext",
                        "jsonElement:type:jsonDeserializationContext", "com.google.gson.JsonParseException",
                        "com.wellatec.jdservices.model.job.operation.Operation"), 56);
        SERIALIZE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "serialize", "com.wellatec.jdservices.model.job.operation.OperationParser",
                        "com.wellatec.jdservices.model.job.operation.Operation:java.lang.reflect.Type:com.google.gson.JsonSerializationContext",
                        "operation:typeOfSrc:context", "", "com.google.gson.JsonElement"), 78);
    }


    //***********************************************************************************************
    // Constructor
    //***********************************************************************************************

    public OperationParser() {
    }

    //***********************************************************************************************
    // Private data
    //***********************************************************************************************
    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    /**
     * Only serialize reads this value; deserialize does not use it.
     */
    private String mCurrentOrganizationId;
    private Environment mEnvironment;

    public void setCurrentOrganizationId(String currentOrganizationId) {
        // The trace aspect sees the new value before it is stored.
        JoinPoint point = Factory.makeJP(SET_CURRENT_ORGANIZATION_ID_JOIN_POINT, this, this, currentOrganizationId);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mCurrentOrganizationId = currentOrganizationId;
    }

    public void setEnvironment(Environment environment) {
        JoinPoint point = Factory.makeJP(SET_ENVIRONMENT_JOIN_POINT, this, this, environment);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mEnvironment = environment;
    }

    @Override
    public Operation deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The three arguments reach the trace aspect as one array, in parameter order.
        JoinPoint point = Factory.makeJP(DESERIALIZE_JOIN_POINT, this, this,
                new Object[]{jsonElement, type, jsonDeserializationContext});
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Gson's getAsJsonObject throws IllegalStateException when the element is not a json
        // object, such as an array or a primitive, so only objects reach the type lookup.
        JsonObject jsonObject = jsonElement.getAsJsonObject();

        JsonElement operationTypeElement = jsonObject.get(KEY_OBJECT_OPERATION_OPERATION_TYPE);

        // Only a missing key is caught here; a json null under "type" is a JsonNull element rather
        // than Java null, so it goes on to getAsString.
        if (operationTypeElement == null) {
            // The message embeds the whole object so the log shows what arrived, for example
            // {"id":"7"} for an object that has no type.
            String errorMessage = String.format("No operation type defined in the json:\n%s", jsonObject);
            LOG.error(errorMessage);
            throw new InvalidOperationTypeException(errorMessage);
        }

        // The strategy receives the whole object, type key included, and decides which concrete
        // subclass it builds.
        JsonConversionStrategy<? extends Operation> jsonConversionStrategy = getJsonConversionStrategy(operationTypeElement.getAsString());
        return jsonConversionStrategy.convertJsonToModelClass(jsonObject);
    }

    @Override
    public JsonElement serialize(Operation operation, Type typeOfSrc, JsonSerializationContext context) {
        JoinPoint point = Factory.makeJP(SERIALIZE_JOIN_POINT, this, this, new Object[]{operation, typeOfSrc, context});
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // If the prescription assignments list is empty, then we should better not send it at all
        boolean assignmentsCleared = false;
        // Relies on the list being non-null, as the @NonNull contract of Operation requires.
        if (operation.getPrescriptionAssignments().isEmpty()) {
            // Setting the list to null makes Gson leave the key out of the output; an empty list
            // is put back on the caller's object once the json tree is built.
            assignmentsCleared = true;
            operation.setPrescriptionAssignments(null);
        }

        // Copies the type string into the object type field of the base class before the strategy
        // runs; this change stays on the caller's object after serialize returns.
        operation.setObjectType(operation.getType());
        // The strategy for this type adapts the operation in place using the stored organization
        // id and environment, and both are null if the setters were never called.
        getJsonConversionStrategy(operation.getType()).makeOperationUploadable(mCurrentOrganizationId, operation, mEnvironment);

        // The tree is built by a new Gson created from ParserUtil's builder, not by the context
        // passed in.
        JsonElement result = ParserUtil.getGsonBuilderWithoutKnownParser().create().toJsonTree(operation);
        if (assignmentsCleared) {
            // Puts back a new empty list, not the original instance, so a reference held to the
            // old empty list no longer points at the operation's list.
            operation.setPrescriptionAssignments(new ArrayList<>());
        }
        return result;
    }

    @NonNull
    private JsonConversionStrategy<? extends Operation> getJsonConversionStrategy(String operationType) {
        // The strategy is looked up again on every call; how an unknown type string is handled is
        // decided by OperationType.fromString.
        return OperationType.fromString(operationType).getJsonConversionStrategy();

    }
}
