/*
 * Static helpers that produce random strings, integers and doubles for mock data; each call
 * creates its own generator.
 */
package com.wellatec.myjobs.mock;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Helper Class for mock data creation
 *
 */
public final class MockUtil {
    private MockUtil() {

    }

    /**
     * Fills length slots with characters drawn uniformly from characterSet; an empty characterSet
     * with length above zero makes nextInt throw.
     */
    public static String createRandomString(final char[] characterSet, final int length) {
        final Random random = new SecureRandom();
        final char[] result = new char[length];
        for (int i = 0; i < result.length; i++) {
            // picks a random index out of character set > random character
            final int randomCharIndex = random.nextInt(characterSet.length);
            result[i] = characterSet[randomCharIndex];
        }
        return new String(result);
    }

    /**
     * Returns a value from 0 to max inclusive; a negative max makes nextInt throw.
     */
    public static int createRandomInt(final int max) {
        final Random random = new Random();
        return random.nextInt(max + 1);
    }

    /**
     * nextDouble lies in [0, 1), so min 2, max 5 and a draw of 0.5 give 3.5.
     */
    public static double createRandomDouble(final double min, final double max) {
        final Random random = new Random();
        return min + (max - min) * random.nextDouble();
    }
}
