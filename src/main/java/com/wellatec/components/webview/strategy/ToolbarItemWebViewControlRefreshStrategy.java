/*
 * Handles the toolbar's refresh item: it logs the user action and reloads the WebView's current
 * page, ignoring the fragment argument.
 */
package com.wellatec.components.webview.strategy;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ToolbarItemWebViewControlRefreshStrategy implements ToolbarItemWebViewStrategy {

    /**
     * The logger shares the "JdMenu" category with WebViewFragment.
     */
    private static final Logger LOG = LoggerFactory.getLogger("JdMenu");

    @Override
    public void onMenuItemSelected(final WebView webView, final Fragment fragment) {
        LOG.debug("Reload for the WebView will be called");
        LOG.info(
                "\nUSER ACTION \nWeb refresh button was selected in web view");
        // onPageStarted hides this item and onPageFinished shows it again, so it alternates with
        // the cancel item.
        webView.reload();
    }
}
