/*
 * Produces the exception that ResponseHandler propagates when a response carries status 403, as
 * registered in its static status-to-factory table. The result extends JdServicesBaseException
 * directly rather than the server-not-available base, so callers can tell an access refusal apart
 * from a server outage. Each call first passes a join point to TraceAspect, then returns a new
 * exception holding the message unchanged.
 */
package com.wellatec.jdservices.requests.common.requestoperation.responsehandler;

import com.wellatec.jdservices.requests.common.requestoperation.exception.HttpForbiddenException;
import com.wellatec.jdservices.utils.JdServicesBaseException;
import com.wellatec.jdservices.utils.log.TraceAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Creates the {@link com.wellatec.jdservices.requests.common.requestoperation.exception.HttpForbiddenException}.
 */
class HttpForbiddenExceptionFactory implements HttpExceptionFactory {

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Must run before any call, since createExceptionForMessage reads the join point that this
        // fills in.
        ajc$preClinit();
    }

    // Static join point used for tracing createExceptionForMessage
    private static void ajc$preClinit() {
        Factory factory = new Factory("HttpForbiddenExceptionFactory.java", HttpForbiddenExceptionFactory.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "createExceptionForMessage",
                "com.wellatec.jdservices.requests.common.requestoperation.responsehandler.HttpForbiddenExceptionFactory",
                "java.lang.String", "message", "", "com.wellatec.jdservices.utils.JdServicesBaseException"), 27);
    }

    @Override
    public JdServicesBaseException createExceptionForMessage(String message) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, message);
        TraceAspect.aspectOf().weaveJoinPoint(joinPoint);
        return new HttpForbiddenException(message);
    }
}
