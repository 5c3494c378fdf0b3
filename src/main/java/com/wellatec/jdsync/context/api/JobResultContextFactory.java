/*
 * Creates the IContext used for job fetch results, backed by a new JobFetchContext on every call.
 * The static initializer prepares the join point once; createInstance reports it to TraceAspect
 * with no this or target, as the method is static, before constructing the context.
 */
package com.wellatec.jdsync.context.api;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.context.impl.JobFetchContext;
import com.wellatec.jdsync.model.job.fetch.JobFetchResult;
import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class JobResultContextFactory {

    // Join point handed to the trace aspect on each call.
    private static JoinPoint.StaticPart sCreateInstanceJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("JobResultContextFactory.java", JobResultContextFactory.class);
        sCreateInstanceJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "createInstance", "com.wellatec.jdsync.context.api.JobResultContextFactory", "",
                "", "", "com.wellatec.jdsync.context.api.IContext"), 38);
    }

    /**
     * Private so the class is reached only through its static method.
     */
    private JobResultContextFactory() {
    }

    @NonNull
    public static IContext<JobFetchResult> createInstance() {
        JoinPoint point = Factory.makeJP(sCreateInstanceJoinPoint, null, null);
        TraceAspect.aspectOf().weaveJoinPoint(point);
        return new JobFetchContext();
    }

}
