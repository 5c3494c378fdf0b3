package com.wellatec.myjobs.common.util.conversion;

import androidx.annotation.NonNull;

import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidLongValueException;
import com.wellatec.myjobs.common.exceptions.util.CommonIdConversionUtilInvalidNumberOfIdsException;
import com.wellatec.myjobs.common.model.JobIdentifier;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class for creating and converting between strings and lists of longs
 */
public final class CommonIdConversionUtil {
    /**
     * Ids are stored as "<jobId>_<workAssignmentId>", so the job id comes first.
     */
    private static final int WORK_ASSIGNMENT_ID_INDEX = 1;

    private static final int JOB_ID_INDEX = 0;

    private static final int ID_LIST_LENGTH = 2;

    private static final String EMPTY_STRING = "";

    private static final char SEPARATOR_CHAR = '_';

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private CommonIdConversionUtil() {
    }

    /**
     * Converts a list of Long ids into a string.
     * The ids are separated by a '_'.
     * i.e. for ids 1 and 2, the result should be "1_2"
     *
     * @param inputList the list of input ids
     * @return a string representation of {@code inputList}
     */
    private static String createStringIdFromLongIds(List<Long> inputList) {

        // The first id is written without a separator; an empty list gives an empty string.
        int listIndex = 0;
        String result = EMPTY_STRING;

        for (final long curId : inputList) {
            if (listIndex == 0) {
                //add first id to result string
                result = String.valueOf(curId);
            } else {
                //add further ids with a separator in between to result string
                result = result + SEPARATOR_CHAR + curId;
            }
            listIndex++;
        }

        return result;
    }

    /**
     * Converts a string representation of ids separated by a '_' into a list of Longs
     * i.e. for the string "1_2" the result should be [1, 2]
     *
     * @param inputString the string representation of ids separated by a '_'
     * @return a list of Longs corresponding to the ids found in {@code inputString}
     * @throws CommonIdConversionUtilInvalidLongValueException if a long value cannot be extracted from {@code inputString}
     */
    private static List<Long> createLongIdsFromStringId(@NonNull String inputString)
            throws CommonIdConversionUtilInvalidLongValueException {
        // Parses by hand instead of split so that a trailing separator still yields an id.
        List<Long> result = new ArrayList<>();
        String currentId = EMPTY_STRING;

        try {
            for (int i = 0; i < inputString.length(); i++) {
                // Adjacent separators or a leading one parse an empty id, which throws
                // NumberFormatException.
                if (inputString.charAt(i) == SEPARATOR_CHAR) {
                    //if the current character is a separator,
                    // we add the current id to the result list and start a new id
                    result.add(Long.valueOf(currentId));
                    currentId = EMPTY_STRING;
                } else {
                    //if the current character is not a separator,
                    // we continue building the current id
                    currentId = currentId + inputString.charAt(i);
                }
            }

            //handle end of string
            //for "1_" we are getting -1 as a second id here
            if (!EMPTY_STRING.equals(currentId)) {
                result.add(Long.valueOf(currentId));
            } else {
                // Example: "1_" gives [1, -1] and "" gives [-1], so an empty input yields one id
                // and fails the count check.
                result.add(Long.valueOf(-1));
            }

        } catch (NumberFormatException e) {
            String message = "Id String " + inputString + " contains invalid long values";

            CommonIdConversionUtilInvalidLongValueException exception =
                    new CommonIdConversionUtilInvalidLongValueException(message, e);
            LOG.error(message, exception);
            throw exception;
        }

        return result;
    }

    /**
     * @param inputString The input string
     * @return A {@link com.wellatec.myjobs.common.model.JobIdentifier} that represents
     * {@code inputString}
     * @throws CommonIdConversionUtilInvalidLongValueException   if extraction of long values from
     *                                                           {@code inputString} failed
     * @throws CommonIdConversionUtilInvalidNumberOfIdsException if not exactly 2 ids could be
     *                                                           extracted from {@code inputString}
     */
    public static JobIdentifier getJobWorkAssignmentIdsFromStringId(@NonNull String inputString)
            throws CommonIdConversionUtilInvalidLongValueException
            , CommonIdConversionUtilInvalidNumberOfIdsException {
        // Example: "3_7" becomes a job id of 3 and a work assignment id of 7; "3_7_9" fails with
        // three ids.
        List<Long> originatingLongIds = createLongIdsFromStringId(inputString);

        //we expect 2 ids for a job - work assignment combination (jobId and workAssignmentId)
        if (originatingLongIds.size() != ID_LIST_LENGTH) {
            String message = "The amount of ids is " + originatingLongIds.size() + " instead of " + ID_LIST_LENGTH;
            CommonIdConversionUtilInvalidNumberOfIdsException exception =
                    new CommonIdConversionUtilInvalidNumberOfIdsException(message);
            LOG.error(message);
            throw exception;
        }

        //we can assume that the id list contains exactly 2 elements and that the ids are
        //in the right order
        return new JobIdentifier(
                originatingLongIds.get(JOB_ID_INDEX)
                , originatingLongIds.get(WORK_ASSIGNMENT_ID_INDEX));
    }

    /**
     * @param jobId              The id of the job to be used in the string id
     * @param workAssignmentId   The id of the work assignment to be used in the string id
     * @return A string object in the following format:
     * <jobId>_<workAssignmentId>
     */
    public static String createStringIdFromJobWorkAssignmentId(long jobId
            , long workAssignmentId) {

        // Ids are negative-safe to write, but a negative id produces "-" in the string, and
        // Long.valueOf reads it back correctly.
        List<Long> originatingLongIds = new ArrayList<>();
        originatingLongIds.add(jobId);
        originatingLongIds.add(workAssignmentId);
        return createStringIdFromLongIds(originatingLongIds);
    }
}
