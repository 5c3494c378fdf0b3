/*
 * Supplies the authenticator that Android's AccountManager calls for this account type.
 * JdAuthenticatorService creates one in onCreate and hands its binder to the system. Only
 * addAccount and confirmCredentials answer, and both leave the outcome to the response object.
 */
package com.wellatec.jdservices.credentials.account_manager;

import android.accounts.AbstractAccountAuthenticator;
import android.accounts.Account;
import android.accounts.AccountAuthenticatorResponse;
import android.content.Context;
import android.os.Bundle;

/*
 * Authenticator used by the Android AccountManager. Adding an account and confirming credentials
 * return no result; all other operations are not supported.
 */
class JdAuthenticator extends AbstractAccountAuthenticator {
    /**
     * The context goes straight to the framework base class, and nothing else is kept here.
     */
    public JdAuthenticator(Context context) {
        super(context);
    }

    @Override
    public Bundle editProperties(AccountAuthenticatorResponse response, String accountType) {
        // A caller reaching this or any other throwing override gets UnsupportedOperationException
        // instead of a Bundle.
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle addAccount(AccountAuthenticatorResponse response, String accountType, String authTokenType, String[] requiredFeatures, Bundle options) {
        // A null Bundle tells the framework that the result will arrive later through the
        // response. No response method is called here, so the request gets no reply from this
        // class.
        return null;
    }

    @Override
    public Bundle confirmCredentials(AccountAuthenticatorResponse response, Account account, Bundle options) {
        return null;
    }

    @Override
    public Bundle getAuthToken(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getAuthTokenLabel(String authTokenType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle updateCredentials(AccountAuthenticatorResponse response, Account account, String authTokenType, Bundle options) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Bundle hasFeatures(AccountAuthenticatorResponse response, Account account, String[] features) {
        throw new UnsupportedOperationException();
    }
}
