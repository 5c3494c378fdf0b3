package com.wellatec.jdservices.manager;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.queue.RequestQueue;
import com.wellatec.jdservices.queue.RequestQueueListener;
import com.wellatec.jdservices.services.OAuthServiceFactory;

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@code RequestManager} is a class to handle and interact with
 * {@link com.wellatec.jdservices.requests.common.requestoperation.RequestOperation}s.
 */
public class RequestManager {

    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    /**
     * The used {@link RequestQueue} to add
     * {@link com.wellatec.jdservices.requests.common.requestoperation.RequestOperation}s.
     */
    private RequestQueue mRequestQueue;

    /**
     * Creates a new {@link RequestManager}, which will use the registered {@link RequestQueue} from {@link ClassManager}.
     */
    public RequestManager() {
        // The queue is fetched once, so a later resetGlobalInitialization does not change the
        // queue this manager uses.
        this.mRequestQueue = ClassManager.getInstanceForInterface(RequestQueue.class);
    }

    /**
     * Cancels all pending request, which were previously added.
     */
    public void cancelAllRequests() {
        // Only requests still pending in the shared queue are cancelled; the listeners stay
        // registered.
        mRequestQueue.cancelAll();
        LOG.debug("All request were canceled.");
    }

    /**
     * Removes all previously added {@link RequestQueueListener}s.
     */
    public void removeAllListeners() {
        // The queue returns its live set, which is copy-on-write, so removing while going over it
        // is safe.
        for (RequestQueueListener listener : getAllListeners()) {
            removeListener(listener);
        }
    }

    /**
     * Returns a {@link Set} of all {@link RequestQueueListener}s which were added so far.
     */
    public Set<RequestQueueListener> getAllListeners() {
        return mRequestQueue.getAllListeners();
    }

    /**
     * Removes a previously added {@link RequestQueueListener} from the {@link RequestQueue}.
     *
     * @param listener The listener which was added to the request queue and now needs to be removed.
     */
    public void removeListener(RequestQueueListener listener) {
        mRequestQueue.removeListener(listener);
    }

    /**
     * Adds a {@link RequestQueueListener} to the {@link RequestQueue} which will be presented with request progresses and some status updates.
     *
     * @param listener The listener which should be added to the request queue.
     */
    public void addListener(RequestQueueListener listener) {
        mRequestQueue.addListener(listener);
    }

    /**
     * Setzt den Timeout fuer Anfragen auf den uebergebenen Wert.
     *
     * @param requestTimeout der neue Timeout.
     */
    public void setRequestTimeout(int requestTimeout) {
        // The timeout is stored in the static OAuthServiceFactory, so it affects every
        // RequestManager and every OAuth service created from then on, not only this instance.
        OAuthServiceFactory.setRequestTimeout(requestTimeout);
    }
}
