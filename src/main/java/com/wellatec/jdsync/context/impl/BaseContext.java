/*
 * Shared listener bookkeeping for the contexts: subclasses supply the data handling and call the
 * package-private inform methods, which fan one id out to every registered listener. Each public
 * method and each callback first builds an AspectJ join point from a static part prepared once in
 * the static initializer and hands it to TraceAspect, then does its work. Listeners live in a
 * HashSet, so registering the same listener twice keeps one entry and the notification order is
 * not fixed.
 */
package com.wellatec.jdsync.context.impl;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.context.api.ContextListener;
import com.wellatec.jdsync.context.api.IContext;
import com.wellatec.jdsync.utils.log.TraceAspect;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

abstract class BaseContext<T> implements IContext<T> {

    // Join points handed to the trace aspect on each call.
    private static JoinPoint.StaticPart sAddContextListenerJoinPoint;
    private static JoinPoint.StaticPart sRemoveContextListenerJoinPoint;
    private static JoinPoint.StaticPart sInformDeleteJoinPoint;
    private static JoinPoint.StaticPart sInformUpdateJoinPoint;
    private static JoinPoint.StaticPart sInformInsertJoinPoint;

    /**
     * Set keyed by the listeners' equals and hashCode; a duplicate add is ignored and removing an
     * absent listener does nothing. Adding or removing a listener from inside a callback makes the
     * iteration in executeForAllListener throw ConcurrentModificationException.
     */
    private final Set<ContextListener> mContextListenerList = new HashSet<>();

    static {
        initJoinPoints();
    }

    /**
     * Modifier string "1" marks the methods as public; BaseContext$1, $2 and $3 name the anonymous
     * callbacks created in informListenerDelete, informListenerUpdate and informListenerInsert, in
     * that order, so reordering those methods would make the signatures point at the wrong
     * callbacks.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("BaseContext.java", BaseContext.class);
        sAddContextListenerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addContextListener", "com.wellatec.jdsync.context.impl.BaseContext",
                "com.wellatec.jdsync.context.api.ContextListener", "contextListener", "", "void"), 42);
        sRemoveContextListenerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeContextListener", "com.wellatec.jdsync.context.impl.BaseContext",
                "com.wellatec.jdsync.context.api.ContextListener", "contextListener", "", "void"), 48);
        sInformDeleteJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "callFunction", "com.wellatec.jdsync.context.impl.BaseContext$1",
                "com.wellatec.jdsync.context.api.ContextListener", "listener", "", "void"), 62);
        sInformUpdateJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "callFunction", "com.wellatec.jdsync.context.impl.BaseContext$2",
                "com.wellatec.jdsync.context.api.ContextListener", "listener", "", "void"), 78);
        sInformInsertJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "callFunction", "com.wellatec.jdsync.context.impl.BaseContext$3",
                "com.wellatec.jdsync.context.api.ContextListener", "listener", "", "void"), 94);
    }

    @Override
    public void addContextListener(@NonNull ContextListener contextListener) {
        JoinPoint point = Factory.makeJP(sAddContextListenerJoinPoint, this, this, contextListener);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mContextListenerList.add(contextListener);
    }

    @Override
    public void removeContextListener(@NonNull ContextListener contextListener) {
        JoinPoint point = Factory.makeJP(sRemoveContextListenerJoinPoint, this, this, contextListener);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        mContextListenerList.remove(contextListener);
    }

    @Override
    public abstract void setContextDataAndCompare(@NonNull List<T> listData);

    @Override
    public abstract void addDataToContext(@NonNull List<T> listData);

    /**
     * The boxed id is unboxed for each listener call, so a null id throws NullPointerException at
     * the first listener and no listener is told; with no listeners registered nothing happens.
     */
    void informListenerDelete(@NonNull final Long id) {
        executeForAllListener(new CallableListener() {
            @Override
            public void callFunction(@NonNull ContextListener listener) {
                // Inside the anonymous class this is the callback object, so the aspect sees it as
                // this and target, not the context.
                JoinPoint point = Factory.makeJP(sInformDeleteJoinPoint, this, this, listener);
                TraceAspect.aspectOf().weaveJoinPoint(point);
                listener.entityDeleted(id);
            }
        });
    }

    void informListenerUpdate(@NonNull final Long id) {
        executeForAllListener(new CallableListener() {
            @Override
            public void callFunction(@NonNull ContextListener listener) {
                JoinPoint point = Factory.makeJP(sInformUpdateJoinPoint, this, this, listener);
                TraceAspect.aspectOf().weaveJoinPoint(point);
                listener.entityUpdated(id);
            }
        });
    }

    void informListenerInsert(@NonNull final Long id) {
        executeForAllListener(new CallableListener() {
            @Override
            public void callFunction(@NonNull ContextListener listener) {
                JoinPoint point = Factory.makeJP(sInformInsertJoinPoint, this, this, listener);
                TraceAspect.aspectOf().weaveJoinPoint(point);
                listener.entityInserted(id);
            }
        });
    }

    /**
     * Lets the three inform methods share one loop and differ only in which ContextListener method
     * they call.
     */
    private interface CallableListener {
        void callFunction(@NonNull ContextListener listener);
    }

    private void executeForAllListener(@NonNull CallableListener callableListener) {
        for (ContextListener contextListener : mContextListenerList) {
            callableListener.callFunction(contextListener);
        }
    }
}
