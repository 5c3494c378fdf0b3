/*
 * Produces the exception that ResponseHandler propagates for status 429. The exception returned
 * here has a retry-after period of 0, the int default. ResponseHandler then reads the Retry-After
 * header and sets the period, so any other caller of this factory gets no retry time. Each call is
 * traced through TraceAspect first, using a join point prepared once at class load.
 */
package com.wellatec.jdservices.requests.common.requestoperation.responsehandler;

import com.wellatec.jdservices.requests.common.requestoperation.exception.HttpTooManyRequestsException;
import com.wellatec.jdservices.utils.JdServicesBaseException;
import com.wellatec.jdservices.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Creates the {@link com.wellatec.jdservices.requests.common.requestoperation.exception.HttpTooManyRequestsException}.
 */
public class HttpTooManyRequestsExceptionFactory implements HttpExceptionFactory {

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    // Static join point used for tracing createExceptionForMessage
    private static void ajc$preClinit() {
        Factory factory = new Factory("HttpTooManyRequestsExceptionFactory.java",
                HttpTooManyRequestsExceptionFactory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createExceptionForMessage",
                "com.wellatec.jdservices.requests.common.requestoperation.responsehandler.HttpTooManyRequestsExceptionFactory",
                "java.lang.String", "message", "", "com.wellatec.jdservices.utils.JdServicesBaseException"), 27);
    }

    @Override
    public JdServicesBaseException createExceptionForMessage(String message) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, message);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        // The result is a JdServerNotAvailableBaseException subtype, grouped with the 500, 503 and
        // 504 failures.
        return new HttpTooManyRequestsException(message);
    }
}
