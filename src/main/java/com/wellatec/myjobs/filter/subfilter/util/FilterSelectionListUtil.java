package com.wellatec.myjobs.filter.subfilter.util;

import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;

import java.text.Normalizer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class for selection list handling.
 */
public final class FilterSelectionListUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    // Special character section title.
    public static final String SPECIAL_CHARACTERS_SECTION_TITLE = "-";

    /**
     * Prevent instantiation.
     */
    private FilterSelectionListUtil() {
        // Prevent instantiation.
    }

    /**
     * Method to get the index of a section by the first character of the selected item.
     *
     * @param title         The title of the object to get the index of.
     * @param sectionString The section string in which to look for the index.
     * @return <p>The index of the section character of the title parameter in the sectionString
     * parameter.</p>
     * <p>In case the first character of the title parameter is a special character the index for
     * the section will be the index of {@link #SPECIAL_CHARACTERS_SECTION_TITLE}.</p>
     * <p><b>-1</b> will be returned in case sectionString is null, title is null or an invalid
     * index occurred.</p>
     */
    public static int getIndexOfSectionByCharacter(final String title, final String sectionString) {
        int sectionIndex = -1;
        if (title != null && sectionString != null) {
            // An empty title throws StringIndexOutOfBoundsException here; only null title or
            // section string yields -1.
            char firstCharacter = getNormalizedCharacter(title.charAt(0));
            if (Character.isAlphabetic(firstCharacter) || Character.isDigit(firstCharacter)) {
                LOG.debug("First letter of parameter title is a letter or a digit- " +
                        "Searching the character in the section string.");
                // Section strings hold upper-case characters, so "apple" and "Apple" both map to
                // the index of 'A'.
                char firstCharacterAsUpperCase = Character.toUpperCase(firstCharacter);
                // indexOf returns -1 when the character has no section, e.g. a digit with only
                // letters in the section string.
                sectionIndex = sectionString.indexOf(firstCharacterAsUpperCase);
            } else {
                LOG.debug("First letter of parameter title is a special character- " +
                        "result is the special section character.");
                // Every non-letter, non-digit title shares one section; -1 if the section string
                // lacks the "-" title.
                sectionIndex = sectionString.indexOf(SPECIAL_CHARACTERS_SECTION_TITLE);
            }
        } else {
            LOG.warn("Title or section string is null! Unable to get index by section character.");
        }
        return sectionIndex;
    }

    /**
     * Method to return a normalized first letter of the name of an item.
     *
     * @param selectableItem The item to normalize.
     * @return The normalized string.
     */
    public static String normalizeFirstLetterForCompare(final SelectionListBaseItem
                                                                selectableItem) {
        // NFKD splits an accented letter into base letter plus combining mark, so the first char
        // is the bare letter: "Émile" gives 'E'.
        String normalizedString = Normalizer.normalize(selectableItem.getName(), Normalizer
                .Form.NFKD);
        // Only the first character is replaced; the rest keeps its accents, so the length of the
        // original name is kept.
        StringBuilder sb = new StringBuilder(selectableItem.getName());
        // An empty name throws StringIndexOutOfBoundsException here.
        sb.setCharAt(0, normalizedString.charAt(0));
        return sb.toString();
    }

    /**
     * Method to get the normalized character of a character. It de-compose the input character
     * and return the base character without special signs at it.
     *
     * @param character The character to normalize.
     * @return The normalized character.
     */
    private static char getNormalizedCharacter(final char character) {
        // Only the first char of the decomposition is kept, dropping combining marks, so 'é'
        // becomes 'e'.
        return Normalizer.normalize(String.valueOf(character), Normalizer.Form.NFKD).charAt(0);
    }

}
