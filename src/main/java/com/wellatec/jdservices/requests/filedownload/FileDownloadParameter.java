package com.wellatec.jdservices.requests.filedownload;

import android.app.DownloadManager;

import com.wellatec.jdservices.api.credentials.Credentials;
import com.wellatec.jdservices.services.OAuthService;
import com.github.scribejava.core.model.OAuth1AccessToken;

/**
 * Provides simple encapsulation for any important information relating to file download requests.
 */
public class FileDownloadParameter {

    /**
     * Every field here starts unset (null, false or -1). No setter validates or rejects null, so
     * whoever consumes this object must check what it needs before starting a download.
     */
    private OAuthService mOauthService;

    private OAuth1AccessToken mToken;

    private String mDestinationFolder;

    /**
     * Holds the callback that receives progress, status, cancel, start, offline and failure
     * events. When no callback is set, this field stays null.
     */
    private FileDownloadCallback mCallback;

    private String mDownloaderTitle;

    /**
     * Stays false unless a caller opts in, so by default the download is not marked visible in the
     * system UI.
     */
    private boolean mDownloaderVisibleInUi = false;

    /**
     * Stays false unless a caller opts in, so by default downloads are not allowed over metered or
     * mobile connections.
     */
    private boolean mDownloaderAllowOverMetered = false;

    /**
     * Defaults to -1 until a caller sets network types. The setter accepts any int without
     * checking it, so code that reads this value must handle -1 as well as whatever flags a caller
     * stores.
     */
    private int mDownloaderAllowedNetworkTypes = -1;

    private String mHost;

    /**
     * The object key is also the value reported back through FileDownloadCallback's started and
     * offline events.
     */
    private String mObjectKey;

    /**
     * This is the Android system DownloadManager that the download is handed to. This class only
     * holds the reference and never creates one.
     */
    private DownloadManager mDownloadManager;

    private Credentials mCredentials;

    /**
     * Gets the Oauth service.
     *
     * @return the Oauth service that is used for the request
     */
    public OAuthService getOauthService() {
        return mOauthService;
    }

    /**
     * Sets the Oauth service.
     *
     * @param oauthService the Oauth service that is used for the request
     */
    public void setOauthService(OAuthService oauthService) {
        this.mOauthService = oauthService;
    }

    /**
     * Gets the token object for the Oauth service of the API call.
     *
     * @return the token object for the Oauth service of the API call
     */
    public OAuth1AccessToken getToken() {
        return mToken;
    }

    /**
     * Sets the token object for the Oauth service of the API call.
     *
     * @param token the token object for the Oauth service of the API call
     */
    public void setToken(OAuth1AccessToken token) {
        this.mToken = token;
    }

    /**
     * Gets the destination folder for the file download.
     *
     * @return the destination folder for the file download
     */
    public String getDestinationFolder() {
        return mDestinationFolder;
    }

    /**
     * Sets the destination folder for the file download.
     *
     * @param destinationFolder the destination folder for the file download
     */
    public void setDestinationFolder(String destinationFolder) {
        this.mDestinationFolder = destinationFolder;
    }

    /**
     * Gets the callback handler.
     *
     * @return the handler that handles any callback call that is made by the file download
     */
    public FileDownloadCallback getCallback() {
        return mCallback;
    }

    /**
     * Sets the callback handler.
     *
     * @param mCallback the handler that handles any callback call that is made by the file download
     */
    public void setCallback(FileDownloadCallback mCallback) {
        // The parameter has the same name as the field, so the "this." qualifier is what makes
        // this line assign the field. Without it, the parameter would be assigned to itself and
        // the callback would stay unset.
        this.mCallback = mCallback;
    }

    /**
     * Gets the download manager title.
     *
     * @return the download manager title
     */
    public String getDownloaderTitle() {
        return mDownloaderTitle;
    }

    /**
     * Sets the downloader title.
     *
     * @param downloaderTitle the downloader title
     */
    public void setDownloaderTitle(String downloaderTitle) {
        mDownloaderTitle = downloaderTitle;
    }

    /**
     * Returns whether the downloader is visible in the system's UI
     *
     * @return true if the downloader is visible else false
     */
    public boolean isDownloaderVisibleInUi() {
        return mDownloaderVisibleInUi;
    }

    /**
     * Sets whether the downloader is visible in the system's UI.
     *
     * @param downloaderVisibleInUi true make the downloader visible else false
     */
    public void setDownloaderVisibleInUi(boolean downloaderVisibleInUi) {
        this.mDownloaderVisibleInUi = downloaderVisibleInUi;
    }

    /**
     * Returns whether it is allowed to do a download over a metered or mobile connection.
     *
     * @return true if downloads are allowed over a metered or mobile connection
     */
    public boolean isDownloaderAllowOverMetered() {
        return mDownloaderAllowOverMetered;
    }

    /**
     * Sets whether it is allowed to do a download over a metered or mobile connection.
     *
     * @param downloaderAllowOverMetered true to allow downloads over a metered or mobile connection
     */
    public void setDownloaderAllowOverMetered(boolean downloaderAllowOverMetered) {
        this.mDownloaderAllowOverMetered = downloaderAllowOverMetered;
    }

    /**
     * Gets the network types the downloader is allowed to use.
     *
     * @return the request's allowed network types
     */
    public int getDownloaderAllowedNetworkTypes() {
        return mDownloaderAllowedNetworkTypes;
    }

    /**
     * Sets the network types the downloader is allowed to use.
     *
     * @param allowedNetworkTypes the desired allowed network type
     */
    public void setDownloaderAllowedNetworkTypes(int allowedNetworkTypes) {
        this.mDownloaderAllowedNetworkTypes = allowedNetworkTypes;
    }

    /**
     * Gets the used host for the request.
     *
     * @return the host used for the request
     */
    public String getHost() {
        return mHost;
    }

    /**
     * Sets the used host for the request.
     *
     * @param host the host used for the request
     */
    public void setHost(String host) {
        mHost = host;
    }

    /**
     * Gets the object key of the file to download.
     *
     * @return the object key for the download
     */
    public String getObjectKey() {
        return mObjectKey;
    }

    /**
     * Sets the object key of the file to download.
     *
     * @param objectKey the object key for the download
     */
    public void setObjectKey(String objectKey) {
        mObjectKey = objectKey;
    }

    /**
     * Gets the download manager that is used for the download.
     *
     * @return the download manager used for the download
     */
    public DownloadManager getDownloadManager() {
        return mDownloadManager;
    }

    /**
     * Sets the download manager that is used for the download.
     *
     * @param downloadManager the download manager used for the download
     */
    public void setDownloadManager(DownloadManager downloadManager) {
        mDownloadManager = downloadManager;
    }

    /**
     * Gets the credentials for the API call for the Oauth service of the API call.
     *
     * @return the credentials for the API call for the Oauth service of the API call
     */
    public Credentials getCredentials() {
        return mCredentials;
    }

    /**
     * Sets the credentials for the API call for the Oauth service of the API call.
     *
     * @param credentials the credentials for the API call for the Oauth service of the API call
     */
    public void setCredentials(Credentials credentials) {
        mCredentials = credentials;
    }

    /**
     * This is a plain debugging representation with no fixed format, so nothing should parse it.
     */
    @Override
    public String toString() {
        // mCredentials is the only field not listed here, so it never appears in this string.
        // Every other field is included, and objects are rendered through their own toString, or
        // as "null" when unset.
        return "FileDownloadParameter{" +
                "mCallback=" + mCallback +
                ", mDestinationFolder='" + mDestinationFolder + '\'' +
                ", mDownloadManager=" + mDownloadManager +
                ", mDownloaderAllowOverMetered=" + mDownloaderAllowOverMetered +
                ", mDownloaderAllowedNetworkTypes=" + mDownloaderAllowedNetworkTypes +
                ", mDownloaderTitle='" + mDownloaderTitle + '\'' +
                ", mDownloaderVisibleInUi=" + mDownloaderVisibleInUi +
                ", mHost='" + mHost + '\'' +
                ", mOauthService=" + mOauthService +
                ", mObjectKey='" + mObjectKey + '\'' +
                ", mToken=" + mToken +
                '}';
    }
}
