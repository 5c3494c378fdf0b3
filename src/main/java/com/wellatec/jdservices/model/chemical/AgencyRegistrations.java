/*
 * Wraps one agency registration id, read by Gson from the registrationId key, and traces each call
 * to its getter and setter through TraceAspect. A static initializer builds one join-point
 * description per accessor; each call makes a join point from it and hands it to the aspect before
 * touching the field. Equality and hashing use the id alone.
 */
package com.wellatec.jdservices.model.chemical;

import com.wellatec.jdservices.api.model.ApiBaseObject;
import com.wellatec.jdservices.utils.log.TraceAspect;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AgencyRegistrations extends ApiBaseObject {

    private static JoinPoint.StaticPart sGetRegistrationIdPart;
    private static JoinPoint.StaticPart sSetRegistrationIdPart;

    @SerializedName("registrationId")
    private String mRegistrationId;

    static {
        // Must run before any accessor, since both read the static parts built here.
        createStaticParts();
    }

    // Join point descriptions for tracing the getter and setter.
    private static void createStaticParts() {
        Factory factory = new Factory("AgencyRegistrations.java", AgencyRegistrations.class);
        sGetRegistrationIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRegistrationId",
                "com.wellatec.jdservices.model.chemical.AgencyRegistrations", "", "", "", "java.lang.String"), 31);
        sSetRegistrationIdPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRegistrationId",
                "com.wellatec.jdservices.model.chemical.AgencyRegistrations", "java.lang.String", "registrationId", "",
                "void"), 35);
    }

    public String getRegistrationId() {
        JoinPoint point = Factory.makeJP(sGetRegistrationIdPart, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return mRegistrationId;
    }

    public void setRegistrationId(String registrationId) {
        // The join point carries the new value as its argument and is woven before the assignment,
        // so the aspect still sees the old field value.
        JoinPoint point = Factory.makeJP(sSetRegistrationIdPart, this, this, registrationId);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mRegistrationId = registrationId;
    }

    /**
     * Requires the exact same class, so a subclass instance is never equal to this one, and two
     * objects with null ids are equal.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AgencyRegistrations that = (AgencyRegistrations) o;
        return Objects.equals(mRegistrationId, that.mRegistrationId);
    }

    @Override public int hashCode() {
        return Objects.hash(mRegistrationId);
    }

    @Override public String toString() {
        return "AgencyRegistrations{" +
                "mRegistrationId='" + mRegistrationId + '\'' +
                '}';
    }
}
