package com.wellatec.components.menu.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.wellatec.components.menu.MenuConstants;
import com.wellatec.components.menu.exception.JdMenuCouldNotLoadJsonException;
import com.wellatec.components.menu.model.MenuItem;
import com.wellatec.components.menu.model.MenuItemList;
import com.wellatec.components.menu.model.MenuSection;
import com.wellatec.components.menu.uimodel.JdMenuBaseItem;
import com.wellatec.components.menu.uimodel.JdMenuHeaderItem;
import com.wellatec.components.menu.uimodel.JdMenuIconItem;
import com.wellatec.components.menu.uimodel.JdMenuSection;
import com.wellatec.components.menu.uimodel.JdMenuSelectionItem;
import com.wellatec.components.menu.uimodel.JdMenuSwitchItem;
import com.wellatec.myjobs.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * helper class for the Menu
 */
public class MenuUtil {

	private static final Logger LOG = LoggerFactory.getLogger("JdMenu");
	/**
	 * Method that creates a MenuItemList from a local json file
	 * 
	 * @param ctx
	 *            @{@link Context}
	 * @return a MenuItemList with MenuSections and MenuItems
	 * @throws JdMenuCouldNotLoadJsonException
	 *             if the json file could not be read
	 */
	public static MenuItemList createMenuItemList(final Context ctx) throws JdMenuCouldNotLoadJsonException {
		// Reads the bundled asset menu_config.json; only IOException is wrapped, so JSON parse
		// errors pass through unchanged. The stream is not closed here.
		try {
			final InputStream jsonFileInputStream = ctx.getAssets().open("menu_config.json");
			LOG.trace("InputStream was set to the Json File");
			final Gson gson = new Gson();
			final MenuItemList menuItemList = gson.fromJson(
					new InputStreamReader(jsonFileInputStream, StandardCharsets.UTF_8), MenuItemList.class);
			LOG.debug("The loaded json File: " + gson.toJson(menuItemList));
			return menuItemList;
		} catch (IOException e) {
			String errorMessage = "could not create menuItemList! " + e.getMessage();
			final JdMenuCouldNotLoadJsonException jdMenuCouldNotLoadJsonException = new
					JdMenuCouldNotLoadJsonException(errorMessage, e);
			LOG.error(errorMessage);
			throw jdMenuCouldNotLoadJsonException;
		}

	}

	/**
	 * Method that converts a MenuItemList with MenuSections and MenuItems to a
	 * List with JdMenuBaseItems This method is called when the current User is
	 * logged in
	 * 
	 * @param ctx
	 *            @{@link Context}
	 * @param menuItemList
	 *            the MenuItemList
	 * @param userDisplayName
	 *            the current User
	 * @param selectedOrganizationName
	 *            , the current organization Name
	 * @param uiSelectionText
	 *            , the title of the items in the sync section
	 * @return a List with different JdMenuBaseItem
	 */
	public static List<JdMenuBaseItem> generatesListWithJdMenuBaseItemsIfUserIsLoggedIn(final Context ctx,
			final MenuItemList menuItemList, final String userDisplayName, final String selectedOrganizationName,
			final String uiSelectionText)
			throws JdMenuCouldNotLoadJsonException {
		LOG.trace("generatesListWithJdMenuBaseItemsIfUserIsLoggedIn() was called with userDisplayName: "
				+ userDisplayName + ", organization name: " + selectedOrganizationName
				+ " and a MenuItemList with " + menuItemList.getMenuItems().size() + " MenuItems");
		List<JdMenuBaseItem> menuItemsWithUserLoggedIn = new ArrayList<>();
		for (final MenuSection currentMenuSection : menuItemList.getMenuItems()) {
			List<MenuItem> itemList = currentMenuSection.getItemList();
			// An empty section key marks the header slot, which becomes the user header instead of
			// a section.
			if (currentMenuSection.getSectionKey().isEmpty()) {
				final JdMenuHeaderItem jdMenuHeaderItem = new JdMenuHeaderItem(userDisplayName, null,
						false, selectedOrganizationName);
				menuItemsWithUserLoggedIn.add(jdMenuHeaderItem);
				continue;
			}
			final JdMenuSection jdMenuSection = createSection(currentMenuSection, ctx);
			menuItemsWithUserLoggedIn.add(jdMenuSection);

			for (final MenuItem currentMenuItem : itemList) {
				final JdMenuBaseItem jdMenuBaseItem = createJdMenuBaseItem(currentMenuItem, ctx);
				// Every item in the sync section gets the same caller-given title, replacing its
				// label.
				if (currentMenuSection.getSectionKey().equals("jdm_menu_sync")) {
					jdMenuBaseItem.setTitle(uiSelectionText);
				} else if (currentMenuSection.getSectionKey()
						.equals("jdm_menu_app_version")) {
					// The version string is fixed here, not read from the package.
					jdMenuBaseItem.setTitle("3.3.3 (92)");
				}
				menuItemsWithUserLoggedIn.add(jdMenuBaseItem);
				LOG.trace("A Menu Item with the label: " + currentMenuItem.getLabel() + " was added to the List");
			}

		}
		return menuItemsWithUserLoggedIn;

	}

	/**
	 * Method that converts a MenuItemList with MenuSections and MenuItems to a
	 * List with JdMenuBaseItems This method is called when the user is not
	 * logged in
	 * 
	 * @param menuItemList
	 *            the MenuItemList
	 * @param ctx
	 *            @{@link Context}
	 * @return a ArrayList with different JdMenuBaseItems
	 */
	public static List<JdMenuBaseItem> generatesListWithJdMenuBaseItemsIfUserIsLoggedOut(final Context ctx,
			final MenuItemList menuItemList) {
		LOG.trace("generatesListWithJdMenuBaseItemsIfUserIsLoggedOut() was called with a MenuItemList with "
				+ menuItemList.getMenuItems().size() + " MenuItems");
		List<JdMenuBaseItem> menuItemsWithUserLoggedOut = new ArrayList<>();
		for (final MenuSection currentMenuSection : menuItemList.getMenuItems()) {
			List<MenuItem> itemList = currentMenuSection.getItemList();
			if (currentMenuSection.getSectionKey().isEmpty()) {
				LOG.trace("No User is logged in.");
				final JdMenuHeaderItem jdMenuHeaderItem = new JdMenuHeaderItem("...", null, false,
						"...");
				menuItemsWithUserLoggedOut.add(jdMenuHeaderItem);

				continue;
			}

			// Sections without the show-on-logout flag, and their items, are left out entirely.
			if (currentMenuSection.isShowOnLogout()) {
				LOG.trace("the current Menu Section with the key: " + currentMenuSection.getSectionKey()
						+ " should be shown if the user is logged out");
				final JdMenuSection jdMenuSection = createSection(currentMenuSection, ctx);
				menuItemsWithUserLoggedOut.add(jdMenuSection);

				for (final MenuItem currentMenuItem : itemList) {
					final JdMenuBaseItem jdMenuBaseItem = createJdMenuBaseItem(currentMenuItem, ctx);
					if (currentMenuSection.getSectionKey().equals("jdm_menu_app_version")) {
						jdMenuBaseItem.setTitle("3.3.3 (92)");
					}
					menuItemsWithUserLoggedOut.add(jdMenuBaseItem);
					LOG.trace("A Menu Item with the label: " + currentMenuItem.getLabel()
							+ " was added to the List");
				}

			}

		}
		return menuItemsWithUserLoggedOut;

	}

	/**
	 * helper method that gets an string from a R.java file based on the
	 * Receiving String
	 * 
	 * @param resName
	 *            the receiving String
	 * @param ctx
	 *            @{@link Context}
	 * @return the requested Resource as String
	 */
	private static String getStringResourceByName(String resName, final Context ctx) {
		final String packageName = ctx.getPackageName();
		// getIdentifier returns 0 for an unknown name, and getString(0) then throws, so every
		// section key and item label must name an existing string resource.
		final int resId = ctx.getResources().getIdentifier(resName, "string", packageName);
		return ctx.getString(resId);
	}

	/**
	 * Method to change the color of the Actionbar and the statusbar
	 * 
	 * @param toolbar
	 *            The toolbar to be styled
	 * @param activity
	 *            The current Activity
	 */
	public static void setToolbarColor(final Toolbar toolbar, final Activity activity) {

		MenuUtil.setToolbarChildViewColor(toolbar);
		// The debug flag picks both the theme and the background; the child views are colored
		// first using the same flag.
		if (MenuConstants.IS_DEBUG_MODE_ENABLED) {
			toolbar.getContext().setTheme(R.style.JDToolbarThemeDebug);
			toolbar.setBackgroundResource(R.color.debug_toolbar_background_color);
		} else {
			toolbar.getContext().setTheme(com.wellatec.jdsync.R.style.JDToolbarTheme);
			toolbar.setBackgroundResource(R.color.john_wellatec_green_100);
		}
		if (MenuUtil.isVersionLollipopHigher()) {
			final Window currentWindow = activity.getWindow();
			currentWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			if (!MenuConstants.IS_DEBUG_MODE_ENABLED) {
				currentWindow.setStatusBarColor(ContextCompat.getColor(activity, R.color.john_wellatec_green_100));
			} else {
				currentWindow.setStatusBarColor(ContextCompat.getColor(activity, R.color.debug_toolbar_background_color));
			}
		} else {
			LOG.trace("In Android Versions < Lollipop, it's not possible to set the status bar color with window.setStatusBarColor");
		}

	}

	/**
	 * method to change the background Color of the children of the actionbar
	 *
	 * @param toolbar the current Toolbar
	 *
	 */
	public static void setToolbarChildViewColor(final Toolbar toolbar) {
		for (int index = 0; index < toolbar.getChildCount(); index++) {
			final View currentChild = toolbar.getChildAt(index);
			if (MenuConstants.IS_DEBUG_MODE_ENABLED) {
				currentChild.setBackgroundResource(R.color.debug_toolbar_background_color);
			} else {
				currentChild.setBackgroundResource(R.color.john_wellatec_green_100);
			}
		}
	}



	/**
	 * Method to check if TabLayout Should be styled for Debugmode or NormalMode
	 *
	 * @param tabLayout the TabLayout to be styled
	 */
	public static void styleTabLayout(final TabLayout tabLayout) {
		if (MenuConstants.IS_DEBUG_MODE_ENABLED) {
			MenuUtil.styleTabLayoutForDebugMode(tabLayout);
			LOG.trace("Tablayout was styled for DebugMode");
		} else {
			MenuUtil.styleTabLayoutForNormalMode(tabLayout);
			LOG.trace("Tablayout was styled for NormalMode");
		}
	}

	/**
	 * Method to change the background color of the Tabs
	 *
	 * @param tabLayout the TabLayout to be styled
	 */
	private static void styleTabLayoutForDebugMode(final TabLayout tabLayout) {
		tabLayout.setBackgroundResource(R.color.debug_toolbar_background_color);
	}

	/**
	 * Method to change the background color of the Tabs
	 *
	 * @param tabLayout the TabLayout to be styled
	 */
	private static void styleTabLayoutForNormalMode(final TabLayout tabLayout) {
		tabLayout.setBackgroundResource(R.color.john_wellatec_green_100);
	}

	/**
	 * Method to create a Section from the MenuSection
	 * 
	 * @param currentMenuSection
	 *            the MenuSection
	 * @param ctx
	 *            @{@link Context}
	 * @return the JdMenuSection
	 */
	private static JdMenuSection createSection(final MenuSection currentMenuSection, final Context ctx) {
		final String sectionLabel = getStringResourceByName(currentMenuSection.getSectionKey(), ctx);
		return new JdMenuSection(sectionLabel, null, false);
	}

	/**
	 * Method to create a JdMenuBaseItems from the MenuItems
	 * 
	 * @param currentMenuItem
	 *            the MenuItem
	 * @param ctx
	 *            @{@link Context}
	 * @return a JdMenuBaseItem
	 */
	private static JdMenuBaseItem createJdMenuBaseItem(final MenuItem currentMenuItem, final Context ctx) {
		// The switch type is compared with a string resource value, while the icon type is a
		// literal; any other type becomes a selection item.
		if (currentMenuItem.getType().equals(ctx.getResources()
				.getString(R.string.jdm_show_all_jobs_toggle_button))) {
			return new JdMenuSwitchItem(getStringResourceByName(currentMenuItem.getLabel(), ctx),
					currentMenuItem.getAction(), false);

		} else if (currentMenuItem.getType().equals("open_view_icon")) {
			return new JdMenuIconItem(getStringResourceByName(currentMenuItem.getLabel(), ctx),
					currentMenuItem.getAction(), true);

		} else {
			return new JdMenuSelectionItem(getStringResourceByName(currentMenuItem.getLabel(), ctx),
					currentMenuItem.getAction(), true);
		}
	}

	/**
	 * 
	 * @return true, if current Version is Lollipop or Higher
	 */
	private static boolean isVersionLollipopHigher() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}
}
