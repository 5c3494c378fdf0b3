/*
 * Builds the debug settings screen shown from the login flow, on top of the shared
 * DebugSettingsFragment. onCreateView inflates the common debug settings layout, hides the layout
 * guarded by mIsMltLayoutVisible, and asks the debug settings provider for the current
 * environment, log level and user, with this fragment as the callback target. Organization and job
 * show a placeholder, and the fragment registers itself with MainActivity. setupStrategy binds
 * each debug item name to the handler that runs when that item is clicked, and some of those
 * handlers open their screen in the login toolbar container.
 */
package com.wellatec.components.menu.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.util.Supplier;
import androidx.fragment.app.Fragment;

import com.wellatec.components.menu.MenuConstants;
import com.wellatec.myjobs.MainActivity;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.menu.MenuDebugSettingsViews;
import com.wellatec.myjobs.menu.strategy.DebugSettingsAppCrashItemClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsItemClickBaseStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsJobItemClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsLoginEnvironmentItemClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsLoginLogLevelItemClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsOrganizationItemClickStrategy;
import com.wellatec.myjobs.menu.strategy.DebugSettingsUserItemClickStrategy;
import com.wellatec.myjobs.menu.ui.DebugSettingsFragment;
import com.wellatec.myjobs.menu.ui.LogPathFragment;
import com.wellatec.myjobs.menu.ui.TokenInjectionFragment;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DebugSettingsLoginFragment extends DebugSettingsFragment {

	/**
	 * CLASS_TAG can be read here although it is declared below, because it is a compile-time
	 * constant referenced by class name and its value is inlined. The logger name is "MY_J", the
	 * platform file separator and the tag.
	 */
	private static final Logger LOG = LoggerFactory.getLogger("MY_J"
			+ File.separator + DebugSettingsLoginFragment.CLASS_TAG);

	private static final String CLASS_TAG = "DebugSettingsLoginF";

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This is assigned after super.onCreate, so it overrides whatever the base class set
		// during its own onCreate.
		mIsMltLayoutVisible = false;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
		LOG.trace("onCreateView() was called");
		View view = inflater.inflate(R.layout.fragment_menu_debug_settings, container, false);
		setupViewItems(view);
		styleToolbar(view);

		mSwitch.setChecked(MenuConstants.IS_DEBUG_MODE_ENABLED);

		// Each fetch passes this fragment as the listener, so the current environment, log level
		// and user id are displayed when the provider calls back.
		mDebugSettingsProvider.fetchCurrentEnvironment(this);
		mDebugSettingsProvider.fetchCurrentLogLevel(this);
		mDebugSettingsProvider.fetchCurrentUserId(this);

		// Organization and job are not fetched in the login flow, so they are set to "---".
		mCurrentOrgValue.setText("---");
		mCurrentJobValue.setText("---");

		mMltLayout.setVisibility(View.GONE);

		// Register this fragment as the current fragment of the MainActivity
		MainActivity mainActivity = (MainActivity) getActivity();
		// The cast requires the host to be MainActivity; any other activity makes it throw
		// ClassCastException.
		mainActivity.setCurrentFragment(this);

		return view;
	}

	/**
	 * Maps each debug item name to its click handler. A repeated name would replace the earlier
	 * entry. The screens that an item opens replace this one in the login toolbar container.
	 */
	@Override
	protected void setupStrategy() {
		mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.ENVIRONMENT.getDebugSettingsName(),
				new DebugSettingsLoginEnvironmentItemClickStrategy());
		mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.LOG_LEVEL.getDebugSettingsName(),
				new DebugSettingsLoginLogLevelItemClickStrategy());
		mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.LOG_PATH.getDebugSettingsName(),
				inLoginContainer(LogPathFragment::new));
		mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.SCOPE.getDebugSettingsName(),
				inLoginContainer(ScopeBaseFragment::new));
		mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.USER.getDebugSettingsName(),
				new DebugSettingsUserItemClickStrategy());
		mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.ORGANIZATION.getDebugSettingsName(),
				new DebugSettingsOrganizationItemClickStrategy());
		mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.JOB.getDebugSettingsName(),
				new DebugSettingsJobItemClickStrategy());
		mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.TOKEN_INJECTION.getDebugSettingsName(),
				inLoginContainer(TokenInjectionFragment::new));
		mDebugSettingsItemClickStrategy.put(MenuDebugSettingsViews.CRASH.getDebugSettingsName(),
				new DebugSettingsAppCrashItemClickStrategy());
	}

	/** A click handler that opens the screen in the login toolbar container, in place of this one. */
	private static DebugSettingsItemClickBaseStrategy inLoginContainer(Supplier<Fragment> screen) {
		// screen.get() builds a new fragment on each click. It is placed relative to the parent
		// fragment of the clicked debug settings fragment, the one passed in as parent.
		return parent -> FragmentUtil.replaceChildFragmentInLoginOrgSelectionToolbarContainer(
				screen.get(), parent.getParentFragment());
	}
}
