/*
 * Streams a JSON response token by token instead of loading it whole. For each token,
 * FileParserJsonToken calls back into this class's handler methods. A property named "values" sets
 * a flag so that the next array is read element by element. Each element becomes a T using the
 * environment's Gson and is posted to the incremental listener; other arrays are skipped. The
 * stream and the flag are instance state shared by parse and the handlers, and parse returns null
 * because results arrive only through the listener.
 */
package com.wellatec.jdservices.requests.common.parser.implementations.fileparser;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.requests.common.listener.IncrementalRequestListener;
import com.wellatec.jdservices.requests.common.parser.Parser;
import com.wellatec.jdservices.requests.common.parser.ParserUtil;
import com.wellatec.jdservices.requests.common.threading.api.CallbackThreadFactory;
import com.wellatec.jdservices.utils.log.TraceLog;
import com.github.scribejava.core.model.Response;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

/**
 * Parser for parsing JSON v3 responses incrementally to save memory.
 */
@SuppressWarnings("unchecked")
public class JsonV3FileParser<T> implements Json3FileParserHandler, Parser<T> {

    private InputStream mJsonStream;
    /**
     * Set by a "values" property name and cleared when that array's end is handled, so only the
     * array right after "values" is deserialized.
     */
    private boolean mIsParsingJdObjects = false;
    private final Class<T> mClassOtT;
    private final IncrementalRequestListener<T> mIncrementalRequestListener;
    private Environment mEnvironment;

    /**
     * Constructor for Parser.
     *  @param  incrementalRequestListener  RequestListener object to propagate newly parsed objects.
     * @param environment The environment make requests to.
     */
    public JsonV3FileParser(IncrementalRequestListener<T> incrementalRequestListener, Environment environment) {
        // The listener supplies the target class that Gson needs to build each element as T.
        mClassOtT = incrementalRequestListener.getClassOfT();
        mIncrementalRequestListener = incrementalRequestListener;
        mEnvironment = environment;
    }

    /**
     * Parses the InputStream from response, and arrays of JD Objects are propagated to the
     * RequestListener.
     *
     * @param response response
     * @return returns {@code null}
     * @throws IOException if the response cannot be read or parsed
     */
    @TraceLog
    @Override
    public T parse(Response response) throws IOException {
        mJsonStream = response.getStream();
        // try-with-resources closes the reader, and through it the underlying InputStreamReader
        // and response stream, even when parsing throws.
        try (JsonReader reader = createReaderForIncrementalParsing()) {
            boolean hasNext = reader.hasNext();
            while (hasNext) {
                FileParserJsonToken jsonToken = FileParserJsonToken.fromJsonToken(reader.peek());
                jsonToken.handleNextOperation(reader, this);
                // The token it just handled decides whether the loop reads another token.
                hasNext = jsonToken.hasElementsLeft();
            }
        }
        return null;
    }

    @SuppressWarnings("Charset")
    @NonNull
    private JsonReader createReaderForIncrementalParsing() throws UnsupportedEncodingException {
        // The bytes are decoded as UTF-8 whatever encoding the response declares.
        return new JsonReader(new InputStreamReader(mJsonStream, "UTF-8"));
    }

    private void ignoreNextElement(JsonReader reader) throws IOException {
        FileParserJsonToken jsonToken = FileParserJsonToken.fromJsonToken(reader.peek());
        jsonToken.ignoreNextOperation(reader);
    }

    @Override
    @TraceLog
    public void handlePropertyName(@NonNull JsonReader reader) throws IOException {
        String name = reader.nextName();
        // Any other name is consumed without changing the flag.
        if ("values".equals(name)) {
            mIsParsingJdObjects = true;
        }
    }

    @Override
    @TraceLog
    public void handleArrayBegin(@NonNull JsonReader reader) throws IOException {
        if (mIsParsingJdObjects) {
            reader.beginArray();
            // The flag stays true after the elements are read; handleArrayEnd clears it when it
            // meets the closing bracket.
            handleJdObjectsArray(reader);
        } else {
            ignoreNextElement(reader);
        }
    }

    @Override
    @TraceLog
    public void handleArrayEnd(@NonNull JsonReader reader) throws IOException {
        if (mIsParsingJdObjects) {
            mIsParsingJdObjects = false;
            reader.endArray();
        } else {
            ignoreNextElement(reader);
        }
    }

    private void handleJdObjectsArray(JsonReader reader) throws IOException {
        Gson parser = ParserUtil.getParser(mEnvironment);
        while (reader.hasNext()) {
            // Stops before the closing bracket and leaves it unread, so the main loop can dispatch
            // it to handleArrayEnd.
            if (reader.peek() == JsonToken.END_ARRAY) {
                break;
            }

            final T parsedObject = parser.fromJson(reader, mClassOtT);
            // The listener is reached through the "JD_SRV" callback thread util instead of being
            // called directly from the parsing loop; parsedObject is final so the Runnable can
            // capture it.
            CallbackThreadFactory.getCallbackThreadUtil("JD_SRV").postRunnable(new Runnable() {
                @TraceLog
                @Override
                public void run() {
                    mIncrementalRequestListener.onObjectComplete(parsedObject);
                }
            });
        }
    }

}
