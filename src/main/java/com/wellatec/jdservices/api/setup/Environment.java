/*
 * Lists the API environments, each pairing a base host with a name shown to the user, and maps
 * text back to one of them. fromString accepts either the constant name or the display name in any
 * letter case. Stored settings and user-facing names therefore both resolve to the same constant,
 * and text that matches neither ends in UnsupportedEnvironmentException.
 */
package com.wellatec.jdservices.api.setup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The API environments a client can sign in to. Each host ends with "/" and is also the URL of the
 * environment's API catalog. The hosts are placeholders; for runs on this machine a setting points
 * them at the local stand-in server (see README).
 */
public enum Environment {
    SANDBOX("https://sandbox.api.example/", "Sandbox"),
    STORE("https://store.api.example/", "Store"),
    QA("https://qa.api.example/", "QA"),
    DEV("https://dev.api.example/", "Dev"),
    PROD("https://api.example/", "Production"),
    CERT("https://cert.api.example/", "Cert");

    private final String mHost;
    private final String mDisplayName;

    Environment(String host, String displayName) {
        mHost = host;
        mDisplayName = displayName;
    }

    /**
     * @return The host of the environment, ending with "/".
     */
    @NonNull
    public String getHost() {
        return mHost;
    }

    /**
     * @return The name shown to the user.
     */
    @NonNull
    public String getDisplayName() {
        return mDisplayName;
    }

    /**
     * Finds the environment by its name or its display name, ignoring case.
     *
     * @param name The name (as stored by {@link #name()}) or the display name.
     * @return The matching environment.
     * @throws UnsupportedEnvironmentException if no environment matches.
     */
    @NonNull
    public static Environment fromString(@Nullable String name) {
        for (Environment environment : values()) {
            // equalsIgnoreCase is false for null, so a null name matches nothing and ends in the
            // exception. For example, "prod" matches PROD by its name and "production" matches it
            // by its display name.
            if (environment.name().equalsIgnoreCase(name) || environment.mDisplayName.equalsIgnoreCase(name)) {
                return environment;
            }
        }
        // Reached only after every constant was compared; the message includes the given text, or
        // "null" when none was passed.
        throw new UnsupportedEnvironmentException("Unknown environment: " + name);
    }
}
