/*
 * Callback a parent fragment implements to hear that the selected items changed.
 */
package com.wellatec.myjobs.addjob.fieldselection.ui;

public interface FieldSelectionFragmentListener {
    void onUpdateSelectedItems();
}
