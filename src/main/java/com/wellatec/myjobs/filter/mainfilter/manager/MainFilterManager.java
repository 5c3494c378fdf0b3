/*
 * Drives the main filter screen through the default EventBus. initialize() builds five selection
 * filters (client, machine, job type, operator, task) and adds them to the provider. Bus events
 * are answered by calling the provider and passing the shared data observer, whose callbacks lead
 * back to onUpdateFilters, onUpdateSelectedFilterItems and onError, which in turn post events. A
 * fetch event leads to provider.fetchFilters, then onUpdateFilters, which caches the SelectionBase
 * list and posts the converted items. A later element-selected event indexes into that cache by
 * position, so a fetch must have delivered data before a selection is handled. Provider failures
 * are reported as ErrorEvent; only a failing provider initialize is rethrown.
 */
package com.wellatec.myjobs.filter.mainfilter.manager;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.wellatec.components.featuretoggle.FeatureToggleHandler;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.analytics.AnalyticsHelper;
import com.wellatec.myjobs.analytics.AnalyticsLogInformation;
import com.wellatec.myjobs.common.events.common.ErrorEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFilterApplyFilterEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFilterElementSelectedEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFilterFetchSelectedFilterItemsEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFilterHandleTaskFilterEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFilterRemoveAllFiltersEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFilterResetSelectedDataEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFilterUpdateFiltersEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFilterUpdateSelectedFilterItemsEvent;
import com.wellatec.myjobs.common.events.selection.mainfilter.MainFiltersFetchFilterEvent;
import com.wellatec.myjobs.common.exceptions.filter.MainFilterProviderSessionManagerNoCurrentUserException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerInitializeException;
import com.wellatec.myjobs.common.exceptions.manager.ManagerUnInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.ProviderBaseException;
import com.wellatec.myjobs.common.exceptions.provider.dataprovider.DataProviderInitializeException;
import com.wellatec.myjobs.common.exceptions.provider.selection.SelectionProviderInitializeException;
import com.wellatec.myjobs.common.manager.ManagerBase;
import com.wellatec.myjobs.common.uimodel.UiItemBase;
import com.wellatec.myjobs.common.util.FragmentUtil;
import com.wellatec.myjobs.common.util.MainSelectionUtil;
import com.wellatec.myjobs.filter.mainfilter.provider.MainFilterProvider;
import com.wellatec.myjobs.filter.subfilter.ui.FilterSelectionListFragment;
import com.wellatec.myjobs.library.list.selection.SelectionListBaseItem;
import com.wellatec.myjobs.library.provider.DataProvider;
import com.wellatec.myjobs.library.provider.DataProviderImplementations;
import com.wellatec.myjobs.library.provider.selectionbase.SelectionBase;
import com.wellatec.myjobs.library.provider.selectionbase.SelectionClient;
import com.wellatec.myjobs.library.provider.selectionbase.SelectionJobType;
import com.wellatec.myjobs.library.provider.selectionbase.SelectionMachine;
import com.wellatec.myjobs.library.provider.selectionbase.SelectionOperator;
import com.wellatec.myjobs.library.provider.selectionbase.SelectionTask;
import com.wellatec.myjobs.library.uimodel.DoubleTextContentItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * MainFilterManager.java<br> This class represents the manager of the main
 * filter.
 */
public class MainFilterManager extends ManagerBase<DoubleTextContentItem> {

  private static final Logger LOG = LoggerFactory.getLogger("MY_J");

  private MainFilterProvider mMainFilterProvider = null;
  private Context mContext = null;
  private MainFilterManagerDataObserver mMainFilterManagerDataObserver = null;
  /**
   * Holds the last filter list received in onUpdateFilters, cleared and refilled on each update.
   * Click positions from MainFilterElementSelectedEvent are used as indices into it.
   */
  private List<SelectionBase> mSelectionBaseList = new ArrayList<>();
  private Fragment mParentFragmentOfMainFilter = null;
  /**
   * Holds the task filter so that a task event can remove and re-add the same instance. It stays
   * null until initialize() or a task event assigns it.
   */
  private SelectionTask mSelectionTask;
  private FeatureToggleHandler mFeatureToggleHandler;

  /**
   * Constructor.
   *
   * @param parentFragment The parent fragment of the main filter.
   * @param context        The context of the main filter.
   */
  public MainFilterManager(Fragment parentFragment, Context context) {
    mContext = context;
    // The provider instance comes from ClassManager for the MainFilterProvider interface. All
    // filters and fetches in this class go through it.
    mMainFilterProvider = ClassManager
        .createInstanceForInterface(MainFilterProvider.class, context);
    mParentFragmentOfMainFilter = parentFragment;
    // The observer keeps a reference back to this manager and forwards each provider callback to
    // it.
    mMainFilterManagerDataObserver = new MainFilterManagerDataObserver(this);
  }

  @Override
  public void initialize() throws ManagerInitializeException {
    try {
      // A failure here is wrapped in ManagerInitializeException and aborts initialize before any
      // filter is added.
      mMainFilterProvider.initialize();
    } catch (SelectionProviderInitializeException e) {
      LOG.error(e.getMessage());
      throw new ManagerInitializeException("Initialization of the MainFilterManager failed", e);
    }

    // Filters are added in this order: client, machine, job type, operator, then task. A filter
    // whose own initialize fails is still added, and its error is only posted through onError.
    initializeClientDataProvider(mMainFilterProvider);
    initializeMachineDataProvider(mMainFilterProvider);
    initializeJobTypeDataProvider(mMainFilterProvider);
    initializeOperatorDataProvider(mMainFilterProvider);
    mFeatureToggleHandler = ClassManager
            .createInstanceIfNeededForInterface(FeatureToggleHandler.class, mContext);
    mSelectionTask = initializeTaskDataProvider(mMainFilterProvider);

    // Unlike the provider initialize above, a failure here is reported through onError as an
    // ErrorEvent, and initialize returns normally.
    try {
      mMainFilterProvider.initializeFilterBaseData();
    } catch (SelectionProviderInitializeException e) {
      LOG.error("Initialization of MainFilterProvider failed");
      onError(e);
    }
  }

  @Override
  public void unInitialize() throws ManagerUnInitializeException {
    // Only logs; the provider, the filters and the cached list are left as they are.
    LOG.trace("Manager should be uninitialized");
  }

  @Override
  public void onError(ProviderBaseException providerBaseException) {
    // Also reached from the data observer and from each filter's initialize failure. Every error
    // ends up as an ErrorEvent on the default bus.
    LOG.error("onError() was called with Exception " + providerBaseException.getMessage());
    ErrorEvent errorEvent;
    errorEvent = new ErrorEvent(providerBaseException);
    EventBus.getDefault().post(errorEvent);
  }

  @Override
  public void onUpdateListData(List<DoubleTextContentItem> listData) {
    /**
     * Not implemented but needs to be implemented because it is defined by the
     * listener interface.
     */
  }

  @Override
  public void onUpdateSingleData(UiItemBase itemData) {
    /**
     * Not implemented but needs to be implemented because it is defined by the
     * listener interface.
     */
  }

  @Override
  public void saveData(DoubleTextContentItem doubleTextContentItem) {
    /**
     * Not implemented but needs to be implemented because it is defined by the
     * listener interface.
     */
  }

  /**
   * Passes the provider's list through unchanged inside a
   * MainFilterUpdateSelectedFilterItemsEvent.
   */
  public void onUpdateSelectedFilterItems(List<SelectionListBaseItem> selectedClientNamesList) {
    MainFilterUpdateSelectedFilterItemsEvent mainFilterUpdateSelectedFilterItemsEvent =
        new MainFilterUpdateSelectedFilterItemsEvent(selectedClientNamesList);
    EventBus.getDefault().post(mainFilterUpdateSelectedFilterItemsEvent);
  }

  public void onUpdateFilters(List<SelectionBase> selection) {
    // The list is copied into the cache before the event is posted, so a click on the new list
    // indexes into current data. A null selection fails at addAll.
    mSelectionBaseList.clear();
    mSelectionBaseList.addAll(selection);
    List<DoubleTextContentItem> doubleTextContentItemList =
        MainSelectionUtil.convertSelectionProviderData(selection, mContext);
    MainFilterUpdateFiltersEvent mainFilterUpdateFiltersEvent =
        new MainFilterUpdateFiltersEvent(doubleTextContentItemList);
    EventBus.getDefault().post(mainFilterUpdateFiltersEvent);
  }

  /**
   * This method applies the filter. A missing logged in user is passed to
   * onError().
   *
   * @param mainFilterApplyFilterEvent The event for applying the current
   *     filter.
   */
  @Subscribe
  public void onMessageEvent(
      MainFilterApplyFilterEvent mainFilterApplyFilterEvent) {
    try {
      // The analytics event is logged only when applyFilter returns normally. The missing-user
      // exception skips it and goes to onError.
      mMainFilterProvider.applyFilter();
      AnalyticsHelper analyticsHelper = ClassManager
          .createInstanceIfNeededForInterface(AnalyticsHelper.class);
      analyticsHelper.logEventWithName("filter_panel_filter_applied");
    } catch (MainFilterProviderSessionManagerNoCurrentUserException e) {
      onError(e);
    }
  }

  /**
   * This method will be subscribed by the event bus and fetches the user
   * selected filter items.
   *
   * @param mainFilterFetchSelectedFilterItemsEvent The event for fetching the
   *     currently selected filter items.
   */
  @Subscribe
  public void onMessageEvent(
      MainFilterFetchSelectedFilterItemsEvent mainFilterFetchSelectedFilterItemsEvent) {
    // The provider receives the shared observer, whose onUpdateSelectedFilterItems forwards here
    // and posts the update event.
    mMainFilterProvider.fetchSelectedFilterItems(mMainFilterManagerDataObserver);
  }

  /**
   * This method removes all filters.
   */
  @Subscribe
  public void onMessageEvent(
      MainFilterRemoveAllFiltersEvent mainFilterRemoveAllFiltersEvent) {
    // No observer is passed, so this handler itself posts no follow-up event.
    mMainFilterProvider.removeAllFilters();
  }

  /**
   * This method will be subscribed by the event bus and reset the data in the
   * data provider. A missing logged in user is passed to onError().
   *
   * @param mainFilterResetSelectedDataEvent The event for resetting the data.
   */
  @Subscribe
  public void onMessageEvent(
      MainFilterResetSelectedDataEvent mainFilterResetSelectedDataEvent) {
    try {
      // Analytics are logged before the reset, so the clear click is recorded even if the reset
      // then throws the missing-user exception.
      AnalyticsLogInformation analyticsLogInformation =
          new AnalyticsLogInformation("event_source_view", "filter");

      AnalyticsHelper analyticsHelper = ClassManager
          .createInstanceIfNeededForInterface(AnalyticsHelper.class, mContext);
      analyticsHelper.logEventWithNameAndLogInformation(
          "filter_panel_clear_clicked", analyticsLogInformation);
      mMainFilterProvider.resetSelectedData(mMainFilterManagerDataObserver);
    } catch (MainFilterProviderSessionManagerNoCurrentUserException e) {
      onError(e);
    }
  }

  /**
   * This method will be subscribed by the event bus and will trigger the
   * search for user selected main filter elements.
   *
   * @param mainFiltersFetchFilterEvent The event for fetching the user
   *     selected filters.
   */
  @Subscribe
  public void onMessageEvent(MainFiltersFetchFilterEvent mainFiltersFetchFilterEvent) {
    // The answer arrives through the observer's onUpdateFilters, which refills the cache and posts
    // MainFilterUpdateFiltersEvent for the list adapter.
    mMainFilterProvider.fetchFilters(mMainFilterManagerDataObserver);
  }

  /**
   * This method will be subscribed by the event bus and will set the selected
   * main filter element in the data provider.
   *
   * @param mainFilterElementSelectedEvent The event for setting the selection
   *     for a filter element.
   */
  @Subscribe
  public void onMessageEvent(MainFilterElementSelectedEvent mainFilterElementSelectedEvent) {
    // The clicked position must lie within the cache. For example, with an empty cache (no
    // onUpdateFilters yet), get(0) throws IndexOutOfBoundsException while this log line is being
    // built.
    LOG.info("\n"
        + "USER ACTION \n"
        + "Item at position " + mainFilterElementSelectedEvent.getPositionOfClickedElement()
        + " was selected which is "
        + mContext
        .getString(
            mSelectionBaseList.get(mainFilterElementSelectedEvent.getPositionOfClickedElement())
                .getNameResource()) + ".");

    FilterSelectionListFragment filterSelectionListFragment = new FilterSelectionListFragment();
    // The same SelectionBase is given both as the selection base and as the filter base of the
    // child list.
    filterSelectionListFragment
        .setSelectionBase(mSelectionBaseList.get(mainFilterElementSelectedEvent
            .getPositionOfClickedElement()));
    filterSelectionListFragment
        .setFilterBase(mSelectionBaseList.get(mainFilterElementSelectedEvent
            .getPositionOfClickedElement()));
    // The sub-filter list allows more than one item to be chosen.
    filterSelectionListFragment.setMultiSelection(true);

    // Shows the sub-filter list as a child fragment of the fragment passed to the constructor.
    FragmentUtil.replaceChildFragmentBase(filterSelectionListFragment,
        mParentFragmentOfMainFilter);
  }

  /**
   * This method handles the selected task elements.
   *
   * @param mainFilterHandleTaskFilterEvent The event for handling the task.
   */
  @Subscribe
  public void onMessageEvent(MainFilterHandleTaskFilterEvent mainFilterHandleTaskFilterEvent) {
    // After a normal initialize() this field is non-null, so the first branch only runs if a task
    // event comes before initialize. Otherwise the existing task filter is removed and added
    // again.
    if (mSelectionTask == null) {
      mSelectionTask = initializeTaskDataProvider(mMainFilterProvider);
    } else {
      mMainFilterProvider.removeFilter(mSelectionTask);
      mMainFilterProvider.addFilter(mSelectionTask);
    }

    // Refetches in both branches so the observer posts the list with the task filter in its new
    // state.
    mMainFilterProvider.fetchFilters(mMainFilterManagerDataObserver);
  }

  /**
   * Each helper uses the same pattern: it creates a DataProvider through ClassManager keyed by the
   * ordinal of a DataProviderImplementations entry, wraps it in its selection type, initializes
   * it, and adds it to the provider even if initialize failed.
   */
  private void initializeOperatorDataProvider(MainFilterProvider mainFilterProvider) {
    DataProvider operatorDataProvider = ClassManager
        .createInstanceForInterface(DataProviderImplementations.OPERATOR.ordinal(),
            DataProvider.class, mContext);
    SelectionOperator selectionOperator = new SelectionOperator(operatorDataProvider);
    try {
      selectionOperator.initialize();
    } catch (DataProviderInitializeException e) {
      onError(e);
    }
    mainFilterProvider.addFilter(selectionOperator);
  }

  /**
   * Same pattern, keyed by JOB_TYPE.
   */
  private void initializeJobTypeDataProvider(MainFilterProvider mainFilterProvider) {
    DataProvider jobTypeDataProvider = ClassManager
        .createInstanceForInterface(DataProviderImplementations.JOB_TYPE.ordinal(),
            DataProvider.class, mContext);
    SelectionJobType selectionJobType = new SelectionJobType(jobTypeDataProvider);
    try {
      selectionJobType.initialize();
    } catch (DataProviderInitializeException e) {
      onError(e);
    }
    mainFilterProvider.addFilter(selectionJobType);
  }

  /**
   * Same pattern, keyed by MACHINE.
   */
  private void initializeMachineDataProvider(MainFilterProvider mainFilterProvider) {
    DataProvider machineDataProvider = ClassManager
        .createInstanceForInterface(DataProviderImplementations.MACHINE.ordinal(),
            DataProvider.class, mContext);
    SelectionMachine selectionMachine = new SelectionMachine(machineDataProvider);
    try {
      selectionMachine.initialize();
    } catch (DataProviderInitializeException e) {
      onError(e);
    }
    mainFilterProvider.addFilter(selectionMachine);
  }

  /**
   * Same pattern, keyed by CLIENT.
   */
  private void initializeClientDataProvider(MainFilterProvider mainFilterProvider) {
    DataProvider clientDataProvider = ClassManager
        .createInstanceForInterface(DataProviderImplementations.CLIENT.ordinal(),
            DataProvider.class, mContext);
    SelectionClient selectionClient = new SelectionClient(clientDataProvider);
    try {
      selectionClient.initialize();
    } catch (DataProviderInitializeException e) {
      onError(e);
    }
    mainFilterProvider.addFilter(selectionClient);
  }

  /**
   * Same pattern, keyed by TASK. The created filter is returned so the caller can keep it in
   * mSelectionTask for later remove and re-add.
   */
  private SelectionTask initializeTaskDataProvider(MainFilterProvider mainFilterProvider) {
    DataProvider taskDataProvider = ClassManager
        .createInstanceForInterface(DataProviderImplementations.TASK.ordinal(),
            DataProvider.class, mContext);
    SelectionTask selectionTask = new SelectionTask(taskDataProvider);
    try {
      selectionTask.initialize();
    } catch (DataProviderInitializeException e) {
      onError(e);
    }
    mainFilterProvider.addFilter(selectionTask);
    return selectionTask;
  }
}
