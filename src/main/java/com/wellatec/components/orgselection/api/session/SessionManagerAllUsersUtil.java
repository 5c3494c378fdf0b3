/*
 * Hashes text with SHA-256 into a lowercase hexadecimal string, and derives a fixed persist area
 * name by hashing a constant the same way. Each result has 64 characters, because every one of the
 * 32 digest bytes becomes exactly two hex digits.
 */
package com.wellatec.components.orgselection.api.session;

import com.wellatec.components.orgselection.api.exceptions.session.DebugModeSessionManagerHashAlgorithmException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Should contain data that are independent from the current logged in user.
 * Therefore they are hashed.
 *
 */
public final class SessionManagerAllUsersUtil
{
    private static final Logger LOG = LoggerFactory.getLogger("MY_J");
    private static final int SHA_HASH_BIT_CONSTANT = 0xff;
    private static final String PERSIST_AREA_STRING = "JD_FOR_ALL_USERS";

    private SessionManagerAllUsersUtil()
    {
    }

    public static String createShaHashFromText(String text)
    {
        LOG.trace("Create sha hash from " + text);
        MessageDigest messageDigest;
        StringBuilder stringBuilder = new StringBuilder();

        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            // A null text adds no input, so it is hashed as zero bytes instead of throwing.
            if (text != null) {
                messageDigest.update(text.getBytes(StandardCharsets.UTF_8));
            }
            byte[] result = messageDigest.digest();

            for (byte a : result) {
                // Masking with 0xff stops a negative byte from sign-extending: byte -1 gives "ff"
                // rather than "ffffffff", and a byte of 10 gives "a", which the next line pads to
                // "0a".
                String hex = Integer.toHexString(SHA_HASH_BIT_CONSTANT & a);
                if (hex.length() == 1) stringBuilder.append('0');
                stringBuilder.append(hex);
            }

            LOG.debug("Hashed result from " + text + " is " + stringBuilder.toString());
        } catch (NoSuchAlgorithmException e) {
            // No throws clause is needed for this wrapper, so it is an unchecked exception and
            // reaches callers as a runtime failure.
            throw new DebugModeSessionManagerHashAlgorithmException("No such hash algorithm found.", e);
        }

        return stringBuilder.toString();
    }

    public static String createPersistAreaForAllUsersString()
    {
        return createShaHashFromText(PERSIST_AREA_STRING);
    }
}
