/*
 * Handles the toolbar's cancel item: it logs the user action and stops the page load in progress,
 * ignoring the fragment argument.
 */
package com.wellatec.components.webview.strategy;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToolbarItemWebViewControlCancelStrategy implements ToolbarItemWebViewStrategy {

    /**
     * The logger shares the "JdMenu" category with WebViewFragment.
     */
    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    @Override
    public void onMenuItemSelected(final WebView webView, final Fragment fragment) {
        LOG.debug("Stop loading for the WebView will be called");
        LOG.info(
                "\nUSER ACTION \nCancel loading button was selected in web view");
        // WebViewFragment makes this item visible in onPageStarted and hides it in onPageFinished,
        // so it is offered while a load runs.
        webView.stopLoading();
    }
}
