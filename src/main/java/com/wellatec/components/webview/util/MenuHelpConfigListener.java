package com.wellatec.components.webview.util;

/**
 * The interface vor the downloading and the process of the menu-help-config-json file.
 */
public interface MenuHelpConfigListener {

    /**
     * A Callback for calling then the Download is finished and the Json can be inserted into the app.
     *
     * @param configServerResponse The new Configuration json which was downloaded from the server.
     */
    void onDownloadFinished(String configServerResponse);
}
