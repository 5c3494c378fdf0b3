package com.wellatec.myjobs.joblist.util;

import com.wellatec.myjobs.common.exceptions.adapter.AdapterUtilInvalidIndexPathException;
import com.wellatec.myjobs.common.exceptions.adapter.AdapterUtilInvalidPositionException;
import com.wellatec.myjobs.common.exceptions.adapter.AdapterUtilInvalidSectionPositionException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderContentItemListNotFoundException;
import com.wellatec.myjobs.common.exceptions.provider.joblist.JobListProviderSectionItemNotFoundException;
import com.wellatec.myjobs.common.model.IndexPath;
import com.wellatec.myjobs.joblist.provider.JobListDataProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static util class for the {@link com.wellatec.myjobs.joblist.ui.list.JobListAdapter}.
 */
public final class JobListAdapterUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Private c'tor that's never in use.
     */
    private JobListAdapterUtil() {

    }

    /**
     * Checks whether the given position points on a section item ({@code true}) or a content item
     * ({@code false}).
     *
     * @param position the position to be checked
     * @param dataProvider the {@link JobListDataProvider} where the data is coming from
     * @param size the total size of all items
     *
     * @return whether the given position points on a section item ({@code true}) or a content item
     *         ({@code false})
     *
     * @throws JobListProviderSectionItemNotFoundException if any section item is missing
     * @throws AdapterUtilInvalidPositionException if the given position is invalid
     * @throws JobListProviderContentItemListNotFoundException if any content item list is missing
     */
    public static boolean listItemAtPositionIsSection(int position, JobListDataProvider dataProvider, int size) throws JobListProviderSectionItemNotFoundException,
            AdapterUtilInvalidPositionException, JobListProviderContentItemListNotFoundException {
        LOG.debug("listItemAtPositionIsSection() was called for position " + position);
        // Only the upper bound is checked; a negative position is not rejected here and runs
        // through the loop.
        if (position >= size) {
            LOG.error("invalid position was given to listItemAtPositionIsSection. Position is larger than list size.");
            throw new AdapterUtilInvalidPositionException("invalid position was given to listItemAtPositionIsSection. Position is larger than list size.");
        }

        // The flat list is laid out as each section header followed by its content rows; itemCount
        // tracks the position just past the last item seen.
        int itemCount = 0;
        for(int i = 0; i < dataProvider.getSectionItemCount(); i++) {
            itemCount++;
            // After counting the header, itemCount - 1 is the header's position; e.g. sections of
            // 2 and 3 rows put headers at 0 and 3.
            if (position == itemCount - 1) {
                LOG.debug("listItemAtPositionIsSection() returns true for position " + position);
                return true;
            }

            itemCount += dataProvider.getContentItemCountForSectionPosition(i);
            // The position falls inside this section's rows; with sections of 2 and 3 rows,
            // position 2 stops here in the first section.
            if (itemCount - 1 >= position) {
                LOG.debug("listItemAtPositionIsSection() returns false for position " + position);
                return false;
            }
        }

        // Reached when the provider has no sections or the position lies past all counted items.
        return true;
    }

    /**
     * Returns the calculated {@link IndexPath} for the given position.
     *
     * @param position the position used for the calculation of the {@link IndexPath}
     * @param dataProvider the {@link JobListDataProvider} where the data is coming from
     *
     * @return the calculated {@link IndexPath} for the given position
     *
     * @throws JobListProviderSectionItemNotFoundException if any section item is missing
     * @throws AdapterUtilInvalidIndexPathException if the given position defines a section
     * @throws JobListProviderContentItemListNotFoundException if any content item list is missing
     */
    public static IndexPath getIndexPathForPosition(int position, JobListDataProvider dataProvider) throws JobListProviderSectionItemNotFoundException,
            AdapterUtilInvalidIndexPathException, JobListProviderContentItemListNotFoundException {
        LOG.debug("getIndexPathForPosition() was called for position " + position);
        int itemCount = 0;
        // Stays -1 if no section covers the position, which then goes into the returned IndexPath.
        int section = -1;
        for (int i = 0; i < dataProvider.getSectionItemCount(); i++) {
            // last content position of the current section
            int sectionEnd = itemCount + dataProvider.getContentItemCountForSectionPosition(i);
            // itemCount is this section's header position, so the header through the last row is
            // itemCount..sectionEnd; e.g. 2 rows: header 0, rows 1-2, sectionEnd 2.
            if (sectionEnd >= position) {
                section = i;
                LOG.debug("section was found in getIndexPathForPosition()");
                break;
            }

            // Skips past the last row to the next section's header; with sections of 2 and 3 rows,
            // itemCount becomes 3.
            itemCount = sectionEnd + 1;
        }

        // An offset of zero from the header position means the position is the header itself, not
        // a content row.
        if (position - itemCount == 0) {
            LOG.error("invalid position was given to getIndexPathForPosition(). Position may be section");
            throw new AdapterUtilInvalidIndexPathException("invalid position was given to getIndexPathForPosition(). Position may be section");
        }

        // The row index is offset from the header minus one; e.g. position 5 in a section whose
        // header is at 3 gives row 1.
        IndexPath indexPath = new IndexPath(section, position - itemCount - 1);
        LOG.debug("result IndexPath in getIndexPathForPosition() for position " + position + " is " + indexPath.toString());
        return indexPath;
    }

    /**
     * Returns the {@link IndexPath}'s section position for the given position.
     *
     * @param position the position used for the calculation of the {@link IndexPath}'s section position
     * @param dataProvider the {@link JobListDataProvider} where the data is coming from
     *
     * @return the {@link IndexPath}'s section position for the given position
     *
     * @throws JobListProviderSectionItemNotFoundException if any section item is missing
     * @throws AdapterUtilInvalidSectionPositionException if the given position does not define a section
     * @throws JobListProviderContentItemListNotFoundException if any content item list is missing
     */
    public static int getSectionPositionForPosition(int position, JobListDataProvider dataProvider) throws JobListProviderSectionItemNotFoundException,
            AdapterUtilInvalidSectionPositionException, JobListProviderContentItemListNotFoundException {
        LOG.debug("getSectionPositionForPosition() was called for position " + position);
        // Starts at -1 so the first increment lands on position 0, the first header.
        int itemCount = -1;
        int section = -1;
        for (int i = 0; i < dataProvider.getSectionItemCount(); i++) {
            itemCount++;
            if (position == itemCount) {
                section = i;
                LOG.debug("section was found in getSectionPositionForPosition()");
                break;
            }

            // Jumps over the section's rows so the next increment lands on the following header.
            itemCount += dataProvider.getContentItemCountForSectionPosition(i);
        }

        // No header matched, so the position is a content row or outside the list.
        if (section == -1) {
            LOG.error("invalid position was given to getSectionFromPosition(). Position may be contentItem");
            throw new AdapterUtilInvalidSectionPositionException("invalid position was given to getSectionFromPosition(). Position may be contentItem");
        }

        LOG.debug("result section position in getSectionPositionForPosition() for position " + position + " is " + section);
        return section;
    }

    /**
     * Calculates the position within the whole list for the given {@link IndexPath}.
     *
     * @param indexPath the {@link IndexPath} used for the calculation.
     * @param dataProvider the {@link JobListDataProvider} where the data is coming from
     *
     * @return an value representing the position of the given {@link IndexPath} within the whole list
     *
     * @throws JobListProviderSectionItemNotFoundException if any section item is missing
     * @throws JobListProviderContentItemListNotFoundException if any content item list is missing
     */
    public static int getPositionForIndexPath(IndexPath indexPath, JobListDataProvider dataProvider) throws JobListProviderSectionItemNotFoundException,
            JobListProviderContentItemListNotFoundException {
        LOG.debug("getPositionForIndexPath() was called for IndexPath " + indexPath.toString());
        // Starts at -1 so that adding each header brings the first one to position 0.
        int position = -1;
        for (int i = 0; i <= indexPath.getSectionPosition(); i++) {
            position++;

            if (i == indexPath.getSectionPosition()) {
                // Adds the section's own header already counted, then the row plus one; e.g. row 1
                // in the second section after 2 rows gives 3 + 2 = 5.
                position += indexPath.getRowIndex() + 1;
                LOG.debug("section was found in getPositionFromIndexPath()");
                break;
            }

            // Skips the content rows of each earlier section; only sections before the target are
            // asked for their count.
            position += dataProvider.getContentItemCountForSectionPosition(i);
        }

        LOG.debug("result position in getPositionForIndexPath() for IndexPath " + indexPath.toString() + " is " + position);
        return position;
    }
}
