package com.wellatec.jdsync.decimalseperator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.math.BigDecimal;
import java.text.DecimalFormatSymbols;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Utility class for decimal separator related work.
 *
 */
public final class DecimalSeparatorUtil {
    private static final Logger LOG = LoggerFactory.getLogger("JD_SYNC");
    private static final String DOT_SEPARATOR = ".";
    private static final String COMMA_SEPARATOR = ",";

    private static final String DECIMAL_VALIDATION_REG_EX = "-?\\d+[.|,]?\\d*"; // Negative
    // or
    // positive
    // !

    /**
     * Private constructor which enforces a non-instantiability to hide the default public one.
     */
    private DecimalSeparatorUtil() {

    }

    /**
     * Changes a decimal separator to the dot for the input on server side.
     *
     * @param value with decimal separator to change to dot.
     * @return dot decimal separator value.
     * @throws DecimalSeparatorFormatException if the given value is no valid number.
     */
    public static String forInput(@Nullable final String value) throws DecimalSeparatorFormatException {
        // A null value stays null, and an unparsable value is returned unchanged, so the regex
        // check below decides validity. A value such as 1E+3 comes back from BigDecimal in plain
        // form as "1000".
        String bigDecimalValue = getBigDecimalValue(value);

        if (isValueValidNumber(bigDecimalValue)) {
            // Both separators are accepted, so "1,5" becomes "1.5", and the canonical form of
            // "1.50" stays "1.50".
            bigDecimalValue = bigDecimalValue.replace(COMMA_SEPARATOR, DOT_SEPARATOR);
            // This drops a trailing separator, so "5." becomes "5", which the regex allows with
            // zero fraction digits.
            return removeEndingSeparator(bigDecimalValue, DOT_SEPARATOR);
        }

        throw new DecimalSeparatorFormatException("The given value is no valid number: " + value);
    }

    /**
     * Changes the dot decimal separator value to a comma decimal separator value for the display on mobile side.
     *
     * @param value with dot decimal separator to change to comma.
     * @return comma decimal separator value.
     * @throws DecimalSeparatorFormatException if the given value is no valid number.
     */
    public static String forDisplay(@Nullable final String value) throws DecimalSeparatorFormatException {
        String bigDecimalValue = getBigDecimalValue(value);

        if (isValueValidNumber(bigDecimalValue)) {
            // The separator comes from the default locale, so the output differs between devices
            // with different locale settings.
            char decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
            String formatted = "" + decimalSeparator;
            // Commas are replaced first and then dots, so either input separator ends up as the
            // locale separator.
            bigDecimalValue = bigDecimalValue.replace(COMMA_SEPARATOR, formatted);
            bigDecimalValue = bigDecimalValue.replace(DOT_SEPARATOR, formatted);

            return removeEndingSeparator(bigDecimalValue, formatted);
        }

        throw new DecimalSeparatorFormatException("The given value is no valid number: " + value);
    }

    @NonNull
    private static String removeEndingSeparator(String value, String s) {
        // At most one trailing separator character is removed; s is always a single character
        // here.
        if (value.endsWith(s)) {
            return value.substring(0, value.length() - 1);
        }
        return value;
    }

    private static String getBigDecimalValue(String value) {
        String bigDecimalValue = value;

        try {
            if (bigDecimalValue != null) {
                // Parsing may change the text, for example "-0" becomes "0", and a comma never
                // parses, so comma input only reaches the regex in its raw form.
                BigDecimal bigDecimal = new BigDecimal(value);
                bigDecimalValue = bigDecimal.toPlainString();
            }
        } catch (NumberFormatException e) {
            LOG.warn("The given value " + value + " is no valid number and cannot be reformatted!");
        }
        return bigDecimalValue;
    }

    private static boolean isValueValidNumber(@Nullable String value) {
        // The character class also accepts "|" as a separator, and the pattern must match the
        // whole string.
        return value != null && value.matches(DECIMAL_VALIDATION_REG_EX);
    }
}
