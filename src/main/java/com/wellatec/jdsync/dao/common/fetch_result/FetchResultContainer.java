/*
 * Holds one fetched result: a primary id, plus an optional secondary id and an optional typed
 * extra value, all set only through the constructors and never changed afterwards. The static
 * initializer builds one AspectJ static join point per getter. Each getter then wraps that static
 * part with this instance, hands it to TraceAspect, and only afterwards returns its field. Class
 * initialization runs the static block before any instance exists, so the static parts are always
 * set when a getter runs.
 */
package com.wellatec.jdsync.dao.common.fetch_result;

import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class FetchResultContainer<T> {

    // join points for tracing the method executions
    private static JoinPoint.StaticPart sGetPrimaryIdJoinPoint;
    /**
     * Built once in initJoinPoints and shared by every instance.
     */
    private static JoinPoint.StaticPart sGetSecondaryIdJoinPoint;
    private static JoinPoint.StaticPart sGetAdditionalPropertyJoinPoint;

    /* primary key */
    private long mPrimaryId = -1;
    /* (optional) secondary id */
    private Long mSecondaryId = null;
    /* (optional) additional information */
    private T mAdditionalProperty = null;

    static {
        // Runs once when the class loads, before any constructor or getter can use the static
        // parts.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("FetchResultContainer.java", FetchResultContainer.class);
        // The signature strings must match the getter as declared (public, no parameters, returns
        // long) so the traced signature describes the real method.
        sGetPrimaryIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPrimaryId",
                "com.wellatec.jdsync.dao.common.fetch_result.FetchResultContainer", "", "", "", "long"), 82);
        sGetSecondaryIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getSecondaryId",
                "com.wellatec.jdsync.dao.common.fetch_result.FetchResultContainer", "", "", "", "java.lang.Long"), 87);
        // The return type is recorded as java.lang.Object because T is erased to Object at
        // runtime.
        sGetAdditionalPropertyJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAdditionalProperty",
                "com.wellatec.jdsync.dao.common.fetch_result.FetchResultContainer", "", "", "", "java.lang.Object"), 92);
    }

    /**
     * The secondary id and the additional property stay null, so their getters return null.
     */
    public FetchResultContainer(long primaryId) {
        mPrimaryId = primaryId;
    }

    /**
     * secondaryId may itself be null, which has the same effect as using the one-argument
     * constructor.
     */
    public FetchResultContainer(long primaryId, Long secondaryId) {
        mPrimaryId = primaryId;
        mSecondaryId = secondaryId;
    }

    public FetchResultContainer(long primaryId, Long secondaryId, T additionalProperty) {
        mPrimaryId = primaryId;
        mSecondaryId = secondaryId;
        mAdditionalProperty = additionalProperty;
    }

    /**
     * @return the primary id found
     */
    public long getPrimaryId() {
        // Passes this instance as both the executing object and the target, as a method-execution
        // join point expects.
        JoinPoint joinPoint = Factory.makeJP(sGetPrimaryIdJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        return mPrimaryId;
    }

    /**
     * @return the secondary id if found otherwise null
     */
    public Long getSecondaryId() {
        JoinPoint joinPoint = Factory.makeJP(sGetSecondaryIdJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Returns null when no secondary id was given.
        return mSecondaryId;
    }


    /**
     * @return the additional property if found otherwise null
     */
    public T getAdditionalProperty() {
        JoinPoint joinPoint = Factory.makeJP(sGetAdditionalPropertyJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Returns null when no additional property was given.
        return mAdditionalProperty;
    }
}
