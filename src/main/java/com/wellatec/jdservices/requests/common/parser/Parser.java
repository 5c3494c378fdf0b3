package com.wellatec.jdservices.requests.common.parser;

import com.github.scribejava.core.model.Response;

import java.io.IOException;

/**
 * Interface for the basic Parser helper classes used to convert JSON to a Java Object.
 */
public interface Parser<T> {

    /**
     * Should take the response from the server and parse it to a JAVA object.
     *
     * @param response The response from the server, should include the headers and body, body must be
     *                 of the JSON format (and the target class should be able to be parsed by GSON)
     * @return The JAVA object, as specify by the T parameter
     * @throws IOException If the response could not be read or parsed
     */
    public T parse(Response response) throws IOException;
}
