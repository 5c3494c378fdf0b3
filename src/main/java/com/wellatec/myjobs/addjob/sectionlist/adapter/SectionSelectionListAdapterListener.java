/*
 * Receives the resolved item and its flat list position when a row selection succeeds.
 */
package com.wellatec.myjobs.addjob.sectionlist.adapter;

import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemBase;

public interface SectionSelectionListAdapterListener {

    void onItemSelected(AdapterUiItemBase item, int position);
}
