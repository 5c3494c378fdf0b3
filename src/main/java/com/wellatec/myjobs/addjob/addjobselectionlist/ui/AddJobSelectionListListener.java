/*
 * Callbacks through which the selection-list manager pushes items, a title string resource,
 * headline text and a dismiss request to its view.
 */
package com.wellatec.myjobs.addjob.addjobselectionlist.ui;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;

import java.util.List;

public interface AddJobSelectionListListener {

    void onUpdateData(@NonNull List<AddJobSelectionListBaseItem> items);

    void onUpdateTitle(@StringRes int title);

    void onUpdateHeadline(String text);

    void onDismissView();
}
