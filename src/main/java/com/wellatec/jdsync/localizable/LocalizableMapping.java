package com.wellatec.jdsync.localizable;

import com.wellatec.jdsync.model.base.BaseEntity;

/**
 * Common interface for localized mapping entities.
 *
 * @param <T> The owner generic entity.
 */
public interface LocalizableMapping<T extends BaseEntity & LocalizableEntity> {

    /**
     * Setter for the id of the mapped object.
     *
     * @param id The id to set.
     */
    void setMappedObjectId(long id);

    /**
     * Setter for the id of the localizable.
     *
     * @param id The id to set.
     */
    void setLocalizableId(long id);
}
