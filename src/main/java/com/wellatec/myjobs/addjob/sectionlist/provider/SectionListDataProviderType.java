/*
 * Names the kinds of section-list provider; FIELDS is the only value.
 */
package com.wellatec.myjobs.addjob.sectionlist.provider;

public enum SectionListDataProviderType {
    FIELDS
}
