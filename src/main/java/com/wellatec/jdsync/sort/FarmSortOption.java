/*
 * Gives farms a single sort option, by name, with the column qualified by the farm table through
 * FarmContract.
 */
package com.wellatec.jdsync.sort;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.location.FarmContract;
import com.wellatec.jdsync.model.location.Farm;

/**
 * <p>Description: SortOption implementation for Farms, independent against source.</p>
 * <p/>
 *
 */
public final class FarmSortOption extends SortOption<Farm> {

    /**
     * Has no alias, so getColumn returns the full table-qualified column as built.
     */
    public static final FarmSortOption NAME = new FarmSortOption( getColumnName() );

    private FarmSortOption( @NonNull final String column ) {
        super( column );
    }

    /**
     * Called once, while NAME is being initialized.
     */
    private static String getColumnName() {
        return new FarmContract().createFullTableColumnNameWithPointDelimiter( "name" );
    }

}
