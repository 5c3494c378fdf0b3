/*
 * Static text helpers for screen labels. The joiners build their result in a StringBuilder and
 * drop missing entries, so a list with gaps never shows stray separators. The placeholder
 * replacement treats a missing replacement as empty. The number format always uses US symbols, so
 * decimals are separated by a dot on any device. The resource lookup builds a separate context for
 * another language and leaves the given context unchanged.
 */
package com.wellatec.myjobs.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * String helpers used by the screens: joining texts, replacing placeholders, number formats and
 * resources of another language.
 */
public final class StringUtil {

    /**
     * Separator between the entries of a list shown in one line, e.g. "Field 1, Field 2".
     */
    private static final String LIST_SEPARATOR = ", ";

    private StringUtil() {
    }

    /**
     * Joins the given parts without separator, e.g. ["0.00", " - ", "10.00"] gives "0.00 - 10.00".
     *
     * @param strings the parts; null entries are skipped
     * @return the joined text, empty for an empty list
     */
    public static String concatenateStrings(final List<String> strings) {
        final StringBuilder builder = new StringBuilder();
        // The list itself must not be null: iterating a null list throws a NullPointerException.
        for (final String string : strings) {
            if (string != null) {
                builder.append(string);
            }
        }
        return builder.toString();
    }

    /**
     * Joins the given entries separated by ", ", e.g. ["Field 1", "Field 2"] gives "Field 1, Field 2".
     *
     * @param strings the entries; null and empty entries are skipped
     * @return the joined text, empty for an empty list
     */
    public static String concatenateStringsSeparated(final List<String> strings) {
        final StringBuilder builder = new StringBuilder();
        for (final String string : strings) {
            if (string == null || string.isEmpty()) {
                continue;
            }
            // A separator is written only when something is already in the builder, so skipped
            // entries add nothing: ["", "A", null, "B"] gives "A, B" without a leading separator.
            if (builder.length() > 0) {
                builder.append(LIST_SEPARATOR);
            }
            builder.append(string);
        }
        return builder.toString();
    }

    /**
     * Joins two texts with a blank, e.g. a given name and a family name. A missing part is left out.
     *
     * @return the joined text, empty if both parts are missing
     */
    public static String concatenateTwoStrings(final String first, final String second) {
        // Only null and empty count as missing. A blank " " counts as a present part, so (" ",
        // "Smith") gives "  Smith" with two leading blanks.
        final boolean hasFirst = first != null && !first.isEmpty();
        final boolean hasSecond = second != null && !second.isEmpty();
        if (hasFirst && hasSecond) {
            return first + " " + second;
        }
        if (hasFirst) {
            return first;
        }
        return hasSecond ? second : "";
    }

    /**
     * Replaces every occurrence of a placeholder.
     *
     * @param text        the text; null stays null
     * @param placeholder the text to replace
     * @param replacement the new text; null counts as empty
     * @return the text with all placeholders replaced
     */
    public static String replaceString(final String text, final String placeholder, final String replacement) {
        if (text == null) {
            return null;
        }
        // String.replace swaps every literal occurrence and uses no regular expressions; a null
        // placeholder throws a NullPointerException.
        return text.replace(placeholder, replacement != null ? replacement : "");
    }

    /**
     * A number format with exactly the given count of decimals and a dot as separator, e.g. two
     * decimals format 5 as "5.00" and zero decimals format 5.4 as "5".
     *
     * @param decimalCount count of decimals, negative counts as zero
     * @return the format
     */
    public static DecimalFormat getDecimalFormatForDecimalCount(final int decimalCount) {
        // The pattern starts with one required integer digit, so 0.5 keeps its leading zero.
        // decimalCount 3 builds "0.000", which formats 2.5 as "2.500", and with no grouping in the
        // pattern 12345.6 stays "12345.600".
        final StringBuilder pattern = new StringBuilder("0");
        if (decimalCount > 0) {
            pattern.append('.');
            for (int index = 0; index < decimalCount; index++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
    }

    /**
     * The app's resources in the given language, whatever the device language is.
     *
     * @param context the context whose configuration is copied
     * @param locale  the wanted language
     * @return the resources of that language
     */
    public static Resources getLocalizedResources(final Context context, final Locale locale) {
        // The configuration is copied so that setLocale changes only the copy, never the resources
        // of the given context; createConfigurationContext then builds a new context from it.
        final Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration).getResources();
    }
}
