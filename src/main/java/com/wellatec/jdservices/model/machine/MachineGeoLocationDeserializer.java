/*
 * A Gson deserializer that reads a GeoJSON-style feature collection into FeatureRoot and turns its
 * first feature with Point geometry into a MachineGeoLocation. Features with other geometry, or
 * with none, are skipped. The result is null when no Point feature exists.
 */
package com.wellatec.jdservices.model.machine;

import com.wellatec.jdservices.model.feature.Feature;
import com.wellatec.jdservices.model.feature.FeatureRoot;
import com.wellatec.jdservices.model.feature.Geometry;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MachineGeoLocationDeserializer implements JsonDeserializer<MachineGeoLocation> {

    // Trace join point for deserialize()
    private static JoinPoint.StaticPart sDeserializeJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MachineGeoLocationDeserializer.java", MachineGeoLocationDeserializer.class);
        sDeserializeJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deserialize",
                "com.wellatec.jdservices.model.machine.MachineGeoLocationDeserializer",
                "com.google.gson.JsonElement:java.lang.reflect.Type:com.google.gson.JsonDeserializationContext",
                "json:typeOfT:context", "com.google.gson.JsonParseException",
                "com.wellatec.jdservices.model.machine.MachineGeoLocation"), 36);
    }

    //###############################################
    // Implement of abstract methods
    //###############################################
    @Override
    public MachineGeoLocation deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Packs the three arguments into an array so the trace receives json, typeOfT and context
        // in that order.
        JoinPoint point = Factory.makeJP(sDeserializeJoinPoint, this, this, new Object[]{json, typeOfT, context});
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Use the basic GSON parser, without any specific parser
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Date strings in the feature properties must match this pattern, with milliseconds and a
        // literal Z; strings in any other format fail to parse.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        // A new Gson instance is built on each call; this deserializer is not registered on it, so
        // FeatureRoot and its nested types are mapped by plain field binding.
        Gson gson = gsonBuilder.create();

        // Base Object
        FeatureRoot featureRoot = gson.fromJson(json, FeatureRoot.class);

        // Fill Object with values
        MachineGeoLocation machineGeoLocation = null;

        // Features are visited in the order they appear in the JSON, so an earlier Point feature
        // wins over a later one.
        for (Feature feature : featureRoot.getFeatures()) {
            // Only evaluate Point Features
            Geometry geometry = feature.getGeometry();
            // The type must be exactly "Point" (the match is case-sensitive), so a geometry typed
            // LineString, or one with a null type, is skipped.
            if (geometry == null || !"Point".equals(geometry.getType())) {
                continue;
            }

            // Values
            machineGeoLocation = new MachineGeoLocation();
            machineGeoLocation.applyValuesFromFeature(feature);

            // Stops at the first match; any later Point features are ignored.
            break;
        }

        // Returns null when the collection has no Point feature.
        return machineGeoLocation;
    }
}
