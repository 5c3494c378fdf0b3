/*
 * Callbacks a context fires with the object id of each changed entity.
 */
package com.wellatec.jdsync.context.api;

public interface ContextListener {

    void entityInserted(long objectId);

    void entityUpdated(long objectId);

    void entityDeleted(long objectId);
}
