/*
 * Gives machines a single sort option, by name, with the column qualified by the machine table
 * through MachineContract.
 */
package com.wellatec.jdsync.sort;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.machine.MachineContract;
import com.wellatec.jdsync.model.machine.Machine;

/**
 * <p>Description: SortOption implementation for {@link Machine}.</p>
 * <p/>
 *
 */
public final class MachineSortOption extends SortOption<Machine> {

    /**
     * Has no alias, so getColumn returns the contract's table-qualified column.
     */
    public static final MachineSortOption NAME = new MachineSortOption( getColumnName() );

    private MachineSortOption( @NonNull final String column ) {
        super( column );
    }

    /**
     * Runs once, while NAME is being initialized.
     */
    private static String getColumnName() {
        return new MachineContract().createFullTableColumnNameWithPointDelimiter( "name" );
    }
}
