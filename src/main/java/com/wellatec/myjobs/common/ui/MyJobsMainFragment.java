/*
 * Hosts the main job list screen and its toolbar. The first view creation builds the
 * JobListDataProvider, adds a JobListFragment that uses it as a child, and adds a
 * ManagerHandlerFragment for a MainFilterManager. Because the instance is retained, the provider
 * survives, and later view creations only rebuild the ToolBarHandler. Between onStart and onStop,
 * the fragment and the provider are registered on the default event bus; through it this fragment
 * swaps in the add-job overview and shows the what's-new screen. The toolbar methods forward to
 * the ToolBarHandler and refresh it on the host activity.
 */
package com.wellatec.myjobs.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.R;
import com.wellatec.myjobs.addjob.initial.events.InitialAddJobCompleteEvent;
import com.wellatec.myjobs.addjob.subview.ui.AddJobOverviewFragment;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.menu.OpenWhatsNewEvent;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.session.MyJobsSessionManagerSessionAccessFailedException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.session.MyJobsSessionManager;
import com.wellatec.myjobs.common.technicalfragment.ManagerHandlerFragment;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.filter.mainfilter.manager.MainFilterManager;
import com.wellatec.myjobs.joblist.provider.JobListDataProvider;
import com.wellatec.myjobs.joblist.ui.JobListFragment;
import com.wellatec.myjobs.toolbar.ToolBarHandler;
import com.wellatec.myjobs.toolbar.ToolbarHandlerFragment;
import com.wellatec.myjobs.whatsnew.WhatsNewEvent;
import com.wellatec.myjobs.whatsnew.WhatsNewHandler;
import com.google.android.material.appbar.AppBarLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MyJobsMainFragment extends BaseFragment implements ToolbarHandlerFragment {

    private static final Logger LOG = LoggerFactory.getLogger("MY_J");

    private JobListDataProvider mJobListDataProvider;
    /**
     * Recreated in every onCreateView, so the toolbar methods below need the view to have been
     * created first.
     */
    private ToolBarHandler mToolBarHandler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance and its provider field across configuration changes, which is what
        // lets the null check in onCreateView skip rebuilding the children.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_jobs_main, container, false);

        AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.my_jobs_main_fragment_toolbar);
        Toolbar toolbar = (Toolbar) appBarLayout.findViewById(R.id.jd_toolbar_item);
        mToolBarHandler = new ToolBarHandler(toolbar);

        if (mJobListDataProvider == null) {
            JobListFragment jobListFragment = new JobListFragment();

            // The provider and JobListFragment are created once per retained instance; onDestroy
            // drops the provider reference.
            mJobListDataProvider = ClassManager.createInstanceForInterface(JobListDataProvider.class, getActivity());
            jobListFragment.setJobListDataProvider(mJobListDataProvider);
            FragmentUtil.addNewChildFragmentBase(jobListFragment, this);

            // The ManagerHandlerFragment with its MainFilterManager is added once with the
            // provider.
            FragmentUtil.addTechnicalFragment(new ManagerHandlerFragment<>(new MainFilterManager(this, getActivity())), this);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mJobListDataProvider = null;
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The isRegistered checks keep a repeated onStart from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The provider receives events only while this fragment is started, because onStop removes
        // it again.
        if (!EventBus.getDefault().isRegistered(mJobListDataProvider)) {
            EventBus.getDefault().register(mJobListDataProvider);
        }
    }

    @Override
    public void onStop() {
        // Unregistering here mirrors onStart, so events posted while the screen is stopped reach
        // neither this fragment nor the provider.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (EventBus.getDefault().isRegistered(mJobListDataProvider)) {
            EventBus.getDefault().unregister(mJobListDataProvider);
        }

        super.onStop();
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    /**
     * Runs on the main thread because it changes child fragments; the new overview gets its data
     * id from the job id in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAddJobOverview(InitialAddJobCompleteEvent initialAddJobCompleteEvent) {
        AddJobOverviewFragment addJobOverviewFragment = new AddJobOverviewFragment();
        FragmentUtil.replaceChildFragmentBase(addJobOverviewFragment, this);
        addJobOverviewFragment.setDataId(initialAddJobCompleteEvent.getJobId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(WhatsNewEvent whatsNewEvent) {
        showWhatsNewScreenIfNeeded();
    }

    /**
     * Opened on request, this path skips the version check but still depends on the feature toggle
     * in showWhatsNewScreen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(OpenWhatsNewEvent whatsNewEvent) {
        showWhatsNewScreen();
    }

    @Override
    public void setToolbarTitleResource(int titleResId) {
        LOG.debug("setToolbarTitleResource was called with title id " + titleResId);
        mToolBarHandler.setTitleResource(titleResId);
        // The cast requires the host activity to be an AppCompatActivity, as do the other toolbar
        // methods below.
        mToolBarHandler.updateToolbar((AppCompatActivity) getActivity());
    }

    @Override
    public void setMltButtonVisibility(boolean visible, Fragment sourceFragment) {
        LOG.debug("setMltButtonVisibility was called");
        mToolBarHandler.setMltButtonVisibility(visible, sourceFragment);
    }

    @Override
    public ImageView getMltImageView(Fragment sourceFragment) {
        return mToolBarHandler.getMltImageView(sourceFragment);
    }

    @Override
    public String getFragmentTag() {
        return null;
    }

    /**
     * Returning null means BaseFragment attaches no handler for this screen; the filter manager is
     * added in onCreateView instead.
     */
    @Override
    public ManagerBase<?> getManager() {
        return null;
    }

    @Override
    public void setToolbarTitleString(String title) {
        LOG.debug("setToolbarTitleString was called with title " + title);
        mToolBarHandler.setTitleString(title);
        mToolBarHandler.updateToolbar((AppCompatActivity) getActivity());
    }

    @Override
    public void showBackButton(boolean shouldShowHome) {
        LOG.debug("showBackButton was called and shouldShowHome is " + shouldShowHome);
        mToolBarHandler.showHomeButton(shouldShowHome, (AppCompatActivity) getActivity());
    }

    @Override
    public void resetActionBar() {
        LOG.debug("resetActionBar() was called");
        mToolBarHandler.resetActionBar((AppCompatActivity) getActivity());
    }

    @Override
    public void updateToolbar() {
        LOG.debug("updateToolbar() was called");
        mToolBarHandler.updateToolbar((AppCompatActivity) getActivity());
    }

    /**
     * Shows the what's-new screen once per app version. When the stored last-used version differs
     * from the hard-coded current one, it stores the current one first and then shows the screen,
     * so the next check matches. Initialize or session access failures are posted as ErrorEvent.
     */
    private void showWhatsNewScreenIfNeeded() {
        MyJobsSessionManager myJobsSessionManager = ClassManager.createInstanceIfNeededForInterface(MyJobsSessionManager.class, getActivity());

        try {
            myJobsSessionManager.initialize();
            String currentAppVersion = "3.3.3";
            String lastUsedAppVersion = myJobsSessionManager.getLastUsedAppVersion();
            if (!currentAppVersion.equals(lastUsedAppVersion)) {
                myJobsSessionManager.setLastUsedAppVersion(currentAppVersion);
                showWhatsNewScreen();
            }
        } catch (MyJobsSessionManagerInitializeException | MyJobsSessionManagerSessionAccessFailedException exception) {
            EventBus.getDefault().post(new ErrorEvent(exception));
        }
    }

    private void showWhatsNewScreen() {
        // The screen appears only when the WHATS_NEW feature is enabled; otherwise both the
        // automatic and the requested path end here without showing anything.
        FeatureToggleHandler featureToggleHandler = ClassManager.createInstanceForInterface(FeatureToggleHandler.class, getContext());
        if (featureToggleHandler.isFeatureEnabled("WHATS_NEW")) { //  check if flag is activated
            WhatsNewHandler whatsNewHandler = ClassManager.createInstanceForInterface(WhatsNewHandler.class);
            whatsNewHandler.showWhatsNewScreen(this);
        }
    }
}
