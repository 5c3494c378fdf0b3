package com.wellatec.myjobs.whatsnew;

import androidx.fragment.app.Fragment;

/**
 * This is the whatsnew handler. It shows the Whats New screen.
 */
public interface WhatsNewHandler {

    /**
     * Displays the Whats New screen inside the given fragment.
     */
    void showWhatsNewScreen(Fragment pFragment);
}
