/*
 * Wraps Gson's JsonToken so the file parser can act on each peeked token through one call instead
 * of a switch. fromJsonToken maps the reader's peeked token to a constant. handleNextOperation
 * then consumes it, either directly or by calling the handler for names and for array starts and
 * ends, while ignoreNextOperation consumes it without the handler. hasElementsLeft tells the loop
 * when to stop, which only END_DOCUMENT does. Constants without overrides fall back to skipValue
 * for both operations.
 */
package com.wellatec.jdservices.requests.common.parser.implementations.fileparser;

import androidx.annotation.NonNull;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

/**
 * The tokens of a JSON stream as the {@link JsonV3FileParser} walks them: names and arrays go to
 * the parser's {@link Json3FileParserHandler}, objects are entered and left, scalar values are
 * skipped, and the end of the document stops the walk.
 */
public enum FileParserJsonToken {
    /**
     * The reader is passed on untouched, so consuming the opening bracket is left to
     * handleArrayBegin; ignoring falls back to skipValue, which skips the whole array.
     */
    BEGIN_ARRAY {
        @Override
        public void handleNextOperation(@NonNull JsonReader reader, @NonNull Json3FileParserHandler handler)
                throws IOException {
            handler.handleArrayBegin(reader);
        }
    },
    END_ARRAY {
        @Override
        public void handleNextOperation(@NonNull JsonReader reader, @NonNull Json3FileParserHandler handler)
                throws IOException {
            handler.handleArrayEnd(reader);
        }

        // Closes the array with endArray instead of the inherited skipValue, so ignoring a closing
        // bracket only leaves the current array.
        @Override
        public void ignoreNextOperation(@NonNull JsonReader reader) throws IOException {
            reader.endArray();
        }
    },
    /**
     * Enters the object without calling the handler, so the walk goes on with the object's first
     * name; ignoring falls back to skipValue, which skips the whole object.
     */
    BEGIN_OBJECT {
        @Override
        public void handleNextOperation(@NonNull JsonReader reader, @NonNull Json3FileParserHandler handler)
                throws IOException {
            reader.beginObject();
        }
    },
    /**
     * Both operations just leave the object, so a closing brace is consumed the same way whether
     * it is handled or ignored.
     */
    END_OBJECT {
        @Override
        public void handleNextOperation(@NonNull JsonReader reader, @NonNull Json3FileParserHandler handler)
                throws IOException {
            reader.endObject();
        }

        @Override
        public void ignoreNextOperation(@NonNull JsonReader reader) throws IOException {
            reader.endObject();
        }
    },
    /**
     * handlePropertyName receives the reader still positioned on the name; ignoring falls back to
     * skipValue.
     */
    NAME {
        @Override
        public void handleNextOperation(@NonNull JsonReader reader, @NonNull Json3FileParserHandler handler)
                throws IOException {
            handler.handlePropertyName(reader);
        }
    },
    /**
     * Inherits skipValue for both operations, so a string, number, boolean or null is passed over
     * without being read.
     */
    VALUE,
    /**
     * Its overrides consume nothing, because no token remains after the end of the document.
     */
    END_DOCUMENT {
        @Override
        public void handleNextOperation(@NonNull JsonReader reader, @NonNull Json3FileParserHandler handler) {
            // nothing left to read
        }

        @Override
        public void ignoreNextOperation(@NonNull JsonReader reader) {
            // nothing left to read
        }

        // The only constant that returns false, so it is the one that ends the walk.
        @Override
        public boolean hasElementsLeft() {
            return false;
        }
    };

    /**
     * @param jsonToken The token the reader peeked.
     * @return The matching token; strings, numbers, booleans and null are all {@link #VALUE}.
     */
    @NonNull
    public static FileParserJsonToken fromJsonToken(@NonNull JsonToken jsonToken) {
        switch (jsonToken) {
            case BEGIN_ARRAY:
                return BEGIN_ARRAY;
            case END_ARRAY:
                return END_ARRAY;
            case BEGIN_OBJECT:
                return BEGIN_OBJECT;
            case END_OBJECT:
                return END_OBJECT;
            case NAME:
                return NAME;
            case END_DOCUMENT:
                return END_DOCUMENT;
            default:
                // Any Gson token not listed above ends here, so a peeked scalar is never rejected.
                return VALUE;
        }
    }

    /**
     * Consumes this token (and for a value its whole content) as the walk requires.
     *
     * @param reader  The reader positioned at this token.
     * @param handler The parser that handles names and arrays.
     * @throws IOException if the stream cannot be read.
     */
    public void handleNextOperation(@NonNull JsonReader reader, @NonNull Json3FileParserHandler handler)
            throws IOException {
        // Default used by VALUE. skipValue also skips a whole nested array or object, so an
        // unexpected container is passed over in one call.
        reader.skipValue();
    }

    /**
     * Consumes this token without handing it on: a whole array, object or value is skipped.
     *
     * @param reader The reader positioned at this token.
     * @throws IOException if the stream cannot be read.
     */
    public void ignoreNextOperation(@NonNull JsonReader reader) throws IOException {
        // Used by BEGIN_ARRAY, BEGIN_OBJECT, NAME and VALUE. For an opening token it skips
        // everything up to and including the matching close.
        reader.skipValue();
    }

    /**
     * @return Whether the walk goes on after this token.
     */
    public boolean hasElementsLeft() {
        // True for every constant except END_DOCUMENT.
        return true;
    }
}
