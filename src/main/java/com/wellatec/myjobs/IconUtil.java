/*
 * Builds an inline style fill declaration from a colour string.
 */
package com.wellatec.myjobs;

public final class IconUtil {
    private static String FILL = "fill:";
    private static String SEMICOLON = ";";

    private IconUtil() {
        // no public constructor needed
    }

    /**
     * For example, "#FF0000" yields "fill:#FF0000;", and a null colour yields "fill:null;".
     */
    public static String getFormattedColorValue(String color) {
        StringBuilder stringBuilder = new StringBuilder(FILL);
        stringBuilder.append(color);
        stringBuilder.append(SEMICOLON);
        return stringBuilder.toString();
    }
}
