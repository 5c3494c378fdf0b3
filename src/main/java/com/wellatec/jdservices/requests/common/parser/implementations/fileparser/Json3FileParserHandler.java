/*
 * Callbacks that receive the shared JsonReader when the next token is a property name, an array
 * start or an array end, so the implementer decides how to consume it.
 */
package com.wellatec.jdservices.requests.common.parser.implementations.fileparser;

import androidx.annotation.NonNull;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public interface Json3FileParserHandler {

    void handlePropertyName(@NonNull JsonReader reader) throws IOException;

    void handleArrayBegin(@NonNull JsonReader reader) throws IOException;

    void handleArrayEnd(@NonNull JsonReader reader) throws IOException;

}
