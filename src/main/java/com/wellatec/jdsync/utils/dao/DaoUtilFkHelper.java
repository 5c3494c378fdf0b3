/*
 * Callback that sets an entity's foreign key just before the entity is written.
 */
package com.wellatec.jdsync.utils.dao;

import com.wellatec.jdsync.model.base.BaseEntity;

public interface DaoUtilFkHelper<T extends BaseEntity> {
    void setForeignKey(T objectToSetFk);
}
