/*
 * assertValue boxes the condition and hands it to TraceAspect as the argument of a join point;
 * nothing else in the method acts on the condition.
 */
package com.wellatec.jdsync.utils;

import com.wellatec.jdsync.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public final class AssertUtil {

    // Join point handed to the TraceAspect on every assertValue call
    private static JoinPoint.StaticPart assertValueJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("AssertUtil.java", AssertUtil.class);
        assertValueJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "assertValue", "com.wellatec.jdsync.utils.AssertUtil", "boolean", "condition",
                        "", "void"), 37);
    }

    /**
     * Private, so callers use the static method instead of creating instances.
     */
    private AssertUtil() {

    }

    public static void assertValue(boolean condition) {
        // booleanObject boxes the primitive because join point arguments are objects; the null
        // this and target mark a static method.
        JoinPoint joinPoint = Factory.makeJP(assertValueJoinPoint, null, null, Conversions.booleanObject(condition));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
    }

}
