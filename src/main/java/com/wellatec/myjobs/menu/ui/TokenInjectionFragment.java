/*
 * Signs in with an access token and secret typed in by hand. onClick checks both fields, then runs
 * InjectTokenTask, which calls the login manager's onLoginWorkflowCompleted off the main thread.
 * The task reports the result through onBypassLogin, which shows a toast and, on success, leaves
 * the screen. Empty input skips the task and reports failure directly.
 */
package com.wellatec.myjobs.menu.ui;

import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.github.scribejava.core.model.OAuth1AccessToken;
import com.wellatec.components.menu.provider.TokenInjectionProviderListener;
import com.wellatec.components.menu.ui.TokenInjectionBaseFragment;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.authorization.manager.AuthorizationManager;
import com.wellatec.jdservices.login.manager.LoginManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.main.login.LoginHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Debug settings screen that signs in with an OAuth access token and secret typed in by hand
 * instead of the login page: the tokens go the same way as the ones of the login page (the
 * current user is fetched with them, then they are stored and the login listeners informed).
 */
public class TokenInjectionFragment extends TokenInjectionBaseFragment implements TokenInjectionProviderListener {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Whitespace is trimmed, so a field holding only blanks counts as empty.
        final String token = getAuthTokenEdit().getText().toString().trim();
        final String secret = getSecretTokenEdit().getText().toString().trim();
        if (token.isEmpty() || secret.isEmpty()) {
            onBypassLogin(false);
            return;
        }
        LOG.info("\nUSER ACTION \nToken injection was started");
        final LoginManager loginManager =
                ClassManager.getInstanceForInterface(LoginHandler.class).getLoginManager();
        new InjectTokenTask(this, loginManager).execute(token, secret);
    }

    @Override
    public void onBypassLogin(boolean isBypassed) {
        // The task can finish after the fragment has left its activity; then nothing is shown.
        if (getActivity() == null) {
            return;
        }
        final int messageId = isBypassed ? R.string.jdm_token_injection_success : R.string.jdm_token_injection_failed;
        Toast.makeText(getActivity(), messageId, Toast.LENGTH_LONG).show();
        // Only success closes the screen; after a failure the fields stay for another try.
        if (isBypassed && getFragmentManager() != null) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Completes the login workflow with the injected tokens off the main thread (it fetches the
     * current user from the server).
     */
    private static class InjectTokenTask extends AsyncTask<String, Void, Boolean> {

        private final TokenInjectionProviderListener mListener;
        private final LoginManager mLoginManager;

        /**
         * The listener is this fragment, held until onPostExecute runs.
         */
        InjectTokenTask(TokenInjectionProviderListener listener, LoginManager loginManager) {
            mListener = listener;
            mLoginManager = loginManager;
        }

        @Override
        protected Boolean doInBackground(String... tokenAndSecret) {
            final EnvironmentConfiguration configuration =
                    mLoginManager.getLoginSetup().getActiveEnvironmentConfiguration();
            final AuthorizationManager authorizationManager =
                    ClassManager.getInstanceForInterface(AuthorizationManager.class);
            try {
                // Index 0 is the token and index 1 the secret, in the order execute was given
                // them; the user URL and environment come from the active setup.
                mLoginManager.onLoginWorkflowCompleted(new OAuth1AccessToken(tokenAndSecret[0], tokenAndSecret[1]),
                        authorizationManager.getCurrentUserUrl(), configuration);
                // True only when the workflow call returned without throwing.
                return true;
            } catch (RuntimeException e) {
                // also the UserFetchException of a token the server does not accept
                LOG.error("Token injection failed", e);
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean isBypassed) {
            // onPostExecute runs on the main thread, so the listener can show the toast directly.
            mListener.onBypassLogin(isBypassed);
        }
    }
}
