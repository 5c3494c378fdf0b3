package com.wellatec.jdsync.model.pool;

import androidx.core.util.Pools;

import com.wellatec.jdsync.constants.Constants;
import com.wellatec.jdsync.model.point.Point;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Pool of {@link Point}.
 */
public final class PointObjectPool {
    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");

    private static Pools.SimplePool<Point> sPool;

    /**
     * Hidden constructor.
     */
    private PointObjectPool() {
    }

    /**
     * Get a pool instance.
     *
     * @return Point pool.
     */
    public static Point obtain() {
        checkIfPoolInitialized();
        // acquire returns null when the pool is empty, so a fresh Point is built instead; pooled
        // instances come back with whatever field values they had when recycled.
        Point instance = sPool.acquire();
        return (instance != null) ? instance : new Point();
    }

    /**
     * Put a Point object into the pool.
     *
     * @param instance Point object.
     */
    public static void recycle(Point instance) {
        checkIfPoolInitialized();
        // SimplePool.release throws IllegalStateException if the same instance is already in the
        // pool, and returns without storing it once the pool is full.
        sPool.release(instance);
    }

    /**
     * Create pool with given pool size.
     *
     * @param poolSize pool size.
     */
    public static void initPoolWithSize(final int poolSize) {
        LOG.info("Creating Point object pool with size: {}", poolSize);
        sPool = new Pools.SimplePool<>(poolSize);
    }

    /**
     * Release the pool.
     */
    public static void releasePool() {
        LOG.info("Release point object pool.");
        // Any later obtain or recycle silently recreates a pool of 2000, dropping the instances
        // held before.
        sPool = null;
    }

    /**
     * Checks the pool is initialized with initial size.
     * if not exists then Initialize pool with 2000 size by default.
     */
    private static void checkIfPoolInitialized() {
        // This lazy check is not synchronized, so concurrent first calls may each build a pool and
        // one of them is lost.
        if (sPool == null) {
            initPoolWithSize(Constants.DEFAULT_POINT_POOL_SIZE);
        }
    }
}
