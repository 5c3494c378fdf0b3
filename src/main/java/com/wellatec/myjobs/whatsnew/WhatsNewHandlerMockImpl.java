/*
 * Implements the handler with a method that does nothing, so no screen opens.
 */
package com.wellatec.myjobs.whatsnew;

import androidx.fragment.app.Fragment;

public class WhatsNewHandlerMockImpl implements WhatsNewHandler {

    @Override
    public void showWhatsNewScreen(Fragment pFragment) {
        //Nothing to do here
    }
}
