/*
 * Holds one unit option that Gson fills from JSON using the SerializedName keys: unit of measure,
 * minimum and maximum value, decimal and digit counts, a default flag and a label. The class has
 * no setters, so values come only from deserialization. isDefault reports a trace join point to
 * TraceAspect before returning its flag. The other getters return their fields directly.
 */
package com.wellatec.jdservices.model.variable_representation;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.google.gson.annotations.SerializedName;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IgnoreGetSetLog
public class Unit extends ApiBaseObject {

    // Static join point used to trace isDefault()
    private static JoinPoint.StaticPart sIsDefaultJoinPoint;

    @SerializedName("unitOfMeasure")
    private String mUnitOfMeasure;

    @SerializedName("minimumValue")
    private double mMinimumValue;

    @SerializedName("maximumValue")
    private double mMaximumValue;

    @SerializedName("decimal")
    private Integer mDecimal;

    @SerializedName("digits")
    private Integer mDigits;

    @SerializedName("isDefault")
    private boolean mIsDefault;

    @SerializedName("label")
    private String mLabel;

    static {
        // Runs once when the class loads, so the static join point exists before any instance
        // method, including isDefault, can be called.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Builds the static description of isDefault's execution: modifier code 1 (public in
        // java.lang.reflect.Modifier), method name, declaring type, no parameters or exceptions,
        // and a boolean return type.
        Factory factory = new Factory("Unit.java", Unit.class);
        sIsDefaultJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isDefault", "com.wellatec.jdservices.model.variable_representation.Unit", "",
                "", "", "boolean"), 45);
    }

    public boolean isDefault() {
        // Each call makes a new JoinPoint with this instance as both this and target, and passes
        // it to the aspect singleton before the flag is read.
        JoinPoint point = Factory.makeJP(sIsDefaultJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mIsDefault;
    }

    public Integer getDecimal() {
        return mDecimal;
    }

    public Integer getDigits() {
        return mDigits;
    }

    public double getMinimumValue() {
        return mMinimumValue;
    }

    public double getMaximumValue() {
        return mMaximumValue;
    }

    public String getUnitOfMeasure() {
        return mUnitOfMeasure;
    }

    public String getLabel() {
        return mLabel;
    }
}
