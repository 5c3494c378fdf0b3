/*
 * Receives the manager's data, title and headline updates and its request to close the view.
 */
package com.wellatec.myjobs.addjob.sectionlist.manager;

import androidx.annotation.StringRes;

public interface SectionListManagerListener {
    void onUpdateData();

    void onUpdateTitle(@StringRes int titleId);

    void onUpdateHeadline(String headline);

    void onDismissView();
}
