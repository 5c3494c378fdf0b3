/*
 * Carries where the terms to show are located; the location is fixed at construction, since the
 * class has no setter.
 */
package com.wellatec.myjobs.common.events.common;

import com.wellatec.myjobs.common.events.base.BaseEvent;

/**
 * Show a TermsAndPrivacy Dialog.
 */

public class TermsAndConditionsEvent extends BaseEvent {
    private String mTermsLocation = null;

    public TermsAndConditionsEvent(String termsLocation) {
        mTermsLocation = termsLocation;
    }

    public String getTermsLocation() {
        return mTermsLocation;
    }
}
