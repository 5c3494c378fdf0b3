/*
 * Tracks machines by ident and reports only deletions between full reloads.
 * setContextDataAndCompare bumps the map revision, stores each machine's ident with a placeholder
 * value through addDataToContext, then removes old-revision entries and sends a delete for each
 * removed id. addDataToContext on its own never notifies, and clearData drops every id without
 * notifying.
 */
package com.wellatec.jdsync.context.impl;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MachineFetchContext extends BaseContext<Machine> {

    /**
     * Same constant for every key, so stored values never differ and no update is ever detected.
     */
    private static final int NO_CONTENT = 0;

    // Join points handed to the trace aspect on each call.
    private static JoinPoint.StaticPart sSetContextDataJoinPoint;
    private static JoinPoint.StaticPart sAddDataJoinPoint;
    private static JoinPoint.StaticPart sClearDataJoinPoint;

    private final RevisionTreeMap<Long, Integer> mData = new RevisionTreeMap<>();

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MachineFetchContext.java", MachineFetchContext.class);
        sSetContextDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setContextDataAndCompare",
                "com.wellatec.jdsync.context.impl.MachineFetchContext", "java.util.List", "data", "", "void"), 36);
        sAddDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addDataToContext", "com.wellatec.jdsync.context.impl.MachineFetchContext",
                "java.util.List", "data", "", "void"), 48);
        sClearDataJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearData", "com.wellatec.jdsync.context.impl.MachineFetchContext", "", "", "",
                "void"), 56);
    }

    @Override
    public void setContextDataAndCompare(@NonNull List<Machine> listData) {
        JoinPoint point = Factory.makeJP(sSetContextDataJoinPoint, this, this, listData);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mData.increaseRevision();

        // Calls the public, traced addDataToContext, so its join point is reported inside this
        // one.
        addDataToContext(listData);

        Map<Long, Integer> removedElements = mData.removeObjectsWithOldRevisions();
        for (Long elementId : removedElements.keySet()) {
            informListenerDelete(elementId);
        }

    }

    @Override
    public void addDataToContext(@NonNull List<Machine> listData) {
        JoinPoint point = Factory.makeJP(sAddDataJoinPoint, this, this, listData);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        for (Machine entity : listData) {
            // Long.valueOf turns the ident into the map key; if getIdent returns a String, a
            // non-numeric ident throws NumberFormatException and machines later in the list are
            // not stored. Two machines with the same ident share one key.
            mData.put(Long.valueOf(entity.getIdent()), NO_CONTENT);
        }
    }

    @Override
    public void clearData() {
        JoinPoint point = Factory.makeJP(sClearDataJoinPoint, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mData.clear();
    }
}
