package com.wellatec.jdsync.sync;

import com.wellatec.jdservices.requests.common.RequestResponse;

/**
 * An implementation of this listener can be used to return an indication of when a requests for data were complete as well as a message when the data
 * parsing
 * is done.
 *
 */
public interface SyncOperationProgressListener {
    /**
     * Callback triggered when a request finishes loading data.
     *
     * @param pRequestResponse
     *            request response
     */
    void requestComplete(RequestResponse pRequestResponse);

    /**
     * Callback triggered when the parsing of the data is finished.
     */
    void finishedParsing();

    /**
     * Callback indicating when data parsing starts.
     */
    void beginParsing();
}
