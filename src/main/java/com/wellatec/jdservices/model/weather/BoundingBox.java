/*
 * Holds a rectangular extent from weather data: minimum and maximum X and Y as floats, plus a
 * BoundingBoxSpatialReference. Gson sets all of them from the annotated keys, and the class has no
 * setters. Each getter builds a join point from its static part and passes it to TraceAspect
 * before returning the field, so every read is traced. The five static parts are created once in
 * the static initializer. toString reads the fields directly, so printing the box triggers no
 * tracing.
 */
package com.wellatec.jdservices.model.weather;

import com.wellatec.jdservices.utils.log.TraceAspect;
import com.google.gson.annotations.SerializedName;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BoundingBox {
    // Static join points used to trace the getters
    private static JoinPoint.StaticPart sMinXJoinPoint;
    private static JoinPoint.StaticPart sMinYJoinPoint;
    private static JoinPoint.StaticPart sMaxYJoinPoint;
    private static JoinPoint.StaticPart sMaxXJoinPoint;
    private static JoinPoint.StaticPart sSpatialReferenceJoinPoint;

    /**
     * Float coordinates default to 0.0 when a key is missing, so a missing bound looks the same as
     * a real zero.
     */
    @SerializedName("maxX")   private float mMaxX;
    @SerializedName("maxY")   private float mMaxY;
    @SerializedName("minX")   private float mMinX;
    @SerializedName("minY")   private float mMinY;
    /**
     * Stays null when the "spatialReference" key is absent.
     */
    @SerializedName("spatialReference")  private BoundingBoxSpatialReference mSpatialReference;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each makeSJP call pairs a getter name with its return type. A new traced getter needs
        // its own static part here and the same makeJP and weaveJoinPoint pair in its body.
        Factory factory = new Factory("BoundingBox.java", BoundingBox.class);
        sMinXJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMinX", "com.wellatec.jdservices.model.weather.BoundingBox", "", "", "",
                "float"), 36);
        sMinYJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMinY", "com.wellatec.jdservices.model.weather.BoundingBox", "", "", "",
                "float"), 41);
        sMaxYJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMaxY", "com.wellatec.jdservices.model.weather.BoundingBox", "", "", "",
                "float"), 46);
        sMaxXJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getMaxX", "com.wellatec.jdservices.model.weather.BoundingBox", "", "", "",
                "float"), 51);
        sSpatialReferenceJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSpatialReference", "com.wellatec.jdservices.model.weather.BoundingBox", "",
                "", "", "com.wellatec.jdservices.model.weather.BoundingBoxSpatialReference"), 56);
    }

    public float getMinX() {
        // Makes a new join point for each call, with this instance as both this and target, before
        // returning the value.
        JoinPoint point = Factory.makeJP(sMinXJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mMinX;
    }

    public float getMinY() {
        JoinPoint point = Factory.makeJP(sMinYJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mMinY;
    }

    public float getMaxY() {
        JoinPoint point = Factory.makeJP(sMaxYJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mMaxY;
    }

    public float getMaxX() {
        JoinPoint point = Factory.makeJP(sMaxXJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mMaxX;
    }

    public BoundingBoxSpatialReference getSpatialReference() {
        JoinPoint point = Factory.makeJP(sSpatialReferenceJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mSpatialReference;
    }

    @Override
    public String toString() {
        // Prints the fields in the order min X, min Y, max Y, max X, then the spatial reference's
        // own toString, or "null" if it is absent.
        return "BoundingBox{" +
                "mMinX=" + mMinX +
                ", mMinY=" + mMinY +
                ", mMaxY=" + mMaxY +
                ", mMaxX=" + mMaxX +
                ", mSpatialReference=" + mSpatialReference +
                '}';
    }
}
