/*
 * Hands out DatabaseContext instances for any BaseEntity subtype as IContext. A join point static
 * part is built once when the class loads; each createInstance call wraps it, passes it to
 * TraceAspect, then returns a new context, so callers never share listeners or held data.
 */
package com.wellatec.jdsync.context.api;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.context.impl.DatabaseContext;
import com.wellatec.jdsync.model.base.BaseEntity;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class DatabaseContextFactory {

    // Join point handed to the trace aspect on each call.
    private static JoinPoint.StaticPart sCreateInstanceJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("DatabaseContextFactory.java", DatabaseContextFactory.class);
        // Modifiers "9" encode public plus static (1 + 8), and the return type IContext matches
        // createInstance.
        sCreateInstanceJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createInstance", "com.wellatec.jdsync.context.api.DatabaseContextFactory", "",
                "", "", "com.wellatec.jdsync.context.api.IContext"), 36);
    }

    private DatabaseContextFactory() {
    }

    @NonNull
    public static <T extends BaseEntity> IContext<T> createInstance() {
        JoinPoint point = Factory.makeJP(sCreateInstanceJoinPoint, null, null);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return new DatabaseContext<>();
    }

}
