/*
 * Builds the fallback error for HTTP failures whose status code has no dedicated factory.
 * ResponseHandler creates one of these for each such error and receives a plain
 * ErrorResponseException carrying the composed message. Before building it, the call is reported
 * to TraceAspect through a join point that is prepared once at class load.
 */
package com.wellatec.jdservices.requests.common.requestoperation.responsehandler;

import com.wellatec.jdservices.requests.common.requestoperation.exception.ErrorResponseException;
import com.wellatec.jdservices.utils.JdServicesBaseException;
import com.wellatec.jdservices.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Creates the common http exception.
 */
class HttpCommonExceptionFactory implements HttpExceptionFactory {

    /**
     * Describes createExceptionForMessage for tracing; it is set once by the static block and read
     * on every call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    // Static join point used for tracing createExceptionForMessage
    private static void ajc$preClinit() {
        Factory factory = new Factory("HttpCommonExceptionFactory.java", HttpCommonExceptionFactory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createExceptionForMessage",
                "com.wellatec.jdservices.requests.common.requestoperation.responsehandler.HttpCommonExceptionFactory",
                "java.lang.String", "message", "", "com.wellatec.jdservices.utils.JdServicesBaseException"), 28);
    }

    @Override
    public JdServicesBaseException createExceptionForMessage(String message) {
        // Wraps this instance and the message argument, so the trace can show which text produced
        // the exception.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, message);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        return new ErrorResponseException(message);
    }
}
