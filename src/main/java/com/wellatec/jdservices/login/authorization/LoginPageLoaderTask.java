package com.wellatec.jdservices.login.authorization;

import android.os.AsyncTask;

import com.wellatec.jdservices.R;
import com.wellatec.jdservices.api.setup.EnvironmentConfiguration;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.jdservices.login.authorization.manager.AuthorizationManager;
import com.wellatec.jdservices.login.service.LoginOAuthService;
import com.wellatec.jdservices.login.service.LoginOAuthServiceFactory;
import com.github.scribejava.core.model.OAuth1RequestToken;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Is loading the tokens and the login url
 */
public class LoginPageLoaderTask extends AsyncTask<Void, Integer, String> {

    private static final Logger LOG = LoggerFactory.getLogger("LOGIN");

    private EnvironmentConfiguration mActiveEnvironmentConfiguration;
    private LoginPageLoaderTaskCallback mCallback;

    public LoginPageLoaderTask(EnvironmentConfiguration activeEnvironmentConfiguration, LoginPageLoaderTaskCallback callback) {
        mActiveEnvironmentConfiguration = activeEnvironmentConfiguration;
        mCallback = callback;
    }

    @Override
    protected String doInBackground(Void... params) {
        // Stays empty unless all three steps succeed, so an empty result means the login page
        // could not be loaded.
        String url = "";
        try {
            // the following duties are:
            // 1. set all configured urls within the Api and just load it
            // 2. fetch a valid request token (waiting for server response)
            // 3. loading the login url

            // 1. set all configured urls within the Api and just load it
            AuthorizationManager authorizationManager = ClassManager.getInstanceForInterface(AuthorizationManager.class);
            // Must run before the service is created, since the service reads the URLs loaded here
            // for this environment.
            authorizationManager.loadAuthUrls(mActiveEnvironmentConfiguration);
            LOG.debug("Load auth urls.");

            // 2. fetch a valid request token (waiting for server response)
            publishProgress(R.string.jds_common_requesting);
            LoginOAuthService loginOAuthService = LoginOAuthServiceFactory.getLoginOAuthService(mActiveEnvironmentConfiguration);
            // Blocks on a network round trip, which is why this runs in doInBackground.
            OAuth1RequestToken requestToken = loginOAuthService.getRequestToken();

            // 3. loading the login url
            LOG.debug("Redirecting login.");
            publishProgress(R.string.jds_common_redirecting);
            // The URL embeds the request token, so the page and the token belong to one attempt.
            url = loginOAuthService.getAuthorizationUrl(requestToken);

        } catch (Exception e) {
            LOG.error("failed to complete first leg of oauth", e);
            // Cancelling routes the result to onCancelled instead of onPostExecute, so the
            // callback never receives the empty URL.
            cancel(true);
        }
        return url;
    }

    @Override
    protected void onPreExecute() {
        mCallback.onPreExecute();
    }

    @Override
    protected void onPostExecute(String result) {
        // Only reached when the task was not cancelled.
        mCallback.onPostExecute(result);
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        // Values are string resource ids, not percentages.
        mCallback.onProgressUpdate(progress);
    }

    @Override
    protected void onCancelled() {
        mCallback.onCancelled();
    }
}
