/*
 * Opens the What's New screen as a child of the given fragment. It sets a title formatted with the
 * app name and one content item built from an icon and prerelease strings. Without an activity,
 * neither string can be resolved, so the title stays null and a null entry goes into the list.
 */
package com.wellatec.myjobs.whatsnew;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.sectionlist.uimodel.AdapterUiItemBase;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.whatsnew.uimodel.WhatsNewContentItem;

import java.util.ArrayList;
import java.util.List;

public class WhatsNewHandlerDefaultImpl implements WhatsNewHandler {

    @Override
    public void showWhatsNewScreen(Fragment pFragment) {
        Activity activity = pFragment.getActivity();
        WhatsNewFragment whatsNewFragment = new WhatsNewFragment();
        if (null != activity) {
            // The app name is passed as the format argument to the body string resource.
            whatsNewFragment.setWhatsNewTitle(activity.getString(R.string.jdm_whatsnew_body, "MyJobs"));
        }
        List<AdapterUiItemBase> adapterUiItemBaseList = new ArrayList<>();

        AdapterUiItemBase whatsNewContentItem = null;
        if (null != activity) {
            whatsNewContentItem = new WhatsNewContentItem(R.drawable.myoperations_icon, activity.getString(R.string.MYJOBS_APP_PRERELEASE_TITLE), activity.getString(R.string.MYJOBS_APP_PRERELEASE_MESSAGE));
        }
        // The item is added even when it is null, so the list always holds exactly one entry.
        adapterUiItemBaseList.add(whatsNewContentItem);
        whatsNewFragment.setAdapterUiItemBaseList(adapterUiItemBaseList);
        // The new fragment replaces the content of the given fragment as its child.
        FragmentUtil.replaceChildFragmentBase(whatsNewFragment, pFragment);
    }
}
