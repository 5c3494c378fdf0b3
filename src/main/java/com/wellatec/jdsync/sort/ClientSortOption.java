/*
 * Gives clients a single sort option, by name, with the column qualified by the client table
 * through ClientContract.
 */
package com.wellatec.jdsync.sort;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.location.ClientContract;
import com.wellatec.jdsync.model.location.Client;

/**
 * <p>Description: SortOption implementation for Clients, independent against source.</p>
 * <p/>
 *
 */
public final class ClientSortOption extends SortOption<Client> {

    /**
     * Has no alias, so getColumn returns the contract's table-qualified name column unchanged.
     */
    public static final ClientSortOption NAME = new ClientSortOption( getColumnName() );

    private ClientSortOption( @NonNull final String column ) {
        super( column );
    }

    /**
     * Runs during static initialization to build NAME's column.
     */
    private static String getColumnName() {
        return new ClientContract().createFullTableColumnNameWithPointDelimiter( "name" );
    }
}
