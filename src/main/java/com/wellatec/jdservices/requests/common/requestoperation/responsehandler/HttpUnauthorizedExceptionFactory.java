/*
 * Produces the exception that ResponseHandler propagates for status 401, taken from its static
 * table of factories. HttpUnauthorizedException extends JdServicesBaseException directly, so
 * handlers of the server-not-available base type do not catch it, and it stays separate from the
 * 500, 503, 504 and 429 errors. Each call is traced through TraceAspect before the exception is
 * built.
 */
package com.wellatec.jdservices.requests.common.requestoperation.responsehandler;

import com.wellatec.jdservices.requests.common.requestoperation.exception.HttpUnauthorizedException;
import com.wellatec.jdservices.utils.JdServicesBaseException;
import com.wellatec.jdservices.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Creates the {@link com.wellatec.jdservices.requests.common.requestoperation.exception.HttpUnauthorizedException}.
 */
class HttpUnauthorizedExceptionFactory implements HttpExceptionFactory {

    /**
     * Static description of createExceptionForMessage, shared by all instances and filled once in
     * the static block.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    // Static join point used for tracing createExceptionForMessage
    private static void ajc$preClinit() {
        Factory factory = new Factory("HttpUnauthorizedExceptionFactory.java",
                HttpUnauthorizedExceptionFactory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createExceptionForMessage",
                "com.wellatec.jdservices.requests.common.requestoperation.responsehandler.HttpUnauthorizedExceptionFactory",
                "java.lang.String", "message", "", "com.wellatec.jdservices.utils.JdServicesBaseException"), 27);
    }

    @Override
    public JdServicesBaseException createExceptionForMessage(String message) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, message);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        return new HttpUnauthorizedException(message);
    }
}
