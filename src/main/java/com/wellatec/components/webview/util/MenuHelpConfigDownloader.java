package com.wellatec.components.webview.util;

import android.content.Context;
import android.os.AsyncTask;

import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.constants.MyJobsAppConfig;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Downloads the menu-help-config-json file in the background and caches it.
 */
public class MenuHelpConfigDownloader extends AsyncTask<String, Void, String> {

    private static final String CLASS_TAG = "MenuHelpConfigDownloader";
    private static final Logger LOG = LoggerFactory.getLogger("MY_J" + File.separator + CLASS_TAG);
    private static final int CHAR_SIZE = 1024;
    private static final String ETAG_HEADER_NAME = "ETag";
    private static final int STATUS_CODE_MIN_OK = 200;
    /**
     * The upper bound is exclusive, so a 399 status does not count as success; 304 is excluded
     * separately below.
     */
    private static final int STATUS_CODE_MAX_OK = 399;
    private static final int STATUS_CODE_NOT_MODIFIED = 304;

    private MenuHelpConfigListener mMenuHelpConfigListener;
    private String mUrl;
    private Context mContext;

    /**
     * Constructor for the downloading of the menu-help-config-json file. Must be started with execute(...).
     *
     * @param url                   The Url of the menu-help-config json file.
     * @param configurationListener Listener which handle the new the configuration when the download was finish.
     * @param context               The Context for getting the app cache file directory.
     */
    public MenuHelpConfigDownloader(final String url, final MenuHelpConfigListener configurationListener, final Context context) {
        this.mMenuHelpConfigListener = configurationListener;
        this.mUrl = url;
        this.mContext = context;
    }

    @Override
    protected String doInBackground(String... params) {
        LOG.trace("download was start in background.");
        final MyJobsAppConfig myJobsAppConfig = ClassManager.createInstanceIfNeededForInterface(MyJobsAppConfig.class);
        String output = null;
        String headerToCacheFile = null;
        BufferedReader reader = null;
        int statusCode = 0;
        try {
            // Missing header cache on first run yields a null map and therefore no ETag, giving an
            // unconditional request.
            final Map<String, List<String>> headerMap = getHeadersFromCachedFile("menu-config-help-headers.json");
            final String eTag = getEtagFromHeaderMap(headerMap);
            final URL url = new URL(mUrl);
            LOG.debug("The Url with the file is: " + mUrl);
            final HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");

            if(eTag != null) {
                // With a stored ETag the server may answer 304 and send no body, which leaves the
                // cached json untouched.
                urlConnection.setRequestProperty("If-None-Match", eTag);
                LOG.debug("The request property was set to: " + eTag);
            }
            urlConnection.setReadTimeout(myJobsAppConfig.getServerTimeOut());
            urlConnection.setConnectTimeout(myJobsAppConfig.getServerTimeOut());
            urlConnection.connect();
            LOG.debug("The http connection is connected");
            statusCode = urlConnection.getResponseCode();
            LOG.debug("The status code was: " + statusCode);
            final Map<String, List<String>> downloadedHeaderMap = urlConnection.getHeaderFields();
            // All response headers are serialized, including the null-keyed status line entry that
            // HttpURLConnection reports.
            headerToCacheFile = new Gson().toJson(downloadedHeaderMap);
            // For 4xx and 5xx responses getInputStream throws IOException, which is logged;
            // statusCode is already set but fails the range check, so nothing is cached.
            reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            int read;
            final char[] chars = new char[CHAR_SIZE];
            final StringBuilder builderOutput = new StringBuilder();
            while ((read = reader.read(chars)) != -1) {
                builderOutput.append(chars, 0, read);
            }
            output = builderOutput.toString();
            LOG.debug("The json string is: " + output);
        } catch (IOException ioEx) {
            LOG.error("Error while downloading the json File: " + ioEx.getMessage(), ioEx);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ioEx) {
                    LOG.error("Can not close the reader: " + ioEx.getMessage(), ioEx);
                }
            }
        }

        // Only a 2xx or 3xx response other than 304 replaces the cache; on 304 or any failure the
        // previously cached body and headers stay in place, so their ETag is sent again next time.
        if(statusCode >= STATUS_CODE_MIN_OK && statusCode < STATUS_CODE_MAX_OK && statusCode != STATUS_CODE_NOT_MODIFIED) {
            writeStringToCachedFile(output, "menu-config-help.json");
            // The body is written before the headers, so if the body write fails the new ETag
            // still gets stored.
            writeStringToCachedFile(headerToCacheFile, "menu-config-help-headers.json");
            LOG.debug("The Header json file and the help config json file was written to the cache storage");
        }
        // The listener always receives null, even after a successful download; the body is only
        // available through the cached file.
        return null;
    }

    /**
     * Writes a json file to the Cache storage if the file not exist or delete the old file and save the new one in the Cache directory.
     *
     * @param jsonToWriteToCacheFile The json String which should be written to the cached file.
     * @param cachedFileName         The name of the Cache file.
     */
    private void writeStringToCachedFile(final String jsonToWriteToCacheFile, final String cachedFileName) {
        LOG.trace("writeStringToCachedFile() was called");
        // getExternalCacheDir can return null when external storage is unavailable, so nothing is
        // written then.
        final File cacheDir = mContext.getExternalCacheDir();
        if (cacheDir == null) {
            LOG.error("The external cache directory is not available");
            return;
        }
        final String localString = cacheDir.getPath() + File.separator + cachedFileName;
        final File localFile = new File(localString);
        if (localFile.exists()) {
            LOG.debug("Delete Json File");
            // Deleting first means a failed write afterwards leaves no cached copy at all.
            localFile.delete();
        }
        Writer writer = null;
        try {
            writer = new BufferedWriter(new FileWriter(localFile));
            writer.write(jsonToWriteToCacheFile);
        } catch (IOException ioEx) {
            LOG.error("Can not write the File to the Storage: " + ioEx.getMessage(), ioEx);
        } finally {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException ioEx) {
                    LOG.error("Can not write the File to the Storage: " + ioEx.getMessage(), ioEx);
                }
            }
        }
    }

    /**
     * Gets the stored Header as a HashMap<String, List<String>>> from a json file. The Key is the name of
     * the header field and the String List holds the associated value(s).
     *
     * @param headerFileName The file name of the cached header file.
     * @return A HashMap with Header Fields and their associated values or null if the file name is null or the cached file does not exist.
     */
    private Map<String, List<String>> getHeadersFromCachedFile(final String headerFileName) {
        LOG.trace("getHeadersFromCachedFile() was called ");
        Map<String, List<String>> returnHeader = null;
        if (headerFileName != null && mContext.getExternalCacheDir() != null) {
            LOG.debug("The name of the file is: " + headerFileName);
            final Gson gson = new Gson();
            try {
                // A missing or malformed cache file is logged and yields no header map.
                returnHeader = gson.fromJson(new BufferedReader(new FileReader(mContext.getExternalCacheDir().getPath() + File.separator + headerFileName)),
                        new TypeToken<Map<String, List<String>>>() {
                        }.getType());
            } catch (FileNotFoundException exception) {
                LOG.error("Can not get header from cached file " + exception.getMessage(), exception);
            } catch (JsonParseException exception) {
                LOG.error("Can not parse header from cached file " + exception.getMessage(), exception);
            }
        }
        return returnHeader;
    }

    /**
     * Returns the E-Tag which is described in the header if the file was cached.
     *
     * @param headMap The HashMap which represents the header fields with their associated values.
     * @return The String with the etag or null
     */
    private String getEtagFromHeaderMap(final Map<String, List<String>> headMap) {
        LOG.trace("getEtagFromHeaderMap() was called");
        String etagString = null;
        if(headMap != null) {
            LOG.debug("headMap was not null, a list with the values of the eTag values will be created");
            // The lookup is case-sensitive, so a server sending "etag" instead of "ETag" yields no
            // conditional request.
            final List<String> eTagList = headMap.get(ETAG_HEADER_NAME);
            if(eTagList != null && !eTagList.isEmpty()) {
                etagString = eTagList.get(0);
                LOG.debug("The etag header value is: " + etagString);
            }
        }
        return etagString;
    }

    @Override
    protected void onPostExecute(String output) {
        super.onPostExecute(output);
        LOG.debug("The download and the copy of the json was finished");
        // Runs on the main thread after doInBackground returns.
        mMenuHelpConfigListener.onDownloadFinished(output);
    }
}
