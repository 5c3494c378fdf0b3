package com.wellatec.jdservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.credentials.CredentialStoreAccountManagerImpl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The OAuth sign-in as the app runs it: LoginManager shows the LoginFragment, whose loader task
 * fetches the API catalog and a request token and loads the authorize page; the user signs in on
 * the page; the AuthorizeWebViewClient takes the callback, and the login controller fetches the
 * access token and the current user's account name.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ApiStandInTestBase {

    @Test
    public void signInOnTheLoginPageGivesAccessTokenAndAccountName() throws Exception {
        mLoginManager.doLogin();

        final WebView webView = mActivity.findViewById(R.id.menu_web_view);
        final ShadowWebView shadowWebView = shadowOf(webView);
        final String authorizeUrl = await(shadowWebView::getLastLoadedUrl);
        assertEquals("MobileApp", shadowWebView.getLastAdditionalHttpHeaders().get("X-Wellatec"));

        // the browser's part: the page's form signs in and is sent to the callback URL
        final String callbackUrl = submitLoginPage(authorizeUrl, shadowWebView.getLastAdditionalHttpHeaders());
        assertTrue(callbackUrl, callbackUrl.startsWith("callback:///"));
        shadowWebView.getWebViewClient().shouldOverrideUrlLoading(webView, callbackUrl);

        assertEquals("anna.farmer", await(() -> mSignedInAccountName));
        final Credentials stored = new CredentialStoreAccountManagerImpl().getLastUser(mActivity);
        assertEquals("anna.farmer", stored.getUserName());
        assertNotNull(stored.getAccessToken());
        assertEquals(stored.getAccessToken(), mServices.getCredentials().getAccessToken());
    }

    private static String submitLoginPage(String authorizeUrl, Map<String, String> headers) throws Exception {
        final HttpURLConnection page = (HttpURLConnection) new URL(authorizeUrl).openConnection();
        headers.forEach(page::setRequestProperty);
        final String html = read(page.getInputStream());
        final Matcher token = Pattern.compile("name=\"oauth_token\" value=\"([^\"]*)\"").matcher(html);
        assertTrue(html, token.find());

        final HttpURLConnection form = (HttpURLConnection) new URL(new URL(authorizeUrl), "authorize").openConnection();
        form.setInstanceFollowRedirects(false);
        form.setRequestMethod("POST");
        form.setDoOutput(true);
        try (OutputStream out = form.getOutputStream()) {
            out.write(("oauth_token=" + token.group(1) + "&accountName=anna.farmer").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(302, form.getResponseCode());
        return form.getHeaderField("Location");
    }

    private static String read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            stream.transferTo(bytes);
            return bytes.toString(StandardCharsets.UTF_8);
        }
    }
}
