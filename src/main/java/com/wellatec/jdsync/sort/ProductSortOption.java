/*
 * Gives products two sort options, name and type, each qualified by the product table through
 * ProductContract.
 */
package com.wellatec.jdsync.sort;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.contract.job.product.ProductContract;
import com.wellatec.jdsync.model.job.product.Product;

/**
 * <p>Description: SortOption implementation for {@link Product}.</p>
 * <p/>
 *
 */
public final class ProductSortOption extends SortOption<Product> {

    public static final ProductSortOption NAME = new ProductSortOption( getColumnName() );

    /**
     * Its column is built the same way as NAME's, but from "type". Neither option has an alias.
     */
    public static final ProductSortOption TYPE = new ProductSortOption( getColumnType() );

    private ProductSortOption( @NonNull final String column ) {
        super( column );
    }

    private static String getColumnName() {
        return new ProductContract().createFullTableColumnNameWithPointDelimiter( "name" );
    }

    /**
     * Same as getColumnName except for the column, and it is evaluated during static
     * initialization.
     */
    private static String getColumnType() {
        return new ProductContract().createFullTableColumnNameWithPointDelimiter( "type" );
    }
}
