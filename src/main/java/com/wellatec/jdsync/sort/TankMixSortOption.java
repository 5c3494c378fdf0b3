/*
 * Gives tank mixes a single sort option, by name, with the column qualified by the tank mix table
 * through TankMixContract.
 */
package com.wellatec.jdsync.sort;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.tankmix.TankMixContract;
import com.wellatec.jdsync.model.tankmix.TankMix;

/**
 * <p>Description: SortOption implementation for Tank mixes, independent against source.</p>
 * <p/>
 *
 */
public final class TankMixSortOption extends SortOption<TankMix> {

    /**
     * Has no alias, so getColumn returns the table-qualified name column directly.
     */
    public static final TankMixSortOption NAME = new TankMixSortOption( getColumnName() );

    private TankMixSortOption( @NonNull final String column ) {
        super( column );
    }

    /**
     * Runs during static initialization to build NAME's column.
     */
    private static String getColumnName() {
        return new TankMixContract().createFullTableColumnNameWithPointDelimiter( "name" );
    }
}
