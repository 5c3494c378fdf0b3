/*
 * Bundles a scribejava Response with the ETag value and its status, so the request code and
 * listeners can pass all three as one object. The ETag stays null until set, while the status
 * starts as NONE and is kept non-null.
 */
package com.wellatec.jdservices.requests.common;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.enums.EtagStatus;
import com.github.scribejava.core.model.Response;

/**
 * Wraps up the eTag and its status together with the response
 */

public class RequestResponse {

    private String mEtag;
    /**
     * Defaulting to NONE lets a caller read the status without a null check, even when no ETag
     * handling took place.
     */
    @NonNull
    private EtagStatus mEtagStatus = EtagStatus.NONE;
    private Response mResponse;

    public RequestResponse(final Response response) {
        mResponse = response;
    }

    public Response getResponse() {
        return mResponse;
    }

    public String getEtag() {
        return mEtag;
    }

    public void setEtag(final String etag) {
        mEtag = etag;
    }

    @NonNull
    public EtagStatus getEtagStatus() {
        return mEtagStatus;
    }

    public void setEtagStatus(@NonNull final EtagStatus etagStatus) {
        mEtagStatus = etagStatus;
    }

    @Override
    public String toString() {
        return "RequestResponse{" +
                "mEtag='" + mEtag + '\'' +
                ", mEtagStatus=" + mEtagStatus +
                ", mResponse=" + mResponse +
                '}';
    }
}
