/*
 * Two static helpers keyed on the TANK_MIX application type. One puts an info icon on a tank mix
 * name TextView. The other opens TankMixDetailsFragment as a child of a given fragment. Any other
 * type, including null, removes the icon and opens nothing.
 */
package com.wellatec.myjobs.tankmixdetails.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.wellatec.jdicons.EquipmentIconBuilder;
import com.wellatec.myjobs.ApplicationType;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.util.FragmentUtil;

public class TankMixInfoIconHelper {

    private static final String INFO_ICON_NAME = "icon-info-alert.colors-white";
    private static final int INFO_ICON_HEIGHT_WIDTH = 64;

    public static void setTankMixInfoIcon(@Nullable String applicationType,
                                          @NonNull Context context,
                                          @NonNull TextView tankMixNameTextView,
                                          boolean setTextAppearance) {
        // The icon is built and scaled to 64 by 64 pixels on every call, even when the branch
        // below does not use it.
        Bitmap infoIcon = new EquipmentIconBuilder(context, INFO_ICON_NAME).build();

        BitmapDrawable infoIconDrawable = new BitmapDrawable(context.getResources(), Bitmap
                .createScaledBitmap(infoIcon, INFO_ICON_HEIGHT_WIDTH, INFO_ICON_HEIGHT_WIDTH, true));

        // Calling equals on the constant means a null applicationType goes to the else branch
        // without an exception.
        if (ApplicationType.TANK_MIX.name().equals(applicationType)) {
            tankMixNameTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    infoIconDrawable, null);
            // getDimension returns pixels as a float, and the cast truncates it.
            tankMixNameTextView.setCompoundDrawablePadding((int) context.getResources()
                    .getDimension(R.dimen.size16));
            if (setTextAppearance) {
                // Uses the same sub_detail_view_content style as the other branch.
                tankMixNameTextView.setTextAppearance(context,
                        R.style.sub_detail_view_content);
            }
        } else {
            // Zero resource ids remove any compound drawable set on this view earlier, such as the
            // icon from the other branch.
            tankMixNameTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (setTextAppearance) {
                tankMixNameTextView.setTextAppearance(context,
                        R.style.sub_detail_view_content);
            }
        }
    }

    public static void openTankMixDetailFragment(String applicationType, long tankMixId,
                                                 String tankMixName, String tankMixUuid,
                                                 boolean enableSaveMenuItem, boolean showSaveMenuItem,
                                                 Fragment fragment) {
        // For any other type nothing happens. Every setter runs before replaceChildFragmentBase,
        // because the fragment reads these values when it creates its view, toolbar and menu.
        if (ApplicationType.TANK_MIX.name().equals(applicationType)) {
            TankMixDetailsFragment tankMixDetailsFragment = new TankMixDetailsFragment();
            tankMixDetailsFragment.setTankMixId(tankMixId);
            tankMixDetailsFragment.setTankMixName(tankMixName);
            tankMixDetailsFragment.enableSaveButton(enableSaveMenuItem);
            tankMixDetailsFragment.showSaveButton(showSaveMenuItem);
            tankMixDetailsFragment.setDataId(tankMixUuid);

            FragmentUtil.replaceChildFragmentBase(tankMixDetailsFragment, fragment);
        }
    }
}
