/*
 * Creates the IContext for machines, returning a fresh MachineFetchContext on every call so no
 * state carries over between callers. The join point static part is set up once at class load, and
 * each createInstance call hands a join point built from it to TraceAspect before constructing the
 * context.
 */
package com.wellatec.jdsync.context.api;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.context.impl.MachineFetchContext;
import com.wellatec.jdsync.model.machine.Machine;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class MachineResultContextFactory {

    // Join point handed to the trace aspect on each call.
    private static JoinPoint.StaticPart sCreateInstanceJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("MachineResultContextFactory.java", MachineResultContextFactory.class);
        // Modifiers "9" mean public static; the signature names no parameters because
        // createInstance takes none.
        sCreateInstanceJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createInstance", "com.wellatec.jdsync.context.api.MachineResultContextFactory",
                "", "", "", "com.wellatec.jdsync.context.api.IContext"), 39);
    }

    private MachineResultContextFactory() {
    }

    @NonNull
    public static IContext<Machine> createInstance() {
        JoinPoint point = Factory.makeJP(sCreateInstanceJoinPoint, null, null);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return new MachineFetchContext();
    }

}
