package com.wellatec.stubs.host;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Host fix for Robolectric (the app's host here): its AssetManager lists an assets folder (the
 * root {@code list("")} too) as every file path below it ("svg/generic.svg") instead of the names
 * directly in it ("svg") as Android does, which breaks code that walks the assets folder by folder (the
 * location-tracking framework copies its assets that way at start). Registered for every test in
 * robolectric.properties; see README, "Stand-ins".
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class ShadowAssetManagerRootList extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] names = ShadowArscAssetManager10.nativeList(ptr, path);
        if (names == null) {
            return names;
        }
        Set<String> topLevelNames = new LinkedHashSet<>();
        for (String name : names) {
            topLevelNames.add(name.split("/", 2)[0]);
        }
        return topLevelNames.toArray(new String[0]);
    }
}
