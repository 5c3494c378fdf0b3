/*
 * Handles the toolbar's up action, which WebViewFragment maps to android.R.id.home, by popping the
 * host fragment manager's back stack; the WebView argument is unused.
 */
package com.wellatec.components.webview.strategy;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToolbarItemWebViewPopBackStrategy implements ToolbarItemWebViewStrategy {

    /**
     * The logger shares the "JdMenu" category with WebViewFragment.
     */
    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    @Override
    public void onMenuItemSelected(final WebView webView, final Fragment fragment) {
        LOG.debug("porBackStack will be called");
        LOG.info(
                "\nUSER ACTION \nBack button was selected in web view");
        // This leaves the screen regardless of page history, unlike
        // WebViewFragment.backButtonPressed, which steps back through the WebView's pages first.
        fragment.getFragmentManager().popBackStack();
    }
}
