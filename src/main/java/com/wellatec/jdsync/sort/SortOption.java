/*
 * Holds one sortable column, with an optional alias, and builds the expression used to sort by it.
 * T only ties an option to an entity type at compile time.
 */
package com.wellatec.jdsync.sort;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.model.base.BaseEntity;

/**
 * <p>Description: Class defining a {@link String} representation of a column to sort.</p>
 * <p/>
 *
 */
public class SortOption<T extends BaseEntity> {

    private String mColumnName;
    private String mAlias;

    /**
     * Package-private, so only subclasses in this package can define options.
     */
    SortOption( @NonNull final String option, @Nullable final String alias ) {
        mColumnName = option;
        mAlias = alias;
    }

    /**
     * The alias stays null, so getColumn adds no prefix.
     */
    SortOption( @NonNull final String option ) {
        mColumnName = option;
    }

    @NonNull
    public String getColumn() {
        // For column "name" and alias "lo_fa" the result is "lo_fa.name". With no alias it is just
        // "name".
        StringBuilder column = new StringBuilder();

        if ( mAlias != null ) {
            column.append( mAlias );
            column.append( '.' );
        }

        column.append( mColumnName );

        return column.toString();
    }
}
