package com.wellatec.jdsync.utils.log;

import ch.qos.logback.classic.Level;

import com.wellatec.jdservices.utils.log.LogUtil;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Date;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.runtime.reflect.Factory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AOP aspect to trace log a method based on a logger specified in {@link LogUtil}
 */
@Aspect
public class TraceAspect {

    /**
     * Shares the "JD_SYNC" logger name with ViewPortHelper, so trace and duration lines land in
     * the same log as the sync code.
     */
    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    /**
     * The one instance of this aspect; the already woven code hands its join points to it.
     */
    private static final TraceAspect INSTANCE = new TraceAspect();

    /**
     * Marks a method or type that is trace logged on execution.
     */
    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD})
    public @interface Trace {
    }

    /**
     * Returns the aspect instance whose advice the woven code calls.
     *
     * @return the singleton aspect
     */
    public static TraceAspect aspectOf() {
        return INSTANCE;
    }

    /**
     * A joinpoint for methods with the {@link com.wellatec.jdservices.utils.log.TraceLog} annotation.
     */
    @Pointcut("@annotation(com.wellatec.jdservices.utils.log.TraceLog)")
    public void traceLogAnnotationCalled() {
    }

    /**
     * A joinpoint for methods with the {@link com.wellatec.jdservices.utils.log.DebugDurationLog} annotation.
     */
    @Pointcut("@annotation(com.wellatec.jdservices.utils.log.DebugDurationLog)")
    public void debugDurationAnnotationCalled() {
    }

    /**
     * A joinpoint for all public methods, except toString, equals, hashCode, the warn threshold filter,
     * methods marked as ignored and getters/setters of classes that ignore them.
     */
    @Pointcut("(execution(public * *(..)) && "
            + "!execution(* *.toString(..)) && !execution(* *.equals(..)) && !execution(* *.hashCode(..))" +
            " && !execution(* LowerWarnThresholdFilter.*(..))" +
            " && !@annotation(com.wellatec.jdservices.utils.log.IgnoreLog)" +
            " && !@within(com.wellatec.jdservices.utils.log.IgnoreGetSetLog))"
            + " || (execution(public * *(..)) && !execution(* *.toString(..)) && !execution(* *.equals(..))"
            + " && !execution(* *.hashCode(..))"
            + " && !execution(* LowerWarnThresholdFilter.*(..))"
            + " && !@annotation(com.wellatec.jdservices.utils.log.IgnoreLog)"
            + " && @within(com.wellatec.jdservices.utils.log.IgnoreGetSetLog)"
            + " && !execution(* *.get*(..)) && !execution(* *.set*(..)))")
    public void publicMethodCalled() {
    }

    /**
     * Runs before every public method the pointcut matches, and before any method marked with
     * TraceLog, even a private one.
     */
    @Before("traceLogAnnotationCalled() || publicMethodCalled()")
    public void weaveJoinPoint(final JoinPoint joinPoint) {
        final Level level = LogUtil.getLogLevel();
        // isGreaterOrEqual(TRACE) is true for TRACE and every coarser level. Excluding exactly
        // TRACE means only TRACE, or a level below it, reaches the trace call.
        if (level.isGreaterOrEqual(Level.TRACE) && (level.levelInt != Level.TRACE_INT)) {
            return;
        }
        LogUtil.traceLogMethod(joinPoint, LOG);
    }

    /**
     * Wraps only methods marked with DebugDurationLog and returns whatever they return.
     */
    @Around("debugDurationAnnotationCalled()")
    public Object weaveDurationJoinPoint(final ProceedingJoinPoint joinPoint) {
        final Level level = LogUtil.getLogLevel();
        // Timing starts before proceed, so the duration covers the advised method only and not the
        // level check.
        Date startDuration = new Date();
        Object result = null;

        try {
            // A throwable from the advised method reaches the caller unchanged.
            result = joinPoint.proceed();
        } catch (Throwable throwable) {
            throw TraceAspect.<RuntimeException>rethrow(throwable);
        }

        Date endDuration = new Date();
        final long duration = endDuration.getTime() - startDuration.getTime();

        // Same level rule as the trace advice, applied to DEBUG. At INFO or higher the duration is
        // measured but not logged.
        if (level.isGreaterOrEqual(Level.DEBUG) && (level.levelInt != Level.DEBUG_INT)) {
            return result;
        }

        LogUtil.debugLogDuration(joinPoint, duration, LOG);

        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
