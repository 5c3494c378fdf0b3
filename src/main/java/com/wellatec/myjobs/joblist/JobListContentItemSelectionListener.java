/*
 * Callback through which a list row reports its selected adapter position.
 */
package com.wellatec.myjobs.joblist;

import android.view.View;

public interface JobListContentItemSelectionListener {
    void onJobListItemSelected(View view, final int position);
}
