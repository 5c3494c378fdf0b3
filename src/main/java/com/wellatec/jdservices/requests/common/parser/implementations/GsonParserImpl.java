/*
 * Parses a response by handing its body text to ParserUtil.parseResponse together with a callback
 * and an environment. Each constructor sets just one of these two fields, so the other stays null
 * for the life of the instance and is passed to ParserUtil as null.
 */
package com.wellatec.jdservices.requests.common.parser.implementations;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.requests.common.listener.RequestListenerBase;
import com.wellatec.jdservices.requests.common.parser.Parser;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.wellatec.jdservices.utils.log.TraceLog;
import com.github.scribejava.core.model.Response;

import java.io.IOException;

@SuppressWarnings("unchecked")
public class GsonParserImpl<T> implements Parser<T> {
    private Environment mEnvironment;
    private RequestListenerBase<T> mCallback;

    /**
     * Constructor for the class.
     *
     * @param environment The environment in which the request will run.
     */
    public GsonParserImpl(Environment environment) {
        mEnvironment = environment;
    }

    /**
     * Constructor for the class.
     *
     * @param callback The callback.
     */
    public GsonParserImpl(RequestListenerBase<T> callback) {
        mCallback = callback;
    }

    @TraceLog
    @Override
    public T parse(Response response) throws IOException {
        // Reads the whole body as a string, so the full response sits in memory at once.
        return ParserUtil.parseResponse(response.getBody(), mCallback, mEnvironment);
    }
}
