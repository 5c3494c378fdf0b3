package com.wellatec.myjobs.common.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import androidx.annotation.IdRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.ui.BaseFragment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class handles the switch between Fragments.
 */

public final class FragmentUtil {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    /**
     * Private constructor.
     */
    private FragmentUtil() {
        // Intentionally empty.
    }

    /**
     * Add the fragment to the app_main_fragment_container, so it can be found
     * with {@link FragmentManager#getFragments()}.
     *
     * @param fragment The fragment to add.
     * @param context  The current activity.
     */
    public static void addMainFragment(final Fragment fragment, final Activity context) {
        // The activity must be a FragmentActivity or the cast throws ClassCastException.
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction
                .add(R.id.app_main_fragment_container, fragment);
        // commit is asynchronous and throws IllegalStateException if called after the activity
        // saved its state.
        transaction.commit();
    }

    /**
     * Replace the current fragment in the app_main_fragment_container.
     * <p>
     * This is called from the MainActivity and must add a back stack so that the back button will work.
     *
     * @param fragment The fragment that replaces the current one. The user then can switch back between the fragments.
     * @param context  The current activity.
     */
    public static void replaceMainFragment(final Fragment fragment, final Activity context) {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // A null back stack name means the entry can only be popped by position, not by name.
        transaction
                .addToBackStack(null)
                .replace(R.id.app_main_fragment_container, fragment);
        transaction.commit();
    }

    /**
     * Replace the current fragment in the app_main_fragment_container without adding the transaction to the back stack.
     *
     * @param fragment The fragment that replaces the current one.
     * @param context  The current activity.
     */
    public static void replaceMainFragmentWithoutBackStack(final Fragment fragment, final Activity context) {
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // disallowAddToBackStack makes any later addToBackStack on this transaction throw, and
        // back cannot undo this replace.
        transaction.disallowAddToBackStack()
                .replace(R.id.app_main_fragment_container, fragment);
        transaction.commit();
    }

    /**
     * This method add a new {@link BaseFragment} to the my_jobs_main_fragment_container. The {@link FragmentManager} of the parent
     * {@link BaseFragment} is needed.
     *
     * @param fragment       The fragment that replaces the current one. The user then can switch back between the fragments.
     * @param parentFragment The parent fragment, so we can get the fragment manager.
     */
    public static void addNewChildFragmentBase(final BaseFragment fragment, final Fragment parentFragment) {
        FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction
                .add(R.id.my_jobs_main_fragment_container, fragment);
        transaction.commit();
    }

    /**
     * This method add a new fragment to the fragment_login_org_selection_menu_container_fragment_container.
     *
     * @param fragment       The fragment to add.
     * @param parentFragment The parent fragment, so we can get the fragment manager.
     */
    public static void addNewChildFragmentToMenuContainer(final Fragment fragment, final Fragment parentFragment) {
        FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction
                .add(R.id.fragment_login_org_selection_menu_container_fragment_container, fragment);
        transaction.commit();
    }

    /**
     * This method add a new fragment to the fragment_login_org_selection_toolbar_container_fragment_container.
     *
     * @param fragment       The fragment to add.
     * @param parentFragment The parent fragment, so we can get the fragment manager.
     */
    public static void addNewChildFragmentToToolbarContainer(final Fragment fragment, final Fragment parentFragment) {
        FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction
                .add(R.id.fragment_login_org_selection_toolbar_container_fragment_container, fragment);
        transaction.commit();
    }

    /**
     * This method replaces the current {@link BaseFragment} in the my_jobs_main_fragment_container with the new one.
     * This method must add a back stack so that the back button will work.
     * The {@link FragmentManager} of the parent {@link BaseFragment} is needed.
     *
     * @param fragment       The fragment that replaces the current one. The user then can switch back between the fragments.
     * @param parentFragment The parent fragment, so we can get the fragment manager.
     */
    public static void replaceChildFragmentBase(final BaseFragment fragment, final Fragment parentFragment) {
        FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment tag is used as both the back stack name and the fragment tag, so
        // getCurrentFragment can find it by name.
        transaction
                .addToBackStack(fragment.getFragmentTag())
                .replace(R.id.my_jobs_main_fragment_container, fragment, fragment.getFragmentTag());
        transaction.commit();
    }

    /**
     * This method replaces the current fragment in the my_jobs_main_fragment_container with the new one.
     * This method must add a back stack so that the back button will work.
     * The {@link FragmentManager} of the parent fragment is needed.
     *
     * @param fragment       The fragment that replaces the current one. The user then can switch back between the fragments.
     * @param parentFragment The parent fragment, so we can get the fragment manager.
     */
    public static void replaceChildFragment(final Fragment fragment, final Fragment parentFragment) {
        FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // getTag is null for a fragment that was never added, giving an unnamed entry and an
        // untagged fragment.
        transaction
                .addToBackStack(fragment.getTag())
                .replace(R.id.my_jobs_main_fragment_container, fragment, fragment.getTag());
        transaction.commit();
    }

    /**
     * This method replaces the current fragment in the my_jobs_main_fragment_container with the new one.
     * This method must add a back stack so that the back button will work.
     * The {@link FragmentManager} of the parent fragment is needed.
     *
     * @param fragment       The fragment that replaces the current one. The user then can switch back between the fragments.
     * @param parentFragment The parent fragment, so we can get the fragment manager.
     * @param tag            The tag to call the fragment back if needed.
     */
    public static void replaceChildFragment(final Fragment fragment, final Fragment parentFragment, final String tag) {
        // The transaction is skipped when the parent is null or not added, avoiding a crash on a
        // detached parent; the call then does nothing.
        if (parentFragment != null
                && parentFragment.isAdded()
                && parentFragment.getChildFragmentManager() != null) {
            FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction
                    .addToBackStack(tag)
                    .replace(R.id.my_jobs_main_fragment_container, fragment, tag);
            transaction.commit();
        }
    }

    /**
     * This method replaces the current fragment in the fragment_login_org_selection_menu_container_fragment_container with the new one.
     * This method must add a backstack so that the back button will work.
     * <p>
     * The {@link FragmentManager} of the parent fragment is needed.
     *
     * @param fragment       The fragment that replaces the current one. The user then can switch back between the fragments.
     * @param parentFragment The parent fragment, so we can get the fragment manager.
     */
    public static void replaceChildFragmentInLoginOrgSelectionMenuContainer(final Fragment fragment, final Fragment parentFragment) {
        FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction
                .addToBackStack(fragment.getTag())
                .replace(R.id.fragment_login_org_selection_menu_container_fragment_container, fragment, fragment.getTag());
        transaction.commit();
    }

    /**
     * This method replaces the current fragment in the fragment_login_org_selection_menu_container_fragment_container with the new one.
     * This method must add a back stack so that the back button will work.
     * <p>
     * The {@link FragmentManager} of the parent fragment is needed.
     *
     * @param fragment       The fragment that replaces the current one. The user then can switch back between the fragments.
     * @param parentFragment The parent fragment, so we can get the fragment manager.
     * @param tag            The tag to call the fragment back if needed.
     */
    public static void replaceChildFragmentInLoginOrgSelectionMenuContainer(final Fragment fragment, final Fragment parentFragment, final String tag) {
        FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The passed tag is used as both the back stack name and the fragment tag.
        transaction
                .addToBackStack(tag)
                .replace(R.id.fragment_login_org_selection_menu_container_fragment_container, fragment, tag);
        transaction.commit();
    }

    /**
     * This method replaces the current fragment in the fragment_login_org_selection_toolbar_container_fragment_container
     * with the new one. This method must add a backstack so that the back button will work.
     * <p>
     * The {@link FragmentManager} of the parent fragment is needed.
     *
     * @param fragment       The fragment that replaces the current one. The user then can switch back between the fragments.
     * @param parentFragment The parent fragment, so we can get the fragment manager.
     */
    public static void replaceChildFragmentInLoginOrgSelectionToolbarContainer(final Fragment fragment, final Fragment parentFragment) {
        FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction
                .addToBackStack(fragment.getTag())
                .replace(R.id.fragment_login_org_selection_toolbar_container_fragment_container, fragment, fragment.getTag());
        transaction.commit();
    }

    /**
     * This method replaces the current fragment in the containerId with the new one. This fragment must not be a
     * {@link BaseFragment}. This method must add a back stack so that the back button will work.
     * The {@link FragmentManager} of the parent fragment is needed.
     *
     * @param containerId    The view to replace the fragment.
     * @param fragment       The fragment that replaces the current one. The user then can switch back between the fragments.
     * @param parentFragment The parent fragment, so we can get the fragment manager.
     */
    public static void replaceContainerFragment(
            @IdRes final int containerId,
            final Fragment fragment,
            final Fragment parentFragment) {
        FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction
                .addToBackStack(fragment.getTag())
                .replace(containerId, fragment, fragment.getTag());
        transaction.commit();
    }

    /**
     * This method adds a fragment without a container view and with an empty tag to the child
     * {@link FragmentManager} of the parent fragment.
     *
     * @param fragment       The fragment to add.
     * @param parentFragment The parent fragment, so we can get the fragment manager.
     */
    public static void addTechnicalFragment(final Fragment fragment, final Fragment parentFragment) {
        FragmentManager fragmentManager = parentFragment.getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Without a container the fragment has no view; the empty tag means findFragmentByTag with
        // "" finds it.
        transaction
                .add(fragment, "");
        transaction.commit();
    }

    /**
     * Method to set close icon on the actionbar.
     * The fragment is dismissed after onClick is called on the icon.
     *
     * @param activity - the activity of the fragment that the actionbar icon is to be set to.
     */
    public static void applyActionBarClose(final AppCompatActivity activity) {
        if (activity.getSupportActionBar() != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
        }
    }

    /**
     * Method to set a MLT icon on the actionbar.
     * The fragment is dismissed after onClick is called on the icon.
     *
     * @param activity - the activity of the fragment that the actionbar icon is to be set to.
     */
    public static void applyActionBarMltNotActivated(final AppCompatActivity activity) {
        if (activity.getSupportActionBar() != null) {
            // mutate gives this drawable its own state so the tint does not change other users of
            // ic_mlt.
            Drawable unwrappedFilterIcon = ContextCompat.getDrawable(activity, R.drawable.ic_mlt).mutate();
            Drawable wrappedFilterIcon = DrawableCompat.wrap(unwrappedFilterIcon);
            int iconColor = ContextCompat.getColor(activity,R.color.filter_icon_deactivated);
            DrawableCompat.setTint(wrappedFilterIcon, iconColor);
            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setHomeAsUpIndicator(wrappedFilterIcon);
        }
    }

    /**
     * Method to set a MLT icon on the actionbar.
     * The fragment is dismissed after onClick is called on the icon.
     *
     * @param activity - the activity of the fragment that the actionbar icon is to be set to.
     */
    public static void applyActionBarMltActivated(final AppCompatActivity activity) {
        if (activity.getSupportActionBar() != null) {
            // Same mutate step as above; only the tint colour differs.
            Drawable unwrappedFilterIcon = ContextCompat.getDrawable(activity, R.drawable.ic_mlt).mutate();
            Drawable wrappedFilterIcon = DrawableCompat.wrap(unwrappedFilterIcon);
            int iconColor = ContextCompat.getColor(activity,R.color.filter_icon_activated);
            DrawableCompat.setTint(wrappedFilterIcon, iconColor);
            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setHomeAsUpIndicator(wrappedFilterIcon);
        }
    }

    /**
     * Method to set the default back icon as home icon on the actionbar.
     * The fragment is dismissed after onClick is called on the icon.
     *
     * @param activity - the activity of the fragment that the actionbar icon is to be set to.
     */
    public static void applyDefaultActionBar(final AppCompatActivity activity) {
        if (activity.getSupportActionBar() != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
        }
    }


    /**
     * Gets the action bar height, which can differ depending on the device dpi.
     * call getActionBarHeight(this) from an activity to get the action bar height
     *
     * @param context The activity context.
     *
     * @return the menu item action bar height
     */
    public static int getActionBarHeight(final Activity context) {
        LOG.trace("getActionBarHeight() called.");

        TypedValue tv = new TypedValue();
        int actionBarHeight = 0;
        // Plain activities resolve the framework attribute; AppCompat themes define the height
        // through the app's own attribute.
        int actionBarSize = android.R.attr.actionBarSize;
        //If the activity is an AppCompatActivity we must use our R.attr.actionBarSize attribute Resource
        if (context instanceof AppCompatActivity) {
            actionBarSize = R.attr.actionBarSize;
        }
        // If the attribute cannot be resolved the height stays 0.
        if (context.getTheme().resolveAttribute(actionBarSize, tv, true)) {
            // Converts the dimension to pixels for this display, for example 56dp at density 3
            // gives 168 pixels.
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }
        LOG.trace("The ActionBar height is: " + actionBarHeight);

        return actionBarHeight;
    }

    /**
     * Handle back button presses in Menu Views containing SubViews.
     * E.g. Help or Log Me View.
     *
     * @param rootFragment the current fragment.
     */
    public static void handleBackButtonPressesInMenuSubViews(final Fragment rootFragment) {
        LOG.debug("popBackStack will be called");
        final FragmentManager fragmentManager = rootFragment.getFragmentManager();
        // With an empty stack here the pop goes to the parent fragment's manager; a fragment with
        // no parent then throws.
        if (fragmentManager.getBackStackEntryCount() <= 0) {
            rootFragment.getParentFragment().getFragmentManager().popBackStack();
        } else {
            fragmentManager.popBackStack();
        }

    }

    /**
     * Pop the back stack of the current {@link Fragment}'s {@link FragmentManager} to the root fragment. The pop is
     * posted to the main looper.
     *
     * @param currentFragment The current fragment to pop to top.
     */
    public static void popToRootFragment(final Fragment currentFragment) {
        // Posting delays the pop until after the current message, so it does not run in the middle
        // of a transaction.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // A null name with INCLUSIVE pops every entry, leaving the stack empty.
                currentFragment.getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });
    }

    /**
     * Get the Fragment that is currently on top of the back stack.
     *
     * @param fragmentManager - The FragmentManager of the parent Fragment which backstack must be checked
     *
     * @return The {@link Fragment} from the currently top in the back stack.
     */
    public static Fragment getCurrentFragment(final FragmentManager fragmentManager) {
        Fragment topFragment = null;
        if (fragmentManager != null
                && fragmentManager.getBackStackEntryCount() > 0) {
            // Works only when entries were named with the fragment's tag, as the tag-setting
            // replace methods do; otherwise null is returned.
            String tag = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
            LOG.trace("Getting current fragment from tag: " + tag);
            topFragment = fragmentManager.findFragmentByTag(tag);
        }
        return topFragment;
    }
}
