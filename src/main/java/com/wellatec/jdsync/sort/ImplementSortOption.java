/*
 * Gives implements a single sort option, by name, with the column qualified by the implement table
 * through ImplementContract.
 */
package com.wellatec.jdsync.sort;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.job.ImplementContract;
import com.wellatec.jdsync.model.job.Implement;

/**
 * <p>Description: SortOption implementation for Implements, independent against source.</p>
 * <p/>
 *
 */
public final class ImplementSortOption extends SortOption<Implement> {

    /**
     * Has no alias, so the contract-built column is used as is.
     */
    public static final ImplementSortOption NAME = new ImplementSortOption( getColumnName() );

    private ImplementSortOption( @NonNull final String column ) {
        super( column );
    }

    /**
     * Runs during static initialization. Its result is NAME's whole column expression.
     */
    private static String getColumnName() {
        return new ImplementContract()
                .createFullTableColumnNameWithPointDelimiter( "name" );
    }
}
