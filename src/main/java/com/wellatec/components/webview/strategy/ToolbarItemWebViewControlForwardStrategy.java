/*
 * Handles the toolbar's web forward item: it logs the user action and moves the WebView one entry
 * forward in its history, ignoring the fragment argument.
 */
package com.wellatec.components.webview.strategy;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToolbarItemWebViewControlForwardStrategy implements ToolbarItemWebViewStrategy {

    /**
     * The logger shares the "JdMenu" category with WebViewFragment.
     */
    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    @Override
    public void onMenuItemSelected(final WebView webView, final Fragment fragment) {
        LOG.debug("Go forward for the WebView will be called");
        LOG.info(
                "\nUSER ACTION \nWeb forward button was selected in web view");
        // WebViewFragment disables this item whenever canGoForward() is false.
        webView.goForward();
    }
}
