/*
 * Callback that receives the adapter position of a clicked add job row.
 */
package com.wellatec.myjobs.addjob.adapter;

public interface InitialAddJobListAdapterListener {
    void onItemSelectedAtPosition(int position);
}
