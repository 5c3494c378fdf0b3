package com.wellatec.stubs.server;

import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Stand-in wiring, not part of the app: sends every http(s) request for a placeholder host (a host
 * ending in ".example", as all hosts named in the code are) to the local stand-in server, as
 * http://127.0.0.1:PORT/HOST/PATH?QUERY, so the server can route by host. Other hosts keep the
 * JDK's own handlers. The port is read from the system properties at each connection. Installed
 * once per JVM as the {@link java.net.URLStreamHandlerFactory}, so the app's own HttpURLConnection
 * code (scribejava's JDK client, components) reaches the stand-in unchanged.
 */
public final class LoopbackHosts {

    /**
     * System property with the port the stand-in server listens on, or is to listen on (0: a free
     * port); requests go there unless {@link #LOOPBACK_PORT} is set.
     */
    public static final String PORT_SETTING = "stubs.server.port";

    /**
     * System property with the port of the server started in this JVM, written by
     * {@link ApiStandInServer#start()}.
     */
    public static final String LOOPBACK_PORT = "stubs.server.loopbackPort";

    private static final String PLACEHOLDER_DOMAIN = ".example";

    private static boolean sInstalled;

    private LoopbackHosts() {
    }

    /**
     * Installs the handler factory, once per JVM; later calls do nothing.
     */
    public static synchronized void install() {
        if (sInstalled) {
            return;
        }
        try {
            // URLs made before the factory keep the JDK's handlers; new URLs made against them as
            // context use the same handlers.
            final URL httpDefault = new URL("http://127.0.0.1/");
            final URL httpsDefault = new URL("https://127.0.0.1/");
            URL.setURLStreamHandlerFactory(protocol -> "http".equals(protocol) || "https".equals(protocol)
                    ? new Handler(httpDefault, "https".equals(protocol) ? httpsDefault : httpDefault) : null);
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        } catch (Error alreadySet) {
            // Installed by this class in another class loader of the same JVM; it reads the same
            // port setting.
        }
        sInstalled = true;
    }

    /**
     * @param host A host name.
     * @return Whether the host is a placeholder that the stand-in server answers for.
     */
    static boolean isPlaceholder(String host) {
        return host != null && host.endsWith(PLACEHOLDER_DOMAIN);
    }

    /**
     * Opens placeholder hosts on the stand-in server and all other hosts with the JDK handler.
     */
    private static final class Handler extends URLStreamHandler {

        private final URL mLoopbackContext;
        private final URL mDefaultContext;

        Handler(URL loopbackContext, URL defaultContext) {
            mLoopbackContext = loopbackContext;
            mDefaultContext = defaultContext;
        }

        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            return target(url).openConnection();
        }

        @Override
        protected URLConnection openConnection(URL url, Proxy proxy) throws IOException {
            return target(url).openConnection(proxy);
        }

        @Override
        protected int getDefaultPort() {
            return mDefaultContext.getDefaultPort();
        }

        /**
         * Placeholder hosts have no address; URL equality and hashing must not look them up.
         */
        @Override
        protected InetAddress getHostAddress(URL url) {
            return null;
        }

        private URL target(URL url) throws MalformedURLException {
            if (isPlaceholder(url.getHost())) {
                final String port = System.getProperty(LOOPBACK_PORT, System.getProperty(PORT_SETTING));
                if (port == null) {
                    throw new MalformedURLException("No stand-in server port set (" + PORT_SETTING + ") for " + url);
                }
                return new URL(mLoopbackContext, "http://127.0.0.1:" + port + "/" + url.getHost() + url.getFile());
            }
            return new URL(mDefaultContext, url.toExternalForm());
        }
    }
}
