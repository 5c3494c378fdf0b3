package com.wellatec.jdservices.requests.filedownload;

import java.net.URL;

/**
 * Receives the parsed pre-signed URL once the link request succeeds; it is never called on
 * failure.
 */
public interface PreSignedUrlRequestListenerCallback {

	/**
	 * @param url the link for the download
	 */
	void canDownloadFile(URL url);
}
