package com.wellatec.jdservices.requests.common.requestoperation.exception;

import com.wellatec.jdservices.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * This {@link HttpTooManyRequestsException} indicates that an HTTP request has received an 429 error,
 * including the expected retry-after time period.
 */
public class HttpTooManyRequestsException extends JdServerNotAvailableBaseException {

    /**
     * Static join point for the getter, set once in the static initializer before any instance
     * exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;

    /**
     * Seconds parsed from the Retry-After header; stays 0 when the header is missing or not an
     * integer.
     */
    private int mRetryAfterTimePeriod;

    static {
        // Must run before any getter or setter call, because both build join points from these
        // static parts.
        ajc$preClinit();
    }

    // Static join points used for tracing the getter and setter
    private static void ajc$preClinit() {
        Factory factory = new Factory("HttpTooManyRequestsException.java", HttpTooManyRequestsException.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRetryAfterTimePeriod",
                "com.wellatec.jdservices.requests.common.requestoperation.exception.HttpTooManyRequestsException", "", "",
                "", "int"), 39);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRetryAfterTimePeriod",
                "com.wellatec.jdservices.requests.common.requestoperation.exception.HttpTooManyRequestsException", "int",
                "retryAfterTimePeriod", "", "void"), 47);
    }

    /**
     * Creates a new {@link HttpTooManyRequestsException}
     * @param detailMessage the detail message
     */
    public HttpTooManyRequestsException(String detailMessage) {
        super(detailMessage);
    }

    /**
     * Get's the retry after time period.
     *
     * @return the retry after time period
     */
    public int getRetryAfterTimePeriod() {
        // Each read is reported to the trace aspect before the value is returned.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        return mRetryAfterTimePeriod;
    }

    /**
     * Sets the retry after time period
     *
     * @param retryAfterTimePeriod the retry after time period
     */
    public void setRetryAfterTimePeriod(int retryAfterTimePeriod) {
        // The int is boxed so the trace aspect receives the argument as an object.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, Conversions.intObject(retryAfterTimePeriod));
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // Set after construction, so a freshly created instance reports 0 until the handler
        // assigns a value.
        this.mRetryAfterTimePeriod = retryAfterTimePeriod;
    }

}
