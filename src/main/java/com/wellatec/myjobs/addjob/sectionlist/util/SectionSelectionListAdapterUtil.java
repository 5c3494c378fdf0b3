package com.wellatec.myjobs.addjob.sectionlist.util;

import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderContentItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionListDataProviderSectionItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionSelectionListAdapterUtilInvalidPositionException;
import com.wellatec.myjobs.addjob.sectionlist.exception.SectionSelectionListAdapterUtilSectionItemNotFoundException;
import com.wellatec.myjobs.addjob.sectionlist.manager.SectionListManager;
import com.wellatec.myjobs.common.model.IndexPath;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class which contains the shared position calculations of the section selection list adapter.
 */
public final class SectionSelectionListAdapterUtil {

    /**
     * All logging in these files goes to the shared "MY_J" logger rather than a per-class one, so
     * filters on that name pick up every message.
     */
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Only static helpers live here, so construction is blocked.
     */
    private SectionSelectionListAdapterUtil() {
        // Utility class
    }

    /**
     * Verify if the item at position is a section item or a content item
     *
     * @param listPosition      position of item to verify
     * @param manager           injected MANAGER
     * @param sectionItemCount  count of all items in the list
     * @return  true if section item
     * @throws SectionSelectionListAdapterUtilSectionItemNotFoundException if a section could not be found
     * @throws SectionSelectionListAdapterUtilInvalidPositionException if the position is outside of the list
     */
    public static boolean listItemAtPositionIsSection(int listPosition,
                                                      SectionListManager manager,
                                                      int sectionItemCount)
            throws SectionSelectionListAdapterUtilSectionItemNotFoundException,
                   SectionSelectionListAdapterUtilInvalidPositionException {

        LOG.debug("listItemAtPositionIsSection() was called for position " + listPosition);

        // Avoid further calculations if the given position is clearly outside the valid range
        if (listPosition >= sectionItemCount) {
            final String errorMessage = "invalid position was given to listItemAtPositionIsSection. " +
                    "Position is larger than list size.";
            final SectionSelectionListAdapterUtilInvalidPositionException cause =
                    new SectionSelectionListAdapterUtilInvalidPositionException(errorMessage);
            LOG.error(errorMessage, cause);
            throw cause;
        }

        // Starts at -1 so the pre-increment in the loop lands on 0 for the first section title.
        // Example: sections with 2 and 3 items give titles at 0 and 3, content at 1-2 and 4-6.
        int positionIndex = -1;
        // Each pass covers one section: one slot for its title followed by its content items, in
        // list order.
        for (int i = 0; i < manager.getSectionCount(); i++) {
            // Ad 1.) Check, if the position of the title was found
            if (listPosition == ++positionIndex) {
                LOG.debug("listItemAtPositionIsSection() returns true for position " + listPosition);
                return true;
            }
            // Ad 2.) Skip the content items of the actual section by position counting
            try {
                // After this add, positionIndex is the last position owned by section i, so the
                // title check in the next pass lands on the following title.
                positionIndex += manager.getContentItemCountForSectionPosition(i);
            } catch (SectionListDataProviderSectionItemNotFoundException exception) {
                final String errorMessage = " Section was not found in " +
                        SectionSelectionListAdapterUtil.class.getSimpleName() + ". " +
                        exception.getMessage();
                final SectionSelectionListAdapterUtilSectionItemNotFoundException cause =
                        new SectionSelectionListAdapterUtilSectionItemNotFoundException(errorMessage, exception);
                LOG.error(errorMessage, cause);
                throw cause;
            }
            // Ad 3.) Stop the iteration as soon as the position is between the title and now calculated end
            if (listPosition <= positionIndex) {
                LOG.debug("listItemAtPositionIsSection() returns false for position " + listPosition);

                return false;
            }
        } // Ad 4.) Step to the next section in the section list

        // The position was not found in any section
        return true;
    }

    /**
     * Creates the {@link com.wellatec.myjobs.common.model.IndexPath} for the position which is given as
     * parameter
     *
     * @param listPosition  position to be used for {@link com.wellatec.myjobs.common.model.IndexPath}
     *                      generation
     * @param manager       injected MANAGER
     * @return              created {@link IndexPath} object
     * @throws SectionSelectionListAdapterUtilSectionItemNotFoundException if a section could not be found
     * @throws SectionSelectionListAdapterUtilInvalidPositionException if the position is a section title
     */
    public static IndexPath getIndexPathForPosition(int listPosition,
                                                    SectionListManager manager)
            throws SectionSelectionListAdapterUtilSectionItemNotFoundException,
                   SectionSelectionListAdapterUtilInvalidPositionException {

        LOG.debug("getIndexPathForPosition() was called for position " + listPosition);
        // positionIndex tracks the last position of the section being examined. Because it starts
        // at 0, it already counts the first section's title.
        int positionIndex = 0;
        int sectionStartIndex = 0;
        // Stays -1 if no section contains the position. The IndexPath then carries -1 as its
        // section.
        int sectionPosition = -1;

        for (int i = 0; i < manager.getSectionCount(); i++) {
            // Get the list of all content of the actual section
            try {
                // Example: sections with 2 and 3 items. Pass 0 gives 2, the end of section 0. Pass
                // 1 gives 3 + 3 = 6, the end of section 1.
                positionIndex += manager.getContentItemCountForSectionPosition(i);
            } catch (SectionListDataProviderSectionItemNotFoundException exception) {
                final String errorMessage = " Section was not found in " +
                        SectionSelectionListAdapterUtil.class.getSimpleName() + ". " +
                        exception.getMessage();
                final SectionSelectionListAdapterUtilSectionItemNotFoundException cause =
                        new SectionSelectionListAdapterUtilSectionItemNotFoundException(errorMessage, exception);
                LOG.error(errorMessage, cause);
                throw cause;
            }

            // Check if the the position is between the title and now calculated end.
            if (listPosition <= positionIndex) {
                LOG.debug("section was found in getIndexPathForPosition()");
                sectionPosition = i;
                break;
            }
            // Step over the title of the next section, which is where that section starts
            positionIndex += 1;
            // The title of the next section sits one past the current end. That slot becomes the
            // start used in the title check and the offset below.
            sectionStartIndex = positionIndex;
        }

        // If the distance between current position and the section start is 0 then the given position is the title
        // or outside of the list.
        if (listPosition - sectionStartIndex == 0) {
            final String errorMessage =
                    "invalid position was given to getIndexPathForPosition(). Position may be section";
            final SectionSelectionListAdapterUtilInvalidPositionException cause =
                    new SectionSelectionListAdapterUtilInvalidPositionException(errorMessage);
            LOG.error(errorMessage, cause);
            throw cause;
        }
        // Calculate the item position by subtracting the section start and its title
        final int contentPosition = listPosition - (sectionStartIndex + 1);
        final IndexPath resultIndexPath = new IndexPath(sectionPosition, contentPosition);
        LOG.debug("result IndexPath in getIndexPathForPosition() for position " + listPosition + " is " +
                resultIndexPath.toString());

        return resultIndexPath;
    }

    /**
     * Returns the section position for the list position which is given as parameter
     *
     * @param listPosition  list position of a section title
     * @param manager       injected MANAGER
     * @return              position of the section
     * @throws SectionListDataProviderContentItemNotFoundException if a section could not be found
     * @throws SectionSelectionListAdapterUtilInvalidPositionException if the position is not a section title
     */
    public static int getSectionPositionForPosition(int listPosition,
                                                    SectionListManager manager)
            throws SectionListDataProviderContentItemNotFoundException,
                   SectionSelectionListAdapterUtilInvalidPositionException {

        LOG.debug("getSectionPositionForPosition() was called for position " + listPosition);
        // Same counting as listItemAtPositionIsSection, so title positions here match the
        // positions it reports as sections.
        int positionIndex = -1;
        int sectionPosition = -1;

        for (int i = 0; i < manager.getSectionCount(); i++) {
            // Ad 1.) Check, if the position of the title was found
            if (listPosition == ++positionIndex) {
                LOG.debug("section was found in getSectionPositionForPosition()");
                sectionPosition = i;
                break;
            }
            // Ad 2.) Skip the content items of the actual section by position counting
            try {
                positionIndex += manager.getContentItemCountForSectionPosition(i);
            } catch (SectionListDataProviderSectionItemNotFoundException exception) {
                final String errorMessage = "Section item at position " + listPosition +
                        " was not found in the provider.";
                final SectionListDataProviderContentItemNotFoundException cause =
                        new SectionListDataProviderContentItemNotFoundException(errorMessage, exception);
                LOG.error(errorMessage, cause);
                throw cause;
            }
        }

        // If the sectionPosition is still not set then the given position is not a title - throw an exception.
        if (sectionPosition == -1) {
            final String errorMessage =
                    "invalid position was given to getSectionFromPosition(). Position may be contentItem";
            final SectionSelectionListAdapterUtilInvalidPositionException cause =
                    new SectionSelectionListAdapterUtilInvalidPositionException(errorMessage);
            LOG.error(errorMessage, cause);
            throw cause;
        }

        LOG.debug("result section position in getSectionPositionForPosition() for position " + listPosition +
                " is " + sectionPosition);

        return sectionPosition;
    }
}
