package com.wellatec.jdservices.utils;

import static com.wellatec.jdservices.utils.Constants.LOG_TAG_SERVICES;

import java.security.MessageDigest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Crypto util
 *
 */
public final class CryptoUtil {

    /**
     * Logs under the shared services tag instead of the class name, so all service output can be
     * filtered with one tag.
     */
    private static final Logger LOG = LoggerFactory.getLogger(LOG_TAG_SERVICES);

    /**
     * Private Constructor
     */
    private CryptoUtil() {
        // hide the public constructor.
    }

    /**
     * Get SHA256Hash string from given string value
     *
     * @param value representation
     * @return SHA256Hash string, or null if hashing failed
     */
    public static String getSHA256Hash(String value) {
        String shaString = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(value.getBytes("UTF-8"));
            byte[] bytes = digest.digest();
            // The hash is always 32 bytes, which gives 64 lowercase hex characters.
            shaString = new String(encodeHex(bytes));
        } catch (Exception e) {
            // Every failure is caught here, including a NullPointerException when value is null;
            // the caller then gets null instead of an exception.
            LOG.error("Creating SHA-256 string for value {} failed", value);
        }
        return shaString;
    }

    /**
     * Encode hex string
     *
     * @param data bytes
     * @return hex string
     */
    private static char[] encodeHex(byte[] data) {
        char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        int len = data.length;
        // Each byte becomes two characters, so the output is twice the input length.
        char[] out = new char[len << 1];

        int i = 0;
        int j = 0;

        while (i < len) {
            // The mask keeps the high nibble before the shift, so the sign extension of a negative
            // byte cannot make the index larger than 15. For example, 0xAB gives 'a' from this
            // line and 'b' from the next.
            out[j++] = digits[(240 & data[i]) >>> 4];
            out[j++] = digits[15 & data[i]];
            ++i;
        }

        return out;
    }
}
