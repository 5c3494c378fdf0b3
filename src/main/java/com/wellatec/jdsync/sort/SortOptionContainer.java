/*
 * Collects sort columns with their directions in insertion order, so the order of add calls sets
 * the sort priority.
 */
package com.wellatec.jdsync.sort;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>Description: Container for {@link SortOption} objects with their given direction.</p>
 * <p/>
 *
 */
public final class SortOptionContainer<T extends SortOption<?>> {

    /**
     * Keyed by getColumn's string, so two options that resolve to the same column share one entry.
     */
    private LinkedHashMap<String, String> mSortOptionMap;

    public SortOptionContainer() {
        mSortOptionMap = new LinkedHashMap<>();
    }

    public SortOptionContainer<T> add( @NonNull final T option, @NonNull final String direction ) {
        // Adding a column that is already present replaces its direction but keeps its first
        // position.
        mSortOptionMap.put( option.getColumn(), direction );
        return this;
    }

    public Map<String, String> getSortOptionMap() {
        // Returns a read-only view backed by the map, so later adds still show through it.
        return Collections.unmodifiableMap( mSortOptionMap );
    }

    public void mergeContainer( SortOptionContainer<T> sortOptionContainer ) {
        // New columns go after the existing ones. Columns that are already present take the other
        // container's direction and keep their position.
        mSortOptionMap.putAll( sortOptionContainer.getSortOptionMap() );
    }
}
