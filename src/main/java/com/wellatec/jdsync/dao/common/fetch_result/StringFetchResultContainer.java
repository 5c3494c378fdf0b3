/*
 * Fixes the additional property to a String and takes all three values in one constructor.
 */
package com.wellatec.jdsync.dao.common.fetch_result;

public class StringFetchResultContainer extends FetchResultContainer<String> {
    public StringFetchResultContainer(long primaryId, Long secondaryId, String additionalProperty) {
        super(primaryId, secondaryId, additionalProperty);
    }
}
