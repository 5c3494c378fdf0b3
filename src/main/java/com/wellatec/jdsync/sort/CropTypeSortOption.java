/*
 * Gives crop types a single sort option, on the plain "text" column.
 */
package com.wellatec.jdsync.sort;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdsync.model.crop_type.CropType;

/**
 * <p>Description: {@link SortOption} enumeration for a CropType.</p>
 */
public final class CropTypeSortOption extends SortOption<CropType> {

	/**
	 * The alias is null, so getColumn returns just "text", with no table or alias prefix.
	 */
	public static final CropTypeSortOption NAME = new CropTypeSortOption( "text", null );

	private CropTypeSortOption( @NonNull final String column, @Nullable final String alias ) {
		super( column, alias );
	}
}
