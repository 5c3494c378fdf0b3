package com.wellatec.myjobs.addjob.addjobselectionlist.provider;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListSectionItem;
import com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.BaseSelectionListSectionItem;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class for creating populated list with Section item for
 * {@link com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem}
 * and {@link com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem}.
 */
public class AddJobSelectionListSectionHelper {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Call this methode if you want to create
     * {@link com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListSectionItem}
     * for the returned list items.
     *
     * @param addJobSelectionListBaseItemList Input as
     *                                        {@link com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem}
     *
     * @return Populated list of {@link com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem}
     * with {@link com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListSectionItem}.
     */
    @NonNull
    public List<AddJobSelectionListBaseItem> createSectionedList(@NonNull List<AddJobSelectionListBaseItem>
                                                                         addJobSelectionListBaseItemList) {
        List<AddJobSelectionListBaseItem> sectionedList = new ArrayList<>();
        // Starts empty so the first content item always gets a headline, unless its own section
        // identifier is also empty.
        String currentSectionIdentifier = "";

        for (AddJobSelectionListBaseItem item : addJobSelectionListBaseItemList) {
            // Items that are not content items, including existing section items, are dropped from
            // the result.
            if (item instanceof AddJobSelectionListContentItem) {

                // Now check if we have to add a new AddJobSelectionListSectionItem
                String baseItemSectionIdentifier =
                        ((AddJobSelectionListContentItem) item).getSectionIdentifier();
                // Sections are detected by change between neighbours, so the input must already be
                // grouped; A, B, A produces three headlines.
                if (!currentSectionIdentifier.equals(baseItemSectionIdentifier)) {
                    // a new Section was found, so add a new AddJobSelectionListSectionItem to the list
                    AddJobSelectionListSectionItem sectionHeadlineItem = new AddJobSelectionListSectionItem();
                    sectionHeadlineItem.setHeadline(baseItemSectionIdentifier);
                    sectionedList.add(sectionHeadlineItem);
                }
                // Now add the item out of the list
                sectionedList.add(item);

                currentSectionIdentifier = baseItemSectionIdentifier;
            }
        }
        return sectionedList;
    }

    /**
     * Call this methode if you want to create
     * {@link com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.BaseSelectionListSectionItem}
     * for the returned list items. This section item will contain the count of entries for the next
     * section.
     *
     * @param addJobSelectionListBaseItemList Input list with
     *                                        {@link com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListContentItem}.
     *
     * @return Populated list of {@link com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListBaseItem}
     * with {@link com.wellatec.myjobs.addjob.addjobselectionlist.uimodel.AddJobSelectionListSectionItem}.
     */
    @NonNull
    public List<AddJobSelectionListBaseItem> createSectionedListWithSectionSize(
            @NonNull List<AddJobSelectionListBaseItem> addJobSelectionListBaseItemList) {
        List<AddJobSelectionListBaseItem> sectionedList = new ArrayList<>();
        String currentSectionIdentifier = "";
        // Content items are held back so the headline can be added before them yet still receive
        // their final count.
        List<AddJobSelectionListContentItem> contentItems = new ArrayList<>();
        BaseSelectionListSectionItem addJobSelectionListHeadlineItem = null;

        for (AddJobSelectionListBaseItem item : addJobSelectionListBaseItemList) {
            if (item instanceof AddJobSelectionListContentItem) {

                // Now check if we have to add a new AddJobSelectionListSectionItem
                String baseItemSectionIdentifier =
                        ((AddJobSelectionListContentItem) item).getSectionIdentifier();
                if (!currentSectionIdentifier.equals(baseItemSectionIdentifier)) {
                    // a new Section was found, so add a new AddJobSelectionListSectionItem to the list
                    if (addJobSelectionListHeadlineItem != null) {
                        // A headline of "Fields (%d)" with 4 items becomes "Fields (4)"; an
                        // identifier containing other format specifiers or a stray % would make
                        // String.format throw.
                        addJobSelectionListHeadlineItem.setHeadline(String.format(
                                addJobSelectionListHeadlineItem.getHeadline(),
                                contentItems.size()));
                    }
                    // add previously contentItems
                    sectionedList.addAll(contentItems);
                    contentItems = new ArrayList<>();

                    AddJobSelectionListContentItem addJobSelectionListContentItem =
                            (AddJobSelectionListContentItem) item;
                    // A content item may name its own headline class; when none is given the
                    // default section item is used.
                    Class sectionHeaderClass = addJobSelectionListContentItem.getSectionHeaderClass();
                    try {
                        if (sectionHeaderClass == null) {
                            addJobSelectionListHeadlineItem = new AddJobSelectionListSectionItem();
                        } else {
                            addJobSelectionListHeadlineItem =
                                    (BaseSelectionListSectionItem) sectionHeaderClass.newInstance();
                        }
                    } catch (IllegalAccessException e) {
                        LOG.error("Unable to create instance of SectionItem class: " + e.getMessage());
                    } catch (InstantiationException e) {
                        LOG.error("Unable to create instance of SectionItem class: " + e.getMessage());
                    }
                    addJobSelectionListHeadlineItem.setHeadline(baseItemSectionIdentifier);
                    sectionedList.add(addJobSelectionListHeadlineItem);
                }
                // Now add the item out of the list
                contentItems.add((AddJobSelectionListContentItem) item);

                currentSectionIdentifier = baseItemSectionIdentifier;
            }
        }
        // The last section has no following change to close it, so its count is filled in here
        // after the loop.
        if (addJobSelectionListHeadlineItem != null) {
            addJobSelectionListHeadlineItem.setHeadline(String.format(
                    addJobSelectionListHeadlineItem.getHeadline(),
                    contentItems.size()));
        }
        // add last contentItems
        sectionedList.addAll(contentItems);

        return sectionedList;
    }
}
