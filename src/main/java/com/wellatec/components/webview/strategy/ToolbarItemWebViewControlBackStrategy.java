/*
 * Handles the toolbar's web back item: it logs the user action and moves the WebView one entry
 * back in its history, ignoring the fragment argument.
 */
package com.wellatec.components.webview.strategy;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToolbarItemWebViewControlBackStrategy implements ToolbarItemWebViewStrategy {

    /**
     * The logger uses the same "JdMenu" category as WebViewFragment, so its output sits in one log
     * stream.
     */
    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    @Override
    public void onMenuItemSelected(final WebView webView, final Fragment fragment) {
        LOG.debug("Go back for the WebView will be called");
        LOG.info(
                "\nUSER ACTION \nWeb back button was selected in web view");
        // WebViewFragment disables this item whenever canGoBack() is false.
        webView.goBack();
    }
}
