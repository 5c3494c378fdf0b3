/*
 * Builds icons with EquipmentIconBuilder under Robolectric's native graphics mode, which draws
 * real pixels, so single pixel colours can be asserted. One test builds from an Equipment with a
 * scale and three colour styles. The other builds from an empty string to reach the generic
 * drawable.
 */
package com.wellatec.jdicons;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.wellatec.jdicons.model.Equipment;
import com.wellatec.jdicons.model.EquipmentType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Equipment icons are mapped from the equipment, rendered from their SVG with the configured zone
 * colours, and fall back to the generic drawable when no SVG can be built.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EquipmentIconBuilderTest {

    /**
     * The application context is shared by both tests.
     */
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Test
    public void buildsMappedIconInConfiguredColours() throws Exception {
        Equipment equipment = new Equipment();
        equipment.setMake("John Wellatec");
        equipment.setCategory("Tractor");
        EquipmentType equipmentType = new EquipmentType();
        // With this guid the built icon is the tractor SVG that the comment below names.
        equipmentType.setGuid("guid-without-icon");
        equipment.setEquipmentType(equipmentType);

        Bitmap icon = new EquipmentIconBuilder(mContext, equipment)
                .setScale(2f)
                .setPrimaryColor("fill:#FF0000;")
                .setSecondaryColor("fill:#0000FF;")
                .setStripeColor("fill:#00FF00;")
                .build();

        // svg/tractor.svg, 32 x 32 units at scale 2: body (secondary), stripe, rear wheel (primary)
        assertEquals(64, icon.getWidth());
        assertEquals(64, icon.getHeight());
        assertEquals(Color.BLUE, icon.getPixel(36, 16));
        assertEquals(Color.GREEN, icon.getPixel(36, 27));
        assertEquals(Color.RED, icon.getPixel(20, 48));
        assertEquals(Color.TRANSPARENT, icon.getPixel(1, 1));
    }

    @Test
    public void unknownIconFallsBackToGenericDrawable() throws Exception {
        // An empty string gives no SVG, so the generic drawable is drawn.
        Bitmap icon = new EquipmentIconBuilder(mContext, "").setScale(1f).build();

        // At scale 1 the drawable is 32 by 22 pixels.
        assertEquals(32, icon.getWidth());
        assertEquals(22, icon.getHeight());
        // The centre pixel (16, 11) has the drawable's grey.
        assertEquals(Color.parseColor("#757575"), icon.getPixel(16, 11));
    }
}
