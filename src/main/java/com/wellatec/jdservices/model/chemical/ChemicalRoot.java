package com.wellatec.jdservices.model.chemical;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * POJO to hold results for Chemical Service call for Chemicals.
 */
public class ChemicalRoot extends ApiBaseObject {

    /**
     * Static join points for the four accessors, filled in once by the static block before any
     * instance is used.
     */
    private static JoinPoint.StaticPart getTotalPoint;
    private static JoinPoint.StaticPart setTotalPoint;
    private static JoinPoint.StaticPart getValuesPoint;
    private static JoinPoint.StaticPart setValuesPoint;

    // Total number of items of this kind
    @SerializedName("total")
    private int mTotal;

    // List of the chemical entities returned
    @SerializedName("values")
    private List<Chemical> mValues = new ArrayList<>();

    static {
        // Runs when the class loads, so the join points exist before any accessor builds a
        // JoinPoint from them.
        initJoinPoints();
    }

    /**
     * The signature strings must match the real accessors, because the trace output reports them
     * as given here.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("ChemicalRoot.java",
                ChemicalRoot.class);
        getTotalPoint = factory
                .makeSJP("method-execution", factory.makeMethodSig("1", "getTotal",
                        "com.wellatec.jdservices.model.chemical.ChemicalRoot", "", "", "",
                        "int"), 35);
        setTotalPoint = factory
                .makeSJP("method-execution", factory.makeMethodSig("1", "setTotal",
                        "com.wellatec.jdservices.model.chemical.ChemicalRoot", "int",
                        "total", "", "void"), 40);
        getValuesPoint = factory
                .makeSJP("method-execution", factory.makeMethodSig("1", "getValues",
                        "com.wellatec.jdservices.model.chemical.ChemicalRoot", "", "", "",
                        "java.util.List"), 45);
        setValuesPoint = factory
                .makeSJP("method-execution", factory.makeMethodSig("1", "setValues",
                        "com.wellatec.jdservices.model.chemical.ChemicalRoot",
                        "java.util.List", "values", "", "void"), 50);
    }

    /**
     * Gets total number of items.
     *
     * @return total number of items
     */

    
    public int getTotal() {
        JoinPoint makeJP = Factory.makeJP(getTotalPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        return mTotal;
    }

    /**
     * Sets total number of items.
     *
     * @param total total number of items
     */

    
    public void setTotal(int total) {
        // The int is boxed, because join point arguments are stored as objects.
        JoinPoint makeJP = Factory.makeJP(setTotalPoint, this, this,
                Conversions.intObject(total));
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        mTotal = total;
    }

    /**
     * Gets list of the chemical entities returned.
     *
     * @return list of the chemical entities returned
     */
    
    public List<Chemical> getValues() {
        JoinPoint makeJP = Factory.makeJP(getValuesPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        // Returns the backing list itself, not a copy. Gson may replace it with null when the
        // response carries "values": null.
        return mValues;
    }

    /**
     * Sets list of the chemical entities returned.
     *
     * @param values list of the chemical entities returned
     */

    
    public void setValues(List<Chemical> values) {
        JoinPoint makeJP = Factory.makeJP(setValuesPoint, this, this, values);
        TraceAspect.aspectOf().weaveJoinPoint(makeJP);
        mValues = values;
    }


    /**
     * The output lists every chemical through Chemical.toString, so a large result set makes a
     * long string.
     */
    @Override
    public String toString() {
        return "ChemicalRoot{" +
                "mTotal=" + mTotal +
                ", mValues=" + mValues +
                '}';
    }
}
