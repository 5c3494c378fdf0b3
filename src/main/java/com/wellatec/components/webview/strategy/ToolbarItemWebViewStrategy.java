package com.wellatec.components.webview.strategy;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * One action per toolbar menu item, looked up by menu item id in WebViewFragment.
 */
public interface ToolbarItemWebViewStrategy {

    /**
     * Called, when a menu item was selected by the user
     */
    void onMenuItemSelected(WebView webView, Fragment fragment);
}
