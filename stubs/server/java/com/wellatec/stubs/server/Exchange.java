/*
 * Parses one HTTP/1.1 request from a raw stream and writes one response back. read() takes the
 * request line, and the constructor then reads headers up to the blank line, reads exactly
 * Content-Length body bytes, and splits the target into the first path segment, the rest of the
 * path and the decoded query. A handler sets status, headers and body through respond(). write()
 * then sends the head in ISO-8859-1, adds Content-Length except for 204 and 304, always closes the
 * connection, and omits the body for HEAD.
 */
package com.wellatec.stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in server plumbing, not part of the app: one HTTP/1.1 request read from a socket and the
 * response written back. Response header names are written exactly as given, because the app's
 * HTTP client looks headers up by their exact name (e.g. "x-wellatec-signature"); the JDK's
 * com.sun.net.httpserver would change their case.
 */
final class Exchange {

    final String mMethod;
    /** The first path segment: the host the app addressed. */
    final String mHost;
    /** The path after the host, without leading "/", not decoded. */
    final String mPath;
    final Map<String, List<String>> mQuery = new LinkedHashMap<>();
    final Map<String, String> mHeaders = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    final byte[] mBody;

    int mStatus = 200;
    final Map<String, String> mResponseHeaders = new LinkedHashMap<>();
    byte[] mResponseBody = new byte[0];

    private Exchange(String method, String target, InputStream in) throws IOException {
        mMethod = method;
        String line;
        while (!(line = readLine(in)).isEmpty()) {
            final int colon = line.indexOf(':');
            if (colon > 0) {
                mHeaders.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        final int length = mHeaders.containsKey("Content-Length") ? Integer.parseInt(mHeaders.get("Content-Length")) : 0;
        mBody = in.readNBytes(length);

        final int question = target.indexOf('?');
        final String path = question < 0 ? target : target.substring(0, question);
        if (question >= 0) {
            mQuery.putAll(parseForm(target.substring(question + 1)));
        }
        final String trimmed = path.startsWith("/") ? path.substring(1) : path;
        final int slash = trimmed.indexOf('/');
        mHost = slash < 0 ? trimmed : trimmed.substring(0, slash);
        mPath = slash < 0 ? "" : trimmed.substring(slash + 1);
    }

    /**
     * Reads one request from the stream.
     *
     * @return The request, or null if the stream ended before a request line.
     */
    static Exchange read(InputStream in) throws IOException {
        final String requestLine = readLine(in);
        final String[] parts = requestLine.split(" ");
        if (parts.length < 2) {
            return null;
        }
        return new Exchange(parts[0], parts[1], in);
    }

    /**
     * @return The first value of the query parameter, or null.
     */
    String query(String name) {
        final List<String> values = mQuery.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    /**
     * @return The request header's value, or null.
     */
    String header(String name) {
        return mHeaders.get(name);
    }

    void respond(int status, String contentType, byte[] body) {
        mStatus = status;
        if (contentType != null) {
            mResponseHeaders.put("Content-Type", contentType);
        }
        mResponseBody = body == null ? new byte[0] : body;
    }

    void respond(int status, String contentType, String body) {
        respond(status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    void write(OutputStream out) throws IOException {
        final StringBuilder head = new StringBuilder("HTTP/1.1 ").append(mStatus).append(' ').append(reason(mStatus)).append("\r\n");
        for (Map.Entry<String, String> header : mResponseHeaders.entrySet()) {
            head.append(header.getKey()).append(": ").append(header.getValue()).append("\r\n");
        }
        final boolean hasBody = mStatus != 204 && mStatus != 304;
        if (hasBody) {
            head.append("Content-Length: ").append(mResponseBody.length).append("\r\n");
        }
        head.append("Connection: close\r\n\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (hasBody && !"HEAD".equals(mMethod)) {
            out.write(mResponseBody);
        }
        out.flush();
    }

    /**
     * Decodes an application/x-www-form-urlencoded string (a query or a form body).
     */
    static Map<String, List<String>> parseForm(String form) {
        final Map<String, List<String>> values = new LinkedHashMap<>();
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            final int equals = pair.indexOf('=');
            final String name = decode(equals < 0 ? pair : pair.substring(0, equals));
            final String value = equals < 0 ? "" : decode(pair.substring(equals + 1));
            values.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
        }
        return values;
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    private static String readLine(InputStream in) throws IOException {
        final ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.write(c);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 201: return "Created";
            case 204: return "No Content";
            case 302: return "Found";
            case 304: return "Not Modified";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 403: return "Forbidden";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            default: return status >= 500 ? "Server Error" : "Status";
        }
    }

    @Override
    public String toString() {
        return mMethod + " " + mHost + "/" + mPath + " " + mQuery.keySet().toString().toLowerCase(Locale.ROOT);
    }
}
