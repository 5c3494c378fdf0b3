/*
 * AspectJ aspect that writes a trace line when a public method or a TraceLog-annotated member
 * starts, and a debug line with the elapsed time of methods annotated DebugDurationLog. The
 * pointcut expressions are built by string concatenation from the constants and referenced by name
 * in the advices. Both advices ask LogUtil for the cached root level and leave formatting to
 * LogUtil, while woven code reaches the single instance through aspectOf.
 */
package com.wellatec.jdservices.utils.log;

import ch.qos.logback.classic.Level;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Aspect
public class TraceAspect {
    public static final String POINTCUT_PUBLIC_METHODS = "execution(public * *(..))";
    /**
     * Each fragment starts with " && " so it can be appended directly after another expression;
     * toString, equals, hashCode and every method of LowerWarnThresholdFilter are left out.
     */
    public static final String EXCLUDE = " && !execution(* *.toString(..))"
            + " && !execution(* *.equals(..))"
            + " && !execution(* *.hashCode(..))"
            + " && !execution(* LowerWarnThresholdFilter.*(..))";
    /**
     * LogUtil's level and logging methods carry IgnoreLog, so this term keeps the calls made from
     * the advices out of the traced set.
     */
    public static final String IGNORE_LOG = " && !@annotation(com.wellatec.jdservices.utils.log.IgnoreLog)";
    public static final String POINTCUT_PUBLIC_COMBINED = POINTCUT_PUBLIC_METHODS + EXCLUDE + IGNORE_LOG;

    public static final String IGNORE_GET_SET_LOG_ANNOTATION = "@within(com.wellatec.jdservices.utils.log.IgnoreGetSetLog)";
    public static final String POINTCUT_GETTER = "execution(* *.get*(..))";
    public static final String POINTCUT_SETTER = "execution(* *.set*(..))";
    /**
     * Matches join points inside IgnoreGetSetLog types whose method names do not start with get or
     * set, so getters are recognised by name prefix only.
     */
    public static final String POINTCUT_GET_SET_IGNORED = IGNORE_GET_SET_LOG_ANNOTATION
            + " && !" + POINTCUT_GETTER
            + " && !" + POINTCUT_SETTER;

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    /**
     * The one instance whose advices the already woven code calls.
     */
    private static final TraceAspect INSTANCE = new TraceAspect();

    /**
     * Indicates that the annotated method is trace logged on execution.
     */
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.METHOD)
    public @interface Trace {
    }

    /**
     * @return The aspect instance, as the woven join points call it.
     */
    public static TraceAspect aspectOf() {
        return INSTANCE;
    }

    /* ===================================================================================================================
     * 		POINTCUT DEFINITIONS
     * =================================================================================================================== */
    public static final String POINTCUT_TRACE_LOG = "@annotation(com.wellatec.jdservices.utils.log.TraceLog)";
    /**
     * CLASS retention is enough because these annotations are matched in the class files during
     * weaving.
     */
    public static final String POINTCUT_DURATION_LOG = "@annotation(com.wellatec.jdservices.utils.log.DebugDurationLog)";

    /* ===================================================================================================================
     * 		POINTCUTS
     * =================================================================================================================== */
    @Pointcut(POINTCUT_TRACE_LOG)
    public void traceLogAnnotationCalled() {
    }

    @Pointcut(POINTCUT_DURATION_LOG)
    public void debugDurationAnnotationCalled() {
    }

    // public methods outside of get/set ignoring types, or public non getter/setter methods inside them
    @Pointcut("(" + POINTCUT_PUBLIC_COMBINED + " && !" + IGNORE_GET_SET_LOG_ANNOTATION + ") || ("
            + POINTCUT_PUBLIC_COMBINED + " && " + POINTCUT_GET_SET_IGNORED + ")")
    public void publicMethodCalled() {
    }

    /* ===================================================================================================================
     *		ADVICES
     * =================================================================================================================== */

    @Before("traceLogAnnotationCalled() || publicMethodCalled()")
    public void weaveJoinPoint(JoinPoint joinPoint) {

        Level logLevel = LogUtil.getLogLevel();

        // isGreaterOrEqual(TRACE) is false only for ALL, so logging happens at ALL or exactly
        // TRACE; at DEBUG, for example, both tests fail and nothing is logged.
        if (!logLevel.isGreaterOrEqual(Level.TRACE) || logLevel.toInt() == Level.TRACE.toInt()) {
            LogUtil.traceLogMethod(joinPoint, LOG);
        }
    }

    @Around("debugDurationAnnotationCalled()")
    public Object weaveDurationJoinPoint(ProceedingJoinPoint joinPoint) {
        Object result = null;

        // Read before proceeding, so a level change inside the timed method does not affect this
        // call.
        Level logLevel = LogUtil.getLogLevel();

        Date start = new Date();

        try {
            result = joinPoint.proceed();
        } catch (Throwable throwable) {
            // The cast is erased, so any Throwable, checked ones included, leaves unchanged
            // without a throws clause, and no duration is logged.
            throw TraceAspect.<RuntimeException>rethrow(throwable);
        }
        Date end = new Date();
        long duration = end.getTime() - start.getTime();

        // Logs at ALL, TRACE and DEBUG; at INFO both tests fail, so the timing is dropped.
        if (!logLevel.isGreaterOrEqual(Level.DEBUG) || logLevel.toInt() == Level.DEBUG.toInt()) {
            LogUtil.debugLogDuration(joinPoint, duration, LOG);
        }

        return result;
    }

    /**
     * Never returns normally; the throw before its call only satisfies the compiler's flow
     * analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
