package com.wellatec.jdservices.requests.common.threading.api;

import com.wellatec.jdservices.requests.common.threading.impl.CallbackThreadUtilImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Factory used to retrieve the CallbackThreadUtil for the given key.
 */
public final class CallbackThreadFactory {

    private static Map<String, CallbackThreadUtil> sThreadUtilMap = new HashMap<>();

    private CallbackThreadFactory() {
        //hide constructor
    }

    /**
     * Returns the thread util for the given key.
     * @param key key, which identifies the CallbackThreadUtil
     * @return the thread util for the given key.
     */
    public static CallbackThreadUtil getCallbackThreadUtil(final String key) {
        CallbackThreadUtil callbackThreadUtil;
        // Each key gets one lazily created util. Later calls with the same key return that same
        // instance, so all work posted under one key runs in posting order.
        if (sThreadUtilMap.containsKey(key)) {
            callbackThreadUtil = sThreadUtilMap.get(key);
        } else {
            final CallbackThreadUtilImpl callbackThreadUtilImpl = new CallbackThreadUtilImpl();
            sThreadUtilMap.put(key, callbackThreadUtilImpl);
            callbackThreadUtil = callbackThreadUtilImpl;
        }

        return callbackThreadUtil;
    }

    /**
     * Releases the thread util for the given key. It calls the cleanup method of the CallbackThreadUtil
     * @param key key, which identifies the CallbackThreadUtil
     */
    public static void releaseCallbackThreadUtil(final String key) {
        if (sThreadUtilMap.containsKey(key)) {
            sThreadUtilMap.get(key).cleanup();
        }
        // This runs even for an unknown key. After a release, the next get for this key creates a
        // fresh util.
        sThreadUtilMap.remove(key);
    }

}
