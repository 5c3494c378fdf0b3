/*
 * Shows the terms-and-conditions page in the shared WebView screen, with the toolbar's back,
 * forward, refresh and cancel items hidden. Files that the page offers for download go to the
 * system DownloadManager once write-external-storage permission is granted. The screen is left
 * through the activity's back handling, either from the home button or when the page navigates to
 * a URL containing "/map".
 */
package com.wellatec.myjobs.menu.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;

import com.wellatec.components.webview.ui.WebViewFragment;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.util.PermissionUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A Fragment which will show URL of Terms and Conditions web page.
 * The Url will be set via {@link #setUri(Uri, Context)}
 *
 */
public class TermsAndConditionsFragment extends WebViewFragment {

    /**
     * If user press on "accept button", next url will be loaded! This action will be handled in {@link #performActionOnUrlOverriding(String)}.
     */
    private static final String TERMS_ACCEPTED_URL  = "/map";

    private static final Logger LOG                 = LoggerFactory.getLogger("MY_J");

    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState it's used as reference object
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set the title
        setToolbarTitle(R.string.jdm_terms_and_conditions_alert_dialog_title);
        // Unlike the other web-view fragments in this package, the title is set before
        // super.onCreate and the fragment is not registered with MainActivity via
        // setCurrentFragment.
        LOG.trace("onCreate() was called");
        super.onCreate(savedInstanceState);
        LOG.debug("The current Fragment will be set");
    }

    /**
     * {@inheritDoc}
     *
     * @param inflater           to inflate the layout specific to this fragment
     * @param container          parent layout
     * @param savedInstanceState it's used as reference object
     * @return this Fragment layout for terms and cond
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        LOG.trace("onCreateView() was called");
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // This must come after super.onCreateView, because it calls setDownloadListener on
        // mWebView, which the base view creation provides.
        setupDownloadListener();

        return view;
    }

    private void setupDownloadListener() {
        mWebView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Without the permission only a request is made; the download that was clicked is
                // not retried, so the user must tap the link again after granting.
                if (PermissionUtil.istWriteExternalStorageGranted(getContext())) {
                    downloadFile(url, mimetype, userAgent, contentDisposition);
                } else {
                    PermissionUtil.requestWriteExternalStorage(getActivity());
                }
            }
        });
    }

    private void downloadFile(String url, String mimeType, String userAgent, String contentDisposition) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setMimeType(mimeType);

        // The WebView's cookies for this URL and its user agent are copied onto the request, so
        // the DownloadManager fetch is sent with the same session and agent as the page.
        String cookie = CookieManager.getInstance().getCookie(url);
        request.addRequestHeader("cookie", cookie);
        request.addRequestHeader("User-Agent", userAgent);
        // guessFileName builds a name from the Content-Disposition header, the URL or the mime
        // type, for example "terms.pdf" for a URL ending in /terms.pdf served as application/pdf;
        // the same name is used for the title and the saved file.
        request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));

        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved in the public Downloads directory, and the notification stays visible
        // after the download completes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimeType));

        // enqueue hands the request to the system download service; the returned download id is
        // not kept.
        DownloadManager dm = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
        dm.enqueue(request);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item returns true, so no selection reaches super.onOptionsItemSelected; only the
        // home item has an effect.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        hideForwardAndBackMenuButtons();
    }

    private void hideForwardAndBackMenuButtons() {
        // mOptionsItemMenu can still be null when this runs from styleBackAndForwardButton, so the
        // four items are hidden only once the base class has stored the menu.
        if (mOptionsItemMenu != null) {
            mOptionsItemMenu.findItem(R.id.web_view_navigate_forward).setVisible(false);
            mOptionsItemMenu.findItem(R.id.web_view_navigate_back).setVisible(false);
            mOptionsItemMenu.findItem(R.id.web_view_refresh).setVisible(false);
            mOptionsItemMenu.findItem(R.id.web_view_cancel).setVisible(false);
        }
    }

    @Override
    protected void styleBackAndForwardButton() {
        super.styleBackAndForwardButton();
        // This runs after the base styling, so the four navigation items stay hidden each time the
        // base class restyles them.
        hideForwardAndBackMenuButtons();
    }

    @Override
    public boolean performActionOnUrlOverriding(String url) {
        // The check is a substring match, so any URL containing "/map", such as a path like
        // /terms/map?x=1, counts as acceptance; returning true marks the URL as handled here
        // instead of being loaded.
        if (url != null && url.contains(TERMS_ACCEPTED_URL)) {
            onBackPressed();
            return true;
        }
        return false;
    }

    /**
     * This goes to the activity's back handling, so leaving works the same way as the system back
     * key.
     */
    private void onBackPressed() {
        getActivity().onBackPressed();
    }
}
