/*
 * Describes one variable representation from the API: id, name and description, decimal and digit
 * counts, measurement system, unit type, a list of Unit options, and a thousands separator flag.
 * Gson fills the fields from the SerializedName keys. The setters let other code change values,
 * for example the deserializer, which sets only the id on a deleted record.
 * isUseThousandSeparators is the only accessor that reports a join point to TraceAspect; the
 * others just read or write their fields.
 */
package com.wellatec.jdservices.model.variable_representation;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.IgnoreGetSetLog;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@IgnoreGetSetLog
public class VariableRepresentation extends ApiBaseObject {

    // Static join point used to trace isUseThousandSeparators()
    private static JoinPoint.StaticPart sUseThousandSeparatorsJoinPoint;

    @SerializedName("decimal")
    private int mDecimal;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("digits")
    private int mDigits;

    @SerializedName("id")
    private String mId;

    @SerializedName("name")
    private String mName;

    @SerializedName("unitOfMeasurementSystem")
    private String mUnitOfMeasureSystem;

    @SerializedName("unitType")
    private String mUnitType;

    @SerializedName("units")
    private List<Unit> mUnits;

    @SerializedName("useThousandsSeparator")
    private boolean mUseThousandSeparators;

    static {
        // Sets the static join point once at class load, before isUseThousandSeparators can be
        // called.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("VariableRepresentation.java", VariableRepresentation.class);
        sUseThousandSeparatorsJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isUseThousandSeparators",
                "com.wellatec.jdservices.model.variable_representation.VariableRepresentation", "", "", "", "boolean"),
                135);
    }

    public int getDecimal() {
        return mDecimal;
    }

    public void setDecimal(int decimal) {
        mDecimal = decimal;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public int getDigits() {
        return mDigits;
    }

    public void setDigits(int digits) {
        mDigits = digits;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getUnitOfMeasureSystem() {
        return mUnitOfMeasureSystem;
    }

    public void setUnitOfMeasureSystem(String unitOfMeasureSystem) {
        mUnitOfMeasureSystem = unitOfMeasureSystem;
    }

    public String getUnitType() {
        return mUnitType;
    }

    public void setUnitType(String unitType) {
        mUnitType = unitType;
    }

    public List<Unit> getUnits() {
        return mUnits;
    }

    public void setUnits(List<Unit> units) {
        mUnits = units;
    }

    public boolean isUseThousandSeparators() {
        // A new join point per call, with this instance as this and target, goes to the aspect
        // before the flag is returned.
        JoinPoint point = Factory.makeJP(sUseThousandSeparatorsJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mUseThousandSeparators;
    }

    public void setUseThousandSeparators(boolean useThousandSeparators) {
        mUseThousandSeparators = useThousandSeparators;
    }

    @Override
    public String toString() {
        // mUnits is appended through List.toString, which calls each Unit's toString, or prints
        // "null" if the list is absent. The superclass string follows after the closing brace.
        return "VariableRepresentation{" +
                "mDecimal=" + mDecimal +
                ", mDescription='" + mDescription + '\'' +
                ", mDigits=" + mDigits +
                ", mId='" + mId + '\'' +
                ", mName='" + mName + '\'' +
                ", mUnitOfMeasureSystem='" + mUnitOfMeasureSystem + '\'' +
                ", mUnitType='" + mUnitType + '\'' +
                ", mUnits=" + mUnits +
                ", mUseThousandSeparators=" + mUseThousandSeparators +
                "} " + super.toString();
    }
}
