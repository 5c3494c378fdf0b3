/*
 * Two selection callbacks: one is a bare notice that the selection was updated, the other passes
 * the current selected items as a non-null list.
 */
package com.wellatec.myjobs.addjob.fieldselection.ui;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;

import java.util.List;

/** {@link FieldSelectionFragment} Listener */
public interface FieldSelectionListener {

    void onSelectedItemsUpdated();

    void onUpdateSelectedItems(@NonNull List<AddJobSelectionListBaseItem> selectedItems);
}
