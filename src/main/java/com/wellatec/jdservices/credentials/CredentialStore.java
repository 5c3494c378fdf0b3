package com.wellatec.jdservices.credentials;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.requests.common.configuration.CredentialStoreException;

import java.util.Set;

/**
 * Credential store.
 */
public interface CredentialStore {

    /**
     * Trigger the clean process on full logout.
     */
    void reset(Context context);

    /**
     * Gets credentials for user id.
     *
     * @param userId
     *         The users Id for which the credentials are requested.
     * @param context Android application context.
     *
     * @return The users credentials or null if none were found.
     */
    @Nullable
    Credentials getUser(@NonNull String userId, Context context);

    /**
     * Get the last user set.
     *
     * @return The last users credentials used to authenticate or null if none were found.
     */
    @Nullable
    Credentials getLastUser(Context context);

    /**
     * Stores the credentials to the store.
     *
     * @param credentials
     *         The credentials to be stored.
     * @param context Android application context.
     */
    void storeUser(Credentials credentials, Context context);

    /**
     * Removes the credentials of the given user from the store.
     *
     * @param userId  The Id of the user credentials to delete.
     * @param context Android application context.
     *
     * @throws CredentialStoreException
     */
    void deleteUser(String userId, Context context) throws CredentialStoreException;

    /**
     * Gets all the users currently stored on the device.
     *
     * @param context Android application context.
     *
     * @return A set of all users stored on the device.
     */
    @NonNull
    Set<Credentials> getUserSet(Context context);

    /**
     * Persists the last user.
     *
     * @param userId  Unique identifier for a persisted user that is going to be used on next launch.
     * @param context Android application context.
     *
     * @throws CredentialStoreException
     *          its thrown if the user to set as last user is not persisted.
     */
    void setLastUser(String userId, Context context) throws CredentialStoreException;
}
