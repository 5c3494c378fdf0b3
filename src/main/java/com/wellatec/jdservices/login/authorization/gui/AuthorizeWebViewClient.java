/*
 * Watches navigation inside the login WebView and sorts each URL three ways. A URL containing the
 * callback marker ends the web part of the OAuth flow, and its verifier starts an
 * AuthorizationTask. Pages matching JOHN_DEER_WEB_LINKS go to an external browser, and anything
 * else loads normally. mAuthorizationTask holds the task in flight and decides whether
 * onPageFinished may hide the loading indicator, so the indicator stays up until the task
 * completes or is cancelled.
 */
package com.wellatec.jdservices.login.authorization.gui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.wellatec.jdservices.R;
import com.wellatec.jdservices.login.authorization.AuthorizationTask;
import com.wellatec.jdservices.login.authorization.gui.loginfragment.LoginFragmentListener;
import com.wellatec.jdservices.utils.log.AspectJTrace;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@link WebViewClient} which will handle the OAuth authorization. Opens external links like
 * "Register" or the privacy pages in an external browser instead of the login view.
 */

public class AuthorizeWebViewClient extends WebViewClient {
    private static final String VERIFIER_PARAM = "oauth_verifier";

    /**
     * Each entry is matched as a substring anywhere in the URL, so query strings or prefixes
     * around it still match.
     */
    private static final String[] JOHN_DEER_WEB_LINKS = {
            "/forgetPassword",
            "/registration",
            "/privacy_and_data_",
            "/legal.page",
            "/cookie_policy_"
    };

    private static final Logger LOG = LoggerFactory.getLogger("LOGIN");

    private final LoginFragmentListener mLoginFragmentListener;

    /**
     * Non-null while an authorization task is pending or running; cleared by the task's
     * onPostExecute, or by its onCancelled when it is still the current task.
     */
    private AsyncTask<String, String, Void> mAuthorizationTask;

    public AuthorizeWebViewClient(LoginFragmentListener loginFragmentListener) {
        mLoginFragmentListener = loginFragmentListener;
    }

    @AspectJTrace
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LOG.debug("Navigating url: {}", url);

        // Callback URLs always return true, even without a verifier, so the WebView never loads
        // the callback address itself.
        if (isCallbackUrl(url)) {
            Uri uri = Uri.parse(url);
            String verifier = uri.getQueryParameter(VERIFIER_PARAM);

            if (verifier != null) {
                LOG.debug("Run authorization Task.");

                // The old task is cancelled before the field is replaced. When its onCancelled
                // later runs, the field already points to the new task, so the identity check
                // there leaves it alone.
                if (mAuthorizationTask != null) {
                    // cancel any previous task if there is one "running" (could also be terminated).
                    LOG.debug("A previous authorization task was running and is canceled now.");
                    mAuthorizationTask.cancel(true);
                }
                mAuthorizationTask = createAuthorizationTask(view);
                mAuthorizationTask.execute(verifier);
            }
            return true;
        }
        // For any other URL, true means an external browser was opened and the WebView skips the
        // load; false lets the page load in place.
        return launchExternalBrowserIfNeeded(url);
    }

    @AspectJTrace
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mLoginFragmentListener.onStartLoading(mLoginFragmentListener.getStringSave(R.string.jds_common_loading));
    }

    @AspectJTrace
    @Override
    public void onPageFinished(WebView view, String url) {
        // While a task exists, the indicator shown by its onPreExecute stays up; ordinary page
        // loads only stop it when no task is set.
        if (mAuthorizationTask == null) {
            mLoginFragmentListener.onStopLoading();
        }
    }

    @NonNull
    private AuthorizationTask createAuthorizationTask(WebView view) {
        return new AuthorizationTask(mLoginFragmentListener) {
            @Override
            protected void onPreExecute() {
                mLoginFragmentListener.onStartLoading(mLoginFragmentListener.getStringSave(R.string.jds_common_authorizing));
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                mLoginFragmentListener.onStopLoading();
                // Cleared on completion so that onPageFinished stops the indicator again.
                mAuthorizationTask = null;
            }

            @Override
            protected void onCancelled() {
                mLoginFragmentListener.onStopLoading();
                // An older, replaced task must not clear the reference to the newer one that
                // superseded it.
                if (mAuthorizationTask == this) {
                    mAuthorizationTask = null;
                }
            }
        };
    }


    private boolean isCallbackUrl(String url) {
        return url.contains("callback:///");

    }

    private boolean launchExternalBrowserIfNeeded(String url) {
        boolean implicitCall = isUrlNotPartOfLoginProcess(url);
        if (implicitCall) {
            launchExternalBrowser(url);
        }
        return implicitCall;
    }

    private boolean isUrlNotPartOfLoginProcess(String url) {
        for (String link : JOHN_DEER_WEB_LINKS) {
            if (url.contains(link)) {
                return true; // don't navigate to special login subpages
            }
        }

        return false;
    }

    private void launchExternalBrowser(String url) {
        // ACTION_VIEW with the parsed URL lets the system choose an app outside the login view to
        // open the page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        mLoginFragmentListener.startActivity(intent);
    }
}
