/*
 * Offers the sort columns for locations, including name columns from joined tables, told apart by
 * alias, and a work order priority.
 */
package com.wellatec.jdsync.sort;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.contract.location.LocationContract;
import com.wellatec.jdsync.model.location.Location;

/**
 * <p>Description: SortOption implementation for {@link Location}.</p>
 * <p/>
 *
 */
public final class LocationSortOption extends SortOption<Location> {

    /**
     * Sorting options for Location.
     */
    public static final LocationSortOption CLIENT_NAME =
            new LocationSortOption( "name",
                    "lo_cl" );

    /**
     * Uses the same "name" column as CLIENT_NAME but a different alias, so getColumn gives
     * "lo_fa.name" here and "lo_cl.name" there. A query has to join those tables under these
     * aliases.
     */
    public static final LocationSortOption FARM_NAME = new LocationSortOption( "name",
            "lo_fa" );

    /**
     * Has no alias and is qualified by the location table itself through LocationContract.
     */
    public static final LocationSortOption NAME = new LocationSortOption( getColumnName() );

    /**
     * getColumn gives "lo_wo.priority", which depends on the work order join using that alias.
     */
    public static final LocationSortOption WORK_ORDER_PRIORITY =
            new LocationSortOption(
                    "priority",
                    "lo_wo" );

    private LocationSortOption( @NonNull final String column, @Nullable final String alias ) {
        super( column, alias );
    }

    private LocationSortOption( @NonNull final String column ) {
        super( column );
    }

    private static String getColumnName() {
        return new LocationContract().createFullTableColumnNameWithPointDelimiter( "name" );
    }
}
