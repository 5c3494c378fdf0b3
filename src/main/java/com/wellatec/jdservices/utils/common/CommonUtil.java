/*
 * Static helpers that pass each element of a collection, in iteration order, to an Executable
 * callback, optionally while holding the collection's monitor.
 */
package com.wellatec.jdservices.utils.common;

import java.util.Collection;

public final class CommonUtil {

    private CommonUtil() {
    }

    public static <T> void executeForAll(Collection<T> collection, Executable<T> executable) {
        for (T entry : collection) {
            executable.execute(entry);
        }
    }

    public static <T> void executeForAllSynchronized(Collection<T> collection, Executable<T> executable) {
        // Other code synchronizing on the same collection is blocked for the whole loop.
        synchronized (collection) {
            for (T entry : collection) {
                executable.execute(entry);
            }
        }
    }
}
