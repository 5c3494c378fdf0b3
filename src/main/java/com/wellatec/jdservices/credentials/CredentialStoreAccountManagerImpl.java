/*
 * Persists user credentials as Android AccountManager accounts of one account type, keeping the
 * access token secret as the account password and the access token, selected environment and a
 * "latest used" flag as string user data. Every lookup goes through searchMatchingAccount, which
 * scans the accounts of that type and returns the first one a matcher accepts; getCredentials then
 * rebuilds a Credentials object from it. storeUser and setLastUser first clear the flag on the
 * current last user, then write the chosen user with the flag set, so that normally only one
 * account carries it. Accounts are changed by removing and re-adding them with a complete
 * user-data bundle.
 */
package com.wellatec.jdservices.credentials;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.api.setup.Environment;
import com.wellatec.jdservices.requests.common.configuration.CredentialStoreException;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of the {@link CredentialStore} using the Android {@link AccountManager}.
 */
public class CredentialStoreAccountManagerImpl implements CredentialStore {
    /**
     * Every query and deletion is limited to accounts of this type; accounts of other types are
     * never read or removed.
     */
    private static final String ACCOUNT_TYPE_JOHN_DEER = "com.wellatec.account";
    /**
     * Stored as the string "true" or "false" and read back with Boolean.valueOf, which turns null
     * or any other text into false.
     */
    private static final String KEY_LATEST_USED_ACCOUNT = "latest_used";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_ENVIRONMENT = "environment";
    private static final Logger LOG = LoggerFactory.getLogger("JD_SRV");

    @Override
    public void storeUser(Credentials credentials, Context context) {
        // Clearing the old flag must come first: if the stored user already is the last user,
        // resetLastUser rewrites it with "false" and storeNewUserAsLast then replaces it with
        // "true".
        AccountManager accountManager = AccountManager.get(context);
        resetLastUser(context, accountManager);
        storeNewUserAsLast(credentials, accountManager);
    }

    @Override
    @Nullable
    public Credentials getUser(@NonNull String userName, Context context) {
        return getCredentials(new AccountMatcher() {
            @Override
            public boolean isMatch(AccountManager accountManager, Account account) {
                // Exact, case-sensitive name comparison; null is returned when no account matches.
                return userName.equals(account.name);
            }
        }, context);
    }

    @Override
    @Nullable
    public Credentials getLastUser(Context context) {
        return getCredentials(new AccountMatcher() {
            @Override
            public boolean isMatch(AccountManager accountManager, Account account) {
                // Accounts that have no flag yield false here; if several accounts were flagged,
                // the first one returned by getAccountsByType wins.
                return Boolean.valueOf(accountManager.getUserData(account, KEY_LATEST_USED_ACCOUNT));
            }
        }, context);
    }

    @Override
    public void setLastUser(String userName, Context context) throws CredentialStoreException {
        AccountManager accountManager = AccountManager.get(context);
        Account foundAccount = searchAccountByUserName(userName, accountManager);
        if (foundAccount == null) {
            String msg = "Found no account for " + userName + ".";
            CredentialStoreException exception = new CredentialStoreException(msg);
            LOG.error(msg, exception);
            throw exception;
        }
        resetLastUser(context, accountManager);
        // Credentials are re-read from the store, so the password, token and environment are kept
        // and only the flag changes.
        Credentials credentials = getUser(userName, context);
        Bundle bundle = createBundle(credentials, true);
        updateAccount(credentials, accountManager, foundAccount, bundle);
    }

    @Override
    public void deleteUser(String userName, Context context) throws CredentialStoreException {
        AccountManager accountManager = AccountManager.get(context);
        Account accountToRemove = searchAccountByUserName(userName, accountManager);
        if (accountToRemove == null) {
            final String msg = "The user " + userName + " could not be found.";
            final CredentialStoreException exception = new CredentialStoreException(msg);
            LOG.info(msg, exception);
            throw exception;
        }
        deleteAccount(accountManager, accountToRemove);
    }

    @NonNull
    @Override
    public Set<Credentials> getUserSet(Context context) {
        // An empty set is returned when no accounts of the type exist.
        Set<Credentials> credentialSet = new HashSet<>();
        AccountManager accountManager = AccountManager.get(context);
        Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE_JOHN_DEER);
        for (Account account : accounts) {
            Credentials credentials = createCredentials(accountManager, account);
            credentialSet.add(credentials);
        }
        return credentialSet;
    }

    @Override
    public void reset(Context context) {
        final AccountManager accountManger = AccountManager.get(context);
        final Account[] accounts = accountManger.getAccountsByType(ACCOUNT_TYPE_JOHN_DEER);
        // A removal failure on older platforms propagates as CredentialStoreException, ending the
        // loop and leaving the remaining accounts in place.
        for (Account account : accounts) {
            deleteAccount(accountManger, account);
        }
    }

    private void updateAccount(Credentials credentials, AccountManager accountManager, Account foundAccount, Bundle bundle) {
        // addAccountExplicitly returns false and changes nothing for an account that already
        // exists, so the old entry is removed first to let the new bundle replace its data.
        deleteAccount(accountManager, foundAccount);
        accountManager.addAccountExplicitly(foundAccount, credentials.getAccessTokenSecret(), bundle);
    }

    private void resetLastUser(Context context, AccountManager accountManager) {
        // getLastUser obtains its own AccountManager from the context, but it reads the same
        // account store.
        Credentials lastUsedUser = getLastUser(context);
        if (lastUsedUser != null) {
            // The account is searched by the name of the user that was just read, so it is present
            // at this point.
            Account account = searchAccountByUserName(lastUsedUser.getUserName(), accountManager);
            Bundle bundle = createBundle(lastUsedUser, false);
            updateAccount(lastUsedUser, accountManager, account, bundle);
        }
    }

    private void storeNewUserAsLast(Credentials credentials, AccountManager accountManager) {
        Account account = createAccount(credentials);
        Bundle bundle = createBundle(credentials, true);
        // Removing first also makes storeUser overwrite an existing account of the same name
        // instead of leaving its old data.
        deleteAccount(accountManager, account);
        accountManager.addAccountExplicitly(account, credentials.getAccessTokenSecret(), bundle);
    }

    @Nullable
    private Account searchAccountByUserName(String userName, AccountManager accountManager) {
        return searchMatchingAccount(new AccountMatcher() {
            @Override
            public boolean isMatch(AccountManager accountManager, Account account) {
                return userName.equals(account.name);
            }
        }, accountManager);
    }

    private void deleteAccount(AccountManager accountManager, Account account) {
        // From API 22 the account is removed directly; older versions use the asynchronous
        // removeAccount with an empty callback and block on getResult until the removal finishes,
        // wrapping its checked exceptions in CredentialStoreException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            accountManager.removeAccountExplicitly(account);
        } else {
            final AccountManagerFuture<Boolean> future = accountManager.removeAccount(account, new AccountManagerCallback<Boolean>() {
                @Override
                public void run(AccountManagerFuture<Boolean> future) {}
            }, null);
            try {
                future.getResult();
            } catch (OperationCanceledException | IOException | AuthenticatorException exception) {
                final CredentialStoreException cse = new CredentialStoreException("Failed to delete the account.", exception);
                LOG.error("Failed to delete the account.", cse);
                throw cse;
            }
        }
    }

    @NonNull
    private Account createAccount(Credentials user) {
        // Accounts are identified only by user name and type, so storing a user with an existing
        // name replaces that account.
        return new Account(user.getUserName(), ACCOUNT_TYPE_JOHN_DEER);
    }

    @NonNull
    private Bundle createBundle(Credentials credentials, boolean isLatestUsed) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ACCESS_TOKEN, credentials.getAccessToken());
        final Environment selectedEnvironment = credentials.getSelectedEnvironment();
        if (selectedEnvironment == null) {
            // The key is still written with a null value, which createCredentials reads back as no
            // selected environment.
            bundle.putString(KEY_ENVIRONMENT, null);
        } else {
            // The enum constant name is stored and parsed back by Environment.fromString in
            // createCredentials.
            bundle.putString(KEY_ENVIRONMENT, selectedEnvironment.name());
        }
        // For example, true is stored as "true", which the last-user matcher accepts.
        bundle.putString(KEY_LATEST_USED_ACCOUNT, String.valueOf(isLatestUsed));
        return bundle;
    }

    @NonNull
    private Credentials createCredentials(@NonNull AccountManager accountManager, @NonNull Account account) {
        final Credentials credentials = new Credentials();
        credentials.setUserName(account.name);
        // The password slot holds the access token secret written by addAccountExplicitly.
        credentials.setAccessTokenSecret(accountManager.getPassword(account));
        credentials.setAccessToken(accountManager.getUserData(account, KEY_ACCESS_TOKEN));
        final String environmentFromStore = accountManager.getUserData(account, KEY_ENVIRONMENT);
        if (environmentFromStore == null) {
            credentials.setSelectedEnvironment(null);
        } else {
            final Environment selectedEnvironment = Environment.fromString(environmentFromStore);
            credentials.setSelectedEnvironment(selectedEnvironment);
        }
        return credentials;
    }

    @Nullable
    private Credentials getCredentials(@NonNull AccountMatcher accountMatcher, Context context) {
        AccountManager accountManager = AccountManager.get(context);
        Account account = searchMatchingAccount(accountMatcher, accountManager);
        if (account != null) {
            return createCredentials(accountManager, account);
        } else {
            return null;
        }
    }

    @Nullable
    private Account searchMatchingAccount(@NonNull AccountMatcher accountMatcher, AccountManager accountManager) {
        // Stays null if no account of the type exists or none matches; the loop stops at the first
        // match.
        Account foundAccount = null;
        Account[] accounts = accountManager.getAccountsByType(ACCOUNT_TYPE_JOHN_DEER);
        for (Account account : accounts) {
            if (accountMatcher.isMatch(accountManager, account)) {
                foundAccount = account;
                break;
            }
        }
        return foundAccount;
    }

    /**
     * Predicate that lets the name and last-user lookups share one scan loop over the accounts of
     * the type.
     */
    private interface AccountMatcher {
        boolean isMatch(AccountManager accountManager, Account account);
    }
}
