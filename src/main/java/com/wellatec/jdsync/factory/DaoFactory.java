package com.wellatec.jdsync.factory;

import com.wellatec.jdsync.dao.common.BaseDao;
import com.wellatec.jdsync.model.base.BaseEntity;

/**
 * Simple factory to create DAO instances from the provided class.
 *
 */
public final class DaoFactory {
    /**
     * Private constructor which enforces a non-instantiability to hide the default public one.
     */
    private DaoFactory() {

    }

    /**
     * Creates a DAO instance from the provided class.
     *
     * @param classOfT The class to create the instance for.
     * @param <K>      The data model of the DAO.
     * @param <T>      The type of the DAO.
     * @return The created DAO.
     */
    public static <K extends BaseEntity, T extends BaseDao<K>> T createDao(Class<T> classOfT) {
        // Null is returned when instantiation fails, so callers must check the result.
        T dao = null;
        try {
            // This needs an accessible no-arg constructor. Exceptions thrown by that constructor
            // are not caught here.
            dao = classOfT.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            // The failure is only printed and not rethrown.
            e.printStackTrace();
        }

        return dao;
    }
}
