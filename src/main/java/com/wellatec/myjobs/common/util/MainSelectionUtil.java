/*
 * Turns selection provider data into list rows for the main selection screen. Each provider gives
 * one row, in input order: the title is its localized name, and the subtitle depends on how many
 * items are selected. Zero gives a formatted "nothing selected" text, one gives that item's name,
 * and more gives a formatted count.
 */
package com.wellatec.myjobs.common.util;

import android.content.Context;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.provider.selectionbase.SelectionBase;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Util class to handle main selection tasks.
 */

public final class MainSelectionUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private MainSelectionUtil() {
        // Intentionally left empty.
    }

    /**
     * Converts selection provider data for the main selection into list ready data.
     *
     * @param selectionProvider The {@link SelectionBase} provider data.
     * @param context           The current {@link Context}.
     *
     * @return List ready data of type {@link DoubleTextContentItem}.
     */
    public static List<DoubleTextContentItem> convertSelectionProviderData(final List<SelectionBase> selectionProvider,
                                                                           final Context context) {
        LOG.trace("Converting selection provider data.");
        List<DoubleTextContentItem> mainSelectionList = new ArrayList<>();
        for (final SelectionBase selectionBase : selectionProvider) {
            // getNameResource is used as a string resource id, so Context.getString looks up the
            // title in the app's current language.
            String selectionName = context.getString(selectionBase.getNameResource());

            LOG.debug("Selection name: " + selectionName);
            Set<SelectionListBaseItem> selectedItemSet = selectionBase.getSelectedItemList();
            // The branch is chosen by this count, not by the set's size, so the two must agree:
            // the one-item branch reads the set's first element.
            int selectedItemCount = selectionBase.getSelectedItemCount();

            DoubleTextContentItem doubleTextContentItem;
            if (selectedItemCount == 0) {
                LOG.debug("Selected count is 0. Adding appropriate subtitle");
                // The name is lowercased with the fixed English locale so that lowercasing rules
                // do not change with the device language. For example, "Jobs" is inserted into the
                // format as "jobs".
                String subTitle = String.format(
                        context.getString(R.string.jdm_main_selection_list_no_selected_item_text),
                        selectionName.toLowerCase(Locale.ENGLISH));
                doubleTextContentItem = new DoubleTextContentItem(selectionName, subTitle);
            } else if (selectedItemCount == 1) {
                // With exactly one element, the set's iteration order does not matter.
                SelectionListBaseItem selectedDevJob = selectedItemSet.iterator().next();
                final String selectedName = selectedDevJob.getName();
                LOG.debug("Selected count is 1. subtitle = " + selectedName);
                doubleTextContentItem = new DoubleTextContentItem(selectionName, selectedName);
            } else {
                LOG.debug("Selected count is " + selectedItemCount + ". Adding appropriate subtitle");
                // For example, a count of 3 goes into the count format string as its integer
                // argument.
                String subTitle = String.format(
                        context.getString(R.string.jdm_main_selection_list_selected_item_count_text),
                        selectedItemCount);
                doubleTextContentItem = new DoubleTextContentItem(selectionName, subTitle);
            }
            LOG.debug("Adding created main selection content item to the result list.");
            mainSelectionList.add(doubleTextContentItem);
        }
        // An empty provider list gives an empty result.
        return mainSelectionList;
    }
}
