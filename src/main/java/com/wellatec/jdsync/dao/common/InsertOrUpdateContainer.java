package com.wellatec.jdsync.dao.common;

import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Container for insert or update operations certain database entities. The container contains the affected ID and
 * a flag, to indicate what happened with the entity.
 */
public class InsertOrUpdateContainer {

    // join points for tracing the method executions
    private static JoinPoint.StaticPart sIsInsertedJoinPoint;
    /**
     * Static parts are built once per class and shared by all instances; each getter only wraps
     * them into a fresh join point.
     */
    private static JoinPoint.StaticPart sIsUpdatedJoinPoint;
    private static JoinPoint.StaticPart sGetAffectedIdJoinPoint;

    /**
     * Status 0 means inserted and 1 means updated; any other value makes both isInserted and
     * isUpdated return false.
     */
    private final int mStatus;
    private final long mAffectedID;

    static {
        // Must run before any getter is called, otherwise the static parts would still be null
        // when the join points are made.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("InsertOrUpdateContainer.java", InsertOrUpdateContainer.class);
        sIsInsertedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isInserted", "com.wellatec.jdsync.dao.common.InsertOrUpdateContainer", "", "",
                "", "boolean"), 51);
        sIsUpdatedJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isUpdated", "com.wellatec.jdsync.dao.common.InsertOrUpdateContainer", "", "",
                "", "boolean"), 55);
        sGetAffectedIdJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getAffectedID", "com.wellatec.jdsync.dao.common.InsertOrUpdateContainer", "",
                "", "", "long"), 59);
    }

    public InsertOrUpdateContainer(int status, long affectedID) {
        mStatus = status;
        mAffectedID = affectedID;
    }

    /**
     * The affected ID defaults to 0, which getAffectedID reports as "not given".
     */
    public InsertOrUpdateContainer(int status) {
        this(status, 0);
    }

    /**
     * Indicator, if an entity was inserted into the database.
     *
     * @return {@code true} if the entity was inserted into the database. {@code false} otherwise.
     */
    public boolean isInserted() {
        JoinPoint joinPoint = Factory.makeJP(sIsInsertedJoinPoint, this, this);
        // Tracing runs before the value is returned, so each call is traced even though the result
        // does not depend on it.
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        return mStatus == 0;
    }

    /**
     * Indicator, if an entity was updated in the database.
     *
     * @return {@code true} if the entity was updated in the database. {@code false} otherwise.
     */
    public boolean isUpdated() {
        JoinPoint joinPoint = Factory.makeJP(sIsUpdatedJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        return mStatus == 1;
    }

    /**
     * The ID that was attached to the affected data set.
     *
     * @return The ID of the affected data set or <code>0</code> if it was not given.
     */
    public long getAffectedID() {
        JoinPoint joinPoint = Factory.makeJP(sGetAffectedIdJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        return mAffectedID;
    }
}
