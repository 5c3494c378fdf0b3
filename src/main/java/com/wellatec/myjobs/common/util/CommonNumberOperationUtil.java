package com.wellatec.myjobs.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Util class to do common number operation tasks like rounding numbers.
 */

public final class CommonNumberOperationUtil {

    private CommonNumberOperationUtil() {
        // Intentionally left empty.
    }

    /**
     * Rounds a Double to two decimal places.
     *
     * @param decimalNumber The {@link Double} to round.
     *
     * @return The {@link Double} rounded to two decimal places.
     */
    public static double roundDoubleToTwoDecimalPlaces(final Double decimalNumber) {
        // BigDecimal.valueOf(double) takes the shortest decimal form of the value, so 2.675
        // rounds to 2.68. A null argument fails on unboxing.
        BigDecimal bigDecimal = BigDecimal.valueOf(decimalNumber);
        bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        return bigDecimal.doubleValue();
    }

    /**
     * Rounds a doublevalue written in a {@link String} to two decimal places.
     *
     * @param doubleValueAsString The double value written in a {@link String} to round.
     *
     * @return The {@link String} rounded double value to two decimal places.
     */
    public static String roundStringToTwoDecimalPlaces(final String doubleValueAsString) {
        // Throws NumberFormatException for text that is not a double and NullPointerException for
        // null.
        double decimalNumber = Double.parseDouble(doubleValueAsString);
        decimalNumber = roundDoubleToTwoDecimalPlaces(decimalNumber);
        // The result is Double.toString output, so 2.5 gives "2.5" and large or small values may
        // use exponent form.
        return String.valueOf(decimalNumber);
    }
}
