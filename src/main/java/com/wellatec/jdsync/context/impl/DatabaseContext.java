/*
 * Tracks BaseEntity objects by object id and turns each add into insert or update notifications,
 * using DatabaseContextHolder to decide what changed. setContextDataAndCompare wraps the adds in a
 * holder refresh and then reports a delete for every id the refresh returns; addDataToContext adds
 * without a refresh, so it never deletes; clearData empties the holder without notifying anyone.
 */
package com.wellatec.jdsync.context.impl;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.context.api.ContextChange;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DatabaseContext<T extends BaseEntity> extends BaseContext<T> {

    // Join points handed to the trace aspect on each call.
    private static JoinPoint.StaticPart sSetContextDataJoinPoint;
    private static JoinPoint.StaticPart sAddDataJoinPoint;
    private static JoinPoint.StaticPart sClearDataJoinPoint;

    /**
     * Owns all change state; this class only turns holder results into listener calls.
     */
    private final DatabaseContextHolder<T> mDatabaseContextHolder = new DatabaseContextHolder<>();

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DatabaseContext.java", DatabaseContext.class);
        sSetContextDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContextDataAndCompare", "com.wellatec.jdsync.context.impl.DatabaseContext",
                "java.util.List", "data", "", "void"), 34);
        sAddDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addDataToContext", "com.wellatec.jdsync.context.impl.DatabaseContext",
                "java.util.List", "data", "", "void"), 45);
        sClearDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearData", "com.wellatec.jdsync.context.impl.DatabaseContext", "", "", "",
                "void"), 60);
    }

    @Override
    public void setContextDataAndCompare(@NonNull List<T> listData) {
        JoinPoint point = Factory.makeJP(sSetContextDataJoinPoint, this, this, listData);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // The refresh must start before the adds and finish after them, so inserts and updates for
        // the list are sent first and deletes last. Example: if the holder had id 2 with one hash
        // and the list holds id 2 with another hash plus a new id 3, listeners get update 2,
        // insert 3, then one delete per id finishContextRefresh returns.
        mDatabaseContextHolder.startContextRefresh();
        addDataToContextHolder(listData);

        for (Long elementId : mDatabaseContextHolder.finishContextRefresh()) {
            informListenerDelete(elementId);
        }
    }

    @Override
    public void addDataToContext(@NonNull List<T> listData) {
        JoinPoint point = Factory.makeJP(sAddDataJoinPoint, this, this, listData);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        addDataToContextHolder(listData);
    }

    private void addDataToContextHolder(@NonNull final List<T> listData) {
        for (T entity : listData) {
            final int changeState = mDatabaseContextHolder.addDataToContext(entity);
            informListenerAboutContextChange(changeState, entity);
        }
    }

    @Override
    public void clearData() {
        JoinPoint point = Factory.makeJP(sClearDataJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        // Listeners hear nothing about the dropped ids, and the next add of any id reports INSERT.
        mDatabaseContextHolder.clearData();
    }

    /**
     * NO_CHANGE and any value outside ContextChange notify nobody.
     */
    private void informListenerAboutContextChange(int changeState, @NonNull T entity) {
        switch (changeState) {
            case ContextChange.INSERT:
                informListenerInsert(entity.getObjectId());
                break;
            case ContextChange.UPDATE:
                informListenerUpdate(entity.getObjectId());
                break;
            case ContextChange.DELETE:
                informListenerDelete(entity.getObjectId());
                break;
            case ContextChange.NO_CHANGE:
            default:
                break;
        }
    }
}
