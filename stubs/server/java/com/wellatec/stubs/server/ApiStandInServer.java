package com.wellatec.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's outside hosts, not part of the app: a small HTTP server on 127.0.0.1 that
 * answers for the placeholder hosts named in the code, which {@link LoopbackHosts} sends here as
 * /HOST/PATH. For the API hosts (api.example and *.api.example) it serves the API catalog, a plain
 * OAuth 1.0a sign-in (request token, an authorize page, access token; signatures are not checked,
 * tokens are) and the REST API on an {@link ApiStore}; for every host it serves the files under
 * files/HOST/PATH as they are (a folder's index.html for the folder), with
 * Last-Modified/If-Modified-Since and ETag/If-None-Match.
 * <p>
 * Settings (system properties): {@link LoopbackHosts#PORT_SETTING} (0 or unset: a free port),
 * {@value #DATA_SETTING} (the seed data file), {@value #FILES_SETTING} (the static files folder).
 */
public final class ApiStandInServer {

    /** System property naming the seed data file. */
    public static final String DATA_SETTING = "stubs.server.data";
    /** System property naming the folder of static files (one folder per host). */
    public static final String FILES_SETTING = "stubs.server.files";

    private static final String DEFAULT_DATA = "stubs/server/data/api_data.json";
    private static final String DEFAULT_FILES = "stubs/server/files";
    private static final String JSON = "application/vnd.wellatec.axiom.v3+json";
    private static final String SIGNATURE = "x-wellatec-signature";
    private static final Pattern OAUTH_PARAMETER = Pattern.compile("(oauth_\\w+)=\"([^\"]*)\"");

    private final ServerSocket mServerSocket;
    private final ExecutorService mExecutor = Executors.newCachedThreadPool(runnable -> {
        final Thread thread = new Thread(runnable, "api-stand-in");
        thread.setDaemon(true);
        return thread;
    });
    private final ApiStore mStore;
    private final File mFiles;
    private final SecureRandom mRandom = new SecureRandom();
    /** Request token to [secret, verifier, account name]; verifier and account are set on sign-in. */
    private final Map<String, String[]> mRequestTokens = new HashMap<>();

    private ApiStandInServer(int port, ApiStore store, File files) throws IOException {
        mStore = store;
        mFiles = files;
        mServerSocket = new ServerSocket();
        mServerSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        mExecutor.execute(this::accept);
    }

    /**
     * Starts a server with fresh seed data on the port from the settings (0 or unset: a free port),
     * makes its port the one {@link LoopbackHosts} sends to, and installs {@link LoopbackHosts}.
     *
     * @return The running server.
     * @throws IOException if the port or the seed data cannot be had.
     */
    public static ApiStandInServer start() throws IOException {
        final int port = Integer.parseInt(System.getProperty(LoopbackHosts.PORT_SETTING, "0"));
        final ApiStandInServer server;
        try (Reader seed = new InputStreamReader(Files.newInputStream(
                new File(System.getProperty(DATA_SETTING, DEFAULT_DATA)).toPath()), StandardCharsets.UTF_8)) {
            server = new ApiStandInServer(port, new ApiStore(seed), new File(System.getProperty(FILES_SETTING, DEFAULT_FILES)));
        }
        System.setProperty(LoopbackHosts.LOOPBACK_PORT, String.valueOf(server.getPort()));
        LoopbackHosts.install();
        return server;
    }

    /**
     * The start command (README): runs the server until the process ends.
     */
    public static void main(String[] args) throws IOException, InterruptedException {
        final ApiStandInServer server = start();
        System.out.println("API stand-in listening on http://127.0.0.1:" + server.getPort() + "/<host>/<path>");
        Thread.currentThread().join();
    }

    public int getPort() {
        return mServerSocket.getLocalPort();
    }

    public void stop() throws IOException {
        mServerSocket.close();
        mExecutor.shutdownNow();
    }

    private void accept() {
        while (!mServerSocket.isClosed()) {
            try {
                final Socket socket = mServerSocket.accept();
                mExecutor.execute(() -> serve(socket));
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket connection = socket) {
            final Exchange exchange = Exchange.read(connection.getInputStream());
            if (exchange != null) {
                handle(exchange);
                exchange.write(connection.getOutputStream());
            }
        } catch (IOException | RuntimeException e) {
            System.err.println("API stand-in: " + e);
        }
    }

    private void handle(Exchange exchange) throws IOException {
        final File path = new File(new File(mFiles, exchange.mHost), exchange.mPath);
        final File file = path.isDirectory() ? new File(path, "index.html") : path;
        if (!exchange.mHost.isEmpty() && file.isFile() && file.getCanonicalPath().startsWith(mFiles.getCanonicalPath())) {
            serveFile(exchange, file);
        } else if ("api.example".equals(exchange.mHost) || exchange.mHost.endsWith(".api.example")) {
            handleApi(exchange, "https://" + exchange.mHost + "/");
        } else {
            exchange.respond(404, "text/plain", "Not found");
        }
    }

    // --- static files ---------------------------------------------------------------------------

    private void serveFile(Exchange exchange, File file) throws IOException {
        final long modified = file.lastModified() / 1000 * 1000;
        final String etag = "\"" + Long.toHexString(modified) + "-" + Long.toHexString(file.length()) + "\"";
        exchange.mResponseHeaders.put("Last-Modified", httpDate(new Date(modified)));
        exchange.mResponseHeaders.put("ETag", etag);
        final String ifNoneMatch = exchange.header("If-None-Match");
        final Date ifModifiedSince = parseHttpDate(exchange.header("If-Modified-Since"));
        // Only a single entity tag equal to this one gives 304. HTTP also lets If-None-Match list
        // several tags, mark them weak with W/, or be *. Here all of those count as no match and
        // get the full 200, and If-Modified-Since is then not looked at.
        if (ifNoneMatch != null ? ifNoneMatch.equals(etag) : ifModifiedSince != null && modified <= ifModifiedSince.getTime()) {
            exchange.respond(304, null, (byte[]) null);
        } else {
            exchange.respond(200, contentType(file.getName()), Files.readAllBytes(file.toPath()));
        }
    }

    private static String contentType(String name) {
        final String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".json")) {
            return "application/json";
        } else if (lower.endsWith(".html") || lower.endsWith(".htm")) {
            return "text/html; charset=utf-8";
        } else if (lower.endsWith(".css")) {
            return "text/css";
        } else if (lower.endsWith(".js")) {
            return "application/javascript";
        } else if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private static String httpDate(Date date) {
        final SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(date);
    }

    private static Date parseHttpDate(String date) {
        if (date == null) {
            return null;
        }
        // Only the IMF-fixdate form is parsed. HTTP recipients are also to accept the obsolete RFC
        // 850 and asctime forms, which give null here, so such an If-Modified-Since is ignored and
        // the file is sent in full.
        final SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(date);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    // --- API --------------------------------------------------------------------------------------

    private void handleApi(Exchange exchange, String host) {
        final String[] path = exchange.mPath.isEmpty() ? new String[0] : exchange.mPath.split("/");
        if (path.length == 0) {
            final JsonObject catalog = new JsonObject();
            catalog.addProperty("@type", "ApiCatalog");
            catalog.add("links", ApiStore.links(
                    ApiStore.link("oauthRequestToken", host + "oauth/request_token"),
                    ApiStore.link("oauthAuthorizeRequestToken", host + "oauth/authorize?oauth_token="),
                    ApiStore.link("oauthAccessToken", host + "oauth/access_token"),
                    ApiStore.link("currentUser", host + "users/@currentUser")));
            json(exchange, catalog);
            return;
        }
        if ("oauth".equals(path[0]) && path.length == 2) {
            handleOAuth(exchange, path[1]);
            return;
        }
        if ("organizations".equals(path[0]) && path.length == 3 && "termsAndConditions".equals(path[2])) {
            termsPage(exchange, host, path[1]);
            return;
        }
        // Only oauth_token is taken from the request. Unlike OAuth 1.0a, oauth_nonce and
        // oauth_timestamp are not checked, so a request sent again is answered the same way.
        final JsonObject account = mStore.accountForToken(oauthParameters(exchange).get("oauth_token"));
        if (account == null) {
            exchange.respond(401, JSON, "{\"message\":\"Unknown or missing access token.\"}");
            return;
        }
        final String method = exchange.mMethod;
        final String first = path[0];
        if ("GET".equals(method) && path.length == 2 && "users".equals(first) && "@currentUser".equals(path[1])) {
            json(exchange, account.getAsJsonObject("user"));
        } else if ("GET".equals(method) && path.length == 1 && "organizations".equals(first)) {
            list(exchange, host, mStore.organizations(account));
        } else if ("organizations".equals(first) && path.length == 3 && "GET".equals(method)) {
            organizationCollection(exchange, host, account, path[1], path[2]);
        } else if ("GET".equals(method) && path.length == 1 && ("variableRepresentations".equals(first)
                || "cropTypes".equals(first) || "tillageTypes".equals(first))) {
            list(exchange, host, mStore.global(first));
        } else if ("GET".equals(method) && path.length == 1 && "machines".equals(first)) {
            organizationCollection(exchange, host, account, exchange.query("contextOrganizationId"), "machines");
        } else if ("POST".equals(method) && path.length == 3 && "machines".equals(first) && "locationStreamEvents".equals(path[2])) {
            exchange.mResponseHeaders.put("X-Wellatec-Next-Call-In-Millis", "60000");
            exchange.respond(204, null, (byte[]) null);
        } else if ("GET".equals(method) && path.length == 1 && "awsAssetLocationsAccessToken".equals(first)) {
            json(exchange, assetLocationsAccessToken(exchange));
        } else if ("jobs".equals(first) && path.length >= 2) {
            job(exchange, account, path);
        } else if ("workAnswers".equals(first) && path.length == 2 && "PUT".equals(method)) {
            uploaded(exchange, mStore.putWorkAnswer(path[1], body(exchange)));
        } else if ("workAnswers".equals(first) && path.length == 2 && "DELETE".equals(method)) {
            uploaded(exchange, mStore.deleteWorkAnswer(path[1]));
        } else if ("fileResources".equals(first) && path.length == 2) {
            fileResource(exchange, path[1]);
        } else {
            exchange.respond(404, JSON, "{\"message\":\"No such resource.\"}");
        }
    }

    private void organizationCollection(Exchange exchange, String host, JsonObject account, String organizationId, String name) {
        if (organizationId == null || !mStore.hasOrganization(organizationId)) {
            exchange.respond(404, JSON, "{\"message\":\"No such organization.\"}");
        } else if (!ApiStore.isMember(account, organizationId)) {
            exchange.respond(403, JSON, "{\"message\":\"Not a member of the organization.\"}");
        } else if ("staff".equals(name)) {
            list(exchange, host, mStore.staff(organizationId, host));
        } else if ("jobs".equals(name)) {
            final String excludeCompletedOlder = exchange.query("excludeCompletedOlder");
            list(exchange, host, mStore.jobs(organizationId, excludeCompletedOlder == null ? null : ApiStore.parse(excludeCompletedOlder)));
        } else {
            final JsonElement element = mStore.ofOrganization(organizationId, name);
            if (element == null) {
                exchange.respond(404, JSON, "{\"message\":\"No such resource.\"}");
            } else if (element.isJsonArray()) {
                list(exchange, host, element.getAsJsonArray());
            } else {
                json(exchange, element);
            }
        }
    }

    private void job(Exchange exchange, JsonObject account, String[] path) {
        final String jobId = path[1];
        final String organizationId = path.length == 2 && "PUT".equals(exchange.mMethod) ? null : mStore.organizationOfJob(jobId);
        if (organizationId != null && !ApiStore.isMember(account, organizationId)) {
            exchange.respond(403, JSON, "{\"message\":\"Not a member of the organization.\"}");
        } else if (path.length == 2 && "PUT".equals(exchange.mMethod)) {
            final JsonObject job = body(exchange);
            final String owner = ApiStore.linkTarget(job, "owningOrganization", "organizations");
            if (owner != null && mStore.hasOrganization(owner) && !ApiStore.isMember(account, owner)) {
                exchange.respond(403, JSON, "{\"message\":\"Not a member of the organization.\"}");
            } else {
                uploaded(exchange, mStore.putJob(jobId, job) != null);
            }
        } else if (path.length == 3 && "statusChange".equals(path[2]) && "POST".equals(exchange.mMethod)) {
            uploaded(exchange, mStore.postStatusChange(jobId, body(exchange)));
        } else if (path.length == 3 && "notes".equals(path[2]) && "POST".equals(exchange.mMethod)) {
            uploaded(exchange, mStore.postNote(jobId, body(exchange), account.getAsJsonObject("user")));
        } else {
            exchange.respond(404, JSON, "{\"message\":\"No such resource.\"}");
        }
    }

    private void fileResource(Exchange exchange, String fileResourceId) {
        final String contentType = exchange.header("Content-Type");
        if ("PUT".equals(exchange.mMethod) && contentType != null && contentType.startsWith("application/octet-stream")) {
            mStore.putFileBytes(fileResourceId, exchange.mBody, contentType);
            uploaded(exchange, true);
        } else if ("PUT".equals(exchange.mMethod)) {
            mStore.putFileResource(fileResourceId, body(exchange));
            uploaded(exchange, true);
        } else if ("GET".equals(exchange.mMethod) && mStore.fileBytes(fileResourceId) != null) {
            exchange.respond(200, mStore.fileType(fileResourceId), mStore.fileBytes(fileResourceId));
        } else {
            exchange.respond(404, JSON, "{\"message\":\"No such file.\"}");
        }
    }

    private JsonObject assetLocationsAccessToken(Exchange exchange) {
        final String organizationId = exchange.query("orgId");
        final String machineId = exchange.query("machineId");
        final JsonObject token = new JsonObject();
        token.addProperty("@type", "AwsAssetLocationsAccessToken");
        token.addProperty("accessKeyId", newToken());
        token.addProperty("secretKey", newToken());
        token.addProperty("sessionToken", newToken());
        token.addProperty("clientId", newToken());
        token.addProperty("machineIoTTopicToPublish", "orgs/" + organizationId + "/machines/" + machineId + "/locations");
        token.addProperty("orgMachineTopicToSubscribe", "orgs/" + organizationId + "/machines/+/locations");
        token.addProperty("orgCommTopic", "orgs/" + organizationId + "/communication");
        token.addProperty("expiration", ApiStore.format(new Date(System.currentTimeMillis() + 3600_000L)));
        token.addProperty("iotEndpoint", "127.0.0.1");
        token.addProperty("awsRegion", "local");
        return token;
    }

    private static void uploaded(Exchange exchange, boolean stored) {
        if (stored) {
            exchange.respond(204, null, (byte[]) null);
        } else {
            exchange.respond(404, JSON, "{\"message\":\"No such resource.\"}");
        }
    }

    private static JsonObject body(Exchange exchange) {
        return JsonParser.parseString(new String(exchange.mBody, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static void list(Exchange exchange, String host, JsonArray values) {
        final JsonObject list = new JsonObject();
        list.addProperty("total", values.size());
        list.add("values", values);
        list.add("links", ApiStore.links(ApiStore.link("self", host + exchange.mPath)));
        json(exchange, list);
    }

    /**
     * Answers with the JSON and its signature, or with 304 when the request carries the same
     * signature.
     */
    private static void json(Exchange exchange, JsonElement element) {
        final byte[] body = element.toString().getBytes(StandardCharsets.UTF_8);
        final String signature = signature(body);
        final String sent = exchange.header(SIGNATURE);
        exchange.mResponseHeaders.put(SIGNATURE, signature);
        if (signature.equals(sent)) {
            exchange.mResponseHeaders.put(SIGNATURE + "-status", "NONE");
            exchange.respond(304, null, (byte[]) null);
        } else {
            exchange.mResponseHeaders.put(SIGNATURE + "-status", sent == null || sent.isEmpty() ? "NONE" : "NEW");
            exchange.respond(200, JSON, body);
        }
    }

    private static String signature(byte[] body) {
        try {
            final StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(body)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // --- OAuth 1.0a ---------------------------------------------------------------------------------

    private void handleOAuth(Exchange exchange, String step) {
        final Map<String, String> oauth = oauthParameters(exchange);
        // No oauth_consumer_key or oauth_callback is read at this step, so any client gets a
        // request token; OAuth 1.0a ties a request token to a registered consumer and to the
        // callback that consumer names.
        if ("request_token".equals(step) && "POST".equals(exchange.mMethod)) {
            final String token = newToken();
            synchronized (mRequestTokens) {
                mRequestTokens.put(token, new String[]{newToken(), null, null});
            }
            form(exchange, "oauth_token=" + token + "&oauth_token_secret=" + mRequestTokens.get(token)[0]
                    + "&oauth_callback_confirmed=true");
        } else if ("authorize".equals(step) && "GET".equals(exchange.mMethod)) {
            authorizePage(exchange, exchange.query("oauth_token"), "");
        } else if ("authorize".equals(step) && "POST".equals(exchange.mMethod)) {
            final Map<String, List<String>> form = Exchange.parseForm(new String(exchange.mBody, StandardCharsets.UTF_8));
            final String token = first(form, "oauth_token");
            final String accountName = first(form, "accountName");
            final String[] requestToken;
            synchronized (mRequestTokens) {
                requestToken = token == null ? null : mRequestTokens.get(token);
            }
            if (requestToken == null) {
                exchange.respond(400, "text/plain", "Unknown request token");
            } else if (accountName == null || mStore.account(accountName) == null) {
                authorizePage(exchange, token, "Unknown account.");
            } else {
                requestToken[1] = newToken();
                requestToken[2] = accountName;
                exchange.mResponseHeaders.put("Location", "callback:///?oauth_token=" + token + "&oauth_verifier=" + requestToken[1]);
                exchange.respond(302, null, (byte[]) null);
            }
        } else if ("access_token".equals(step) && "POST".equals(exchange.mMethod)) {
            final String[] requestToken;
            synchronized (mRequestTokens) {
                requestToken = mRequestTokens.remove(oauth.get("oauth_token"));
            }
            if (requestToken == null || requestToken[1] == null || !requestToken[1].equals(oauth.get("oauth_verifier"))) {
                exchange.respond(401, "text/plain", "Invalid request token or verifier");
            } else {
                final String accessToken = newToken();
                // The token secret is generated and handed out but not kept. Later requests are
                // matched by oauth_token alone, so the secret plays no part.
                final String secret = newToken();
                mStore.addAccessToken(accessToken, mStore.account(requestToken[2]));
                form(exchange, "oauth_token=" + accessToken + "&oauth_token_secret=" + secret);
            }
        } else {
            exchange.respond(404, "text/plain", "Not found");
        }
    }

    /**
     * The sign-in page: a form with the account name that posts back to the authorize URL.
     */
    private void authorizePage(Exchange exchange, String token, String message) {
        final String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Sign in</title></head><body>"
                + "<h1>Sign in</h1><p>" + message + "</p>"
                + "<form method=\"post\" action=\"authorize\">"
                + "<input type=\"hidden\" name=\"oauth_token\" value=\"" + (token == null ? "" : token) + "\">"
                + "<label>Account <input name=\"accountName\" value=\"" + mStore.firstAccountName() + "\"></label>"
                + "<button type=\"submit\">Sign in</button></form></body></html>";
        exchange.respond(200, "text/html; charset=utf-8", page);
    }

    /**
     * The terms page of an organization, shown in the app's web view: a form whose "Accept" ends
     * the organization's restriction and sends the browser on to the map page.
     */
    private void termsPage(Exchange exchange, String host, String organizationId) {
        final String name = mStore.organizationName(organizationId);
        if (name == null) {
            exchange.respond(404, "text/plain", "Not found");
        } else if ("POST".equals(exchange.mMethod)) {
            mStore.acceptTerms(organizationId);
            exchange.mResponseHeaders.put("Location", host + "map?organization=" + organizationId);
            exchange.respond(302, null, (byte[]) null);
        } else {
            exchange.respond(200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<title>Terms and conditions</title></head><body><h1>" + name + "</h1>"
                    + "<p>To use the data of this organization, accept its terms and conditions.</p>"
                    + "<form method=\"post\" action=\"termsAndConditions\"><button type=\"submit\">Accept</button></form>"
                    + "</body></html>");
        }
    }

    /**
     * As an administrator on the web: takes the account out of the organization.
     */
    public void removeMember(String accountName, String organizationId) {
        mStore.removeMember(accountName, organizationId);
    }

    /**
     * As the user on the web: withdraws the access of every app signed in to the account.
     */
    public void revokeAccess(String accountName) {
        mStore.revokeAccessTokens(accountName);
    }

    /**
     * Only the Authorization header is read, and its scheme is not checked. OAuth 1.0a also allows
     * the protocol parameters in a form body or the query string, but here such parameters count
     * as missing, so a token sent that way gets 401.
     */
    private static Map<String, String> oauthParameters(Exchange exchange) {
        final Map<String, String> parameters = new HashMap<>();
        final String authorization = exchange.header("Authorization");
        if (authorization != null) {
            final Matcher matcher = OAUTH_PARAMETER.matcher(authorization);
            while (matcher.find()) {
                parameters.put(matcher.group(1), java.net.URLDecoder.decode(matcher.group(2), StandardCharsets.UTF_8));
            }
        }
        return parameters;
    }

    private static String first(Map<String, List<String>> values, String name) {
        final List<String> list = values.get(name);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    private static void form(Exchange exchange, String body) {
        exchange.respond(200, "application/x-www-form-urlencoded", body);
    }

    private String newToken() {
        final byte[] bytes = new byte[16];
        mRandom.nextBytes(bytes);
        final StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
