/*
 * Static string and DateTime conversions that pin every value to the ISO calendar in UTC, passing
 * null through in both directions.
 */
package com.wellatec.api.axiom.v3;

import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

public class JodaConverter {

    private static final Chronology UTC_CHRONOLOGY = ISOChronology.getInstance(DateTimeZone.UTC);

    public static DateTime unmarshal(String s) {
        // An offset in the text sets the instant, which is then held in UTC.
        return s == null ? null : new DateTime(s, UTC_CHRONOLOGY);
    }

    public static String marshal(DateTime dt) {
        return dt == null ? null : dt.withChronology(UTC_CHRONOLOGY).toString();
    }
}
