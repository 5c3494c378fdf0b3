/*
 * Offers the sort options for users by given, family and account name, using bare column names.
 */
package com.wellatec.jdsync.sort;

import androidx.annotation.NonNull;

import com.wellatec.jdsync.model.user.User;

/**
 * <p>Description: {@link SortOption} implementation for {@link User}.</p>
 * <p/>
 *
 */
public final class UserSortOption extends SortOption<User> {

    /**
     * Has no table qualifier and no alias, so getColumn returns "given_name" as is. The same holds
     * for the two options below.
     */
    public static final UserSortOption GIVEN_NAME = new UserSortOption( "given_name" );

    public static final UserSortOption FAMILY_NAME = new UserSortOption( "family_name" );

    public static final UserSortOption ACCOUNT_NAME = new UserSortOption( "account_name" );

    private UserSortOption( @NonNull final String column) {
        super( column );
    }
}
