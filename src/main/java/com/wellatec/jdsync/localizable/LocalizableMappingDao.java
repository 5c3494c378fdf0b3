package com.wellatec.jdsync.localizable;

import androidx.annotation.Nullable;

/**
 * <p>
 * Common interface for localized mapping implementations.
 *
 */
public interface LocalizableMappingDao<T extends LocalizableMapping<?>> {
    /**
     * Finds a particular object from the database by its id and the corresponding localizable id.
     *
     * @param objectId      The object id of the owner object.
     * @param localizableId The corresponding localizable id.
     * @return Returns the mapping object for the given ids.
     */
    @Nullable
    T findByObjectAndLocalizable(final long objectId, final long localizableId);
}
