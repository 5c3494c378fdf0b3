/*
 * Produces the exception that ResponseHandler propagates for status 504, looked up from its static
 * table of factories. The returned HttpGatewayTimeoutException extends
 * JdServerNotAvailableBaseException, so a caller can catch the 500, 503, 504 and 429 cases through
 * one base type. Each call is traced through TraceAspect with a join point built once at class
 * load.
 */
package com.wellatec.jdservices.requests.common.requestoperation.responsehandler;

import com.wellatec.jdservices.requests.common.requestoperation.exception.HttpGatewayTimeoutException;
import com.wellatec.jdservices.utils.JdServicesBaseException;
import com.wellatec.jdservices.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Creates the {@link com.wellatec.jdservices.requests.common.requestoperation.exception.HttpGatewayTimeoutException}.
 */
public class HttpGatewayTimeoutExceptionFactory implements HttpExceptionFactory {
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    // Static join point used for tracing createExceptionForMessage
    private static void ajc$preClinit() {
        Factory factory = new Factory("HttpGatewayTimeoutExceptionFactory.java",
                HttpGatewayTimeoutExceptionFactory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createExceptionForMessage",
                "com.wellatec.jdservices.requests.common.requestoperation.responsehandler.HttpGatewayTimeoutExceptionFactory",
                "java.lang.String", "message", "", "com.wellatec.jdservices.utils.JdServicesBaseException"), 26);
    }

    @Override
    public JdServicesBaseException createExceptionForMessage(String message) {
        // The join point carries this factory and the message text, matching the signature
        // described in the static part.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, message);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        return new HttpGatewayTimeoutException(message);
    }
}
