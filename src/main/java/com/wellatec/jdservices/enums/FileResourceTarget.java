/*
 * Gives each resource a file can be attached to the path segment used when building that
 * resource's URI.
 */
package com.wellatec.jdservices.enums;

import androidx.annotation.NonNull;

/**
 * The resources a file resource can be attached to, with the path segment of their URIs.
 */
public enum FileResourceTarget {
    NOTES("notes");

    /**
     * Set once per constant in the constructor and never changed.
     */
    private final String mPathSegment;

    FileResourceTarget(String pathSegment) {
        mPathSegment = pathSegment;
    }

    /**
     * @return The path segment of the target resource, e.g. "notes" in {host}notes/{id}.
     */
    @NonNull
    public String getPathSegment() {
        return mPathSegment;
    }
}
