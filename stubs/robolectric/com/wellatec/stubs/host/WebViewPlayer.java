package com.wellatec.stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.shadows.ShadowWebView;

/**
 * Host stand-in, not part of the app: plays the part of the web view engine, which Robolectric does
 * not have (its WebView loads nothing). It loads the page the app asked the WebView to load (with
 * the app's extra headers) and tells the app's WebViewClient that the page started and finished;
 * it submits the page's form as a user would (the fields as the page fills them, some typed over);
 * it follows the server's redirects, handing each one to the app's WebViewClient first, as the web
 * view does, so that a redirect the app takes over (the sign-in callback) reaches the app; it taps
 * a page's link, which the app's WebViewClient may take over (a mailto: link).
 */
public final class WebViewPlayer {

    private static final Pattern FORM = Pattern.compile("<form[^>]*action=\"([^\"]*)\"[^>]*>(.*?)</form>", Pattern.DOTALL);
    private static final Pattern INPUT = Pattern.compile("<input([^>]*)>");
    private static final Pattern NAME = Pattern.compile("\\sname=\"([^\"]*)\"");
    private static final Pattern VALUE = Pattern.compile("\\svalue=\"([^\"]*)\"");
    private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>", Pattern.DOTALL);

    private final WebView mWebView;
    private String mUrl;
    private String mPage;

    /**
     * @param webView The app's web view, shown on screen.
     */
    public WebViewPlayer(WebView webView) {
        mWebView = webView;
    }

    /**
     * Loads the page the app last asked the web view to load, unless it is loaded already.
     *
     * @return true if a page is loaded.
     * @throws IOException if the page cannot be had.
     */
    public boolean loadRequestedPage() throws IOException {
        final ShadowWebView shadow = shadowOf(mWebView);
        final String url = shadow.getLastLoadedUrl();
        // A URL that the app asks for again is not loaded again here, unlike a web view, which
        // loads the page anew on each loadUrl call.
        if (url != null && !url.equals(mUrl)) {
            final WebViewClient client = shadow.getWebViewClient();
            client.onPageStarted(mWebView, url, null);
            final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (shadow.getLastAdditionalHttpHeaders() != null) {
                shadow.getLastAdditionalHttpHeaders().forEach(connection::setRequestProperty);
            }
            // Redirects are followed by HttpURLConnection itself, so the app's WebViewClient never
            // sees them. An error status gives its body without an onReceivedHttpError call,
            // unlike a web view.
            mPage = read(connection);
            mUrl = url;
            client.onPageFinished(mWebView, url);
        }
        return mPage != null;
    }

    /**
     * @return The loaded page's title and text, without its markup.
     */
    public String pageText() {
        final Matcher title = TITLE.matcher(mPage);
        final String body = mPage.replaceAll("(?s)<head>.*?</head>", "").replaceAll("<[^>]*>", " ");
        return ((title.find() ? title.group(1) + ": " : "") + body).replaceAll("\\s+", " ").trim();
    }

    /**
     * Submits the loaded page's form, as a user who typed the given values into its fields.
     *
     * @param typed Field name to the value typed in.
     * @return The URL that the app's WebViewClient took over, or null if the web view shows a page.
     * @throws IOException if the server cannot be reached.
     */
    public String submitForm(Map<String, String> typed) throws IOException {
        final Matcher form = FORM.matcher(mPage);
        if (!form.find()) {
            throw new IllegalStateException("No form on " + mUrl);
        }
        final Map<String, String> fields = new LinkedHashMap<>();
        final Matcher input = INPUT.matcher(form.group(2));
        while (input.find()) {
            final Matcher name = NAME.matcher(input.group(1));
            final Matcher value = VALUE.matcher(input.group(1));
            if (name.find()) {
                fields.put(name.group(1), value.find() ? value.group(1) : "");
            }
        }
        fields.putAll(typed);
        final StringBuilder body = new StringBuilder();
        fields.forEach((name, value) -> body.append(body.length() == 0 ? "" : "&")
                .append(URLEncoder.encode(name, StandardCharsets.UTF_8)).append('=')
                .append(URLEncoder.encode(value, StandardCharsets.UTF_8)));

        URL url = new URL(new URL(mUrl), form.group(1));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // Each redirect is fetched with a GET and no body, even after a 307 or 308, where a
        // browser repeats the POST. The page reached sends no onPageStarted or onPageFinished,
        // unlike a web view.
        while (connection.getResponseCode() / 100 == 3) {
            final String location = connection.getHeaderField("Location");
            if (shadowOf(mWebView).getWebViewClient().shouldOverrideUrlLoading(mWebView, location)) {
                return location;
            }
            url = new URL(url, location);
            connection = (HttpURLConnection) url.openConnection();
            connection.setInstanceFollowRedirects(false);
        }
        mPage = read(connection);
        mUrl = url.toString();
        return null;
    }

    /**
     * Taps the loaded page's link that shows this text, as a user would, handing the link to the
     * app's WebViewClient, which may take it over (a mailto: link, say).
     *
     * @return The URL that the app's WebViewClient took over, or null if it left it to the web view.
     * @throws IOException if the link's URL is not one.
     */
    public String tapLink(String text) throws IOException {
        final Matcher link = Pattern.compile("<a[^>]*href=\"([^\"]*)\"[^>]*>\\s*" + Pattern.quote(text) + "\\s*</a>").matcher(mPage);
        if (!link.find()) {
            throw new IllegalStateException("No link " + text + " on " + mUrl);
        }
        final String url = new URL(new URL(mUrl), link.group(1)).toString();
        // When the link is not taken over, this only returns null and the page stays as it was,
        // whereas a web view would load the link.
        return shadowOf(mWebView).getWebViewClient().shouldOverrideUrlLoading(mWebView, url) ? url : null;
    }

    private static String read(HttpURLConnection connection) throws IOException {
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                in.transferTo(bytes);
            }
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
