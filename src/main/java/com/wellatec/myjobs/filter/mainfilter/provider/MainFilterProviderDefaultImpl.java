/*
 * Connects the main filter to a selection session manager. initialize() obtains the manager from
 * ClassManager using the stored context and initializes it, and marks the provider initialized
 * only if that succeeds. applyFilter() collects the selected items of all registered filters
 * through getSelectedFilterItems() and passes them to the manager. A missing session user is
 * rethrown as the filter's own checked exception. initialize() must run before applyFilter(),
 * because the manager field stays null until then.
 */
package com.wellatec.myjobs.filter.mainfilter.provider;

import android.content.Context;

import com.wellatec.components.orgselection.api.exceptions.session.SessionManagerNoCurrentUserException;
import com.wellatec.jdservices.injection.ClassManager;
import com.wellatec.myjobs.common.exceptions.filter.MainFilterProviderSessionManagerNoCurrentUserException;
import com.wellatec.myjobs.common.exceptions.provider.selection.SelectionProviderInitializeException;
import com.wellatec.myjobs.common.session.selection.SelectionSessionManager;
import com.wellatec.myjobs.common.session.selection.exception.SelectionSessionManagerInitializeException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MainFilterProviderDefaultImpl extends MainFilterProvider
{
  private static final Logger LOG = LoggerFactory.getLogger("MY_J");

  private Context                 mContext;
  /**
   * Set to true only after the manager's initialize() returns normally; if that throws, this stays
   * false even though mSelectionSessionManager has already been assigned.
   */
  private boolean                 mIsInitialized = false;
  private SelectionSessionManager mSelectionSessionManager;

  public MainFilterProviderDefaultImpl(final Context context)
  {
    mContext = context;
  }

  @Override
  public void initialize() throws SelectionProviderInitializeException
  {
    // Each call creates a new manager instance and replaces any earlier one.
    mSelectionSessionManager = ClassManager.createInstanceForInterface(SelectionSessionManager.class, mContext);
    try
    {
      mSelectionSessionManager.initialize();
    } catch (final SelectionSessionManagerInitializeException selectionSessionManagerInitializeException)
    {
      LOG.error(selectionSessionManagerInitializeException.getMessage());
      // Keeps the original exception as the cause, so callers only need to handle the provider's
      // exception type.
      throw new SelectionProviderInitializeException("Initialization of the MainFilterProvider failed",
                                                     selectionSessionManagerInitializeException);
    }
    mIsInitialized = true;
    LOG.trace("MainFilter has been initialized");
  }

  @Override
  public boolean isInitialized()
  {
    return mIsInitialized;
  }

  /**
   * Set the currently selected filters in the selection session manager.
   *
   * @throws MainFilterProviderSessionManagerNoCurrentUserException
   * occurs when no user exists in the user session
   */
  @Override
  public void applyFilter() throws MainFilterProviderSessionManagerNoCurrentUserException
  {
    LOG.trace("applyFilter() was called");
    try
    {
      // The list is rebuilt from every registered filter on each call; with no filters registered,
      // an empty list is passed.
      mSelectionSessionManager.setSelectionList(getSelectedFilterItems());
    } catch (SessionManagerNoCurrentUserException sessionManagerNoCurrentUserException)
    {
      handleNoCurrentUserException(sessionManagerNoCurrentUserException);
    }
    // handleNoCurrentUserException always throws, so this message is logged only when the
    // selection list was set successfully.
    LOG.info("Filter has been applied");
  }

  private void handleNoCurrentUserException(final SessionManagerNoCurrentUserException sessionManagerNoCurrentUserException)
      throws
      MainFilterProviderSessionManagerNoCurrentUserException
  {
    LOG.error("No user found in Session Manager");
    throw new MainFilterProviderSessionManagerNoCurrentUserException("No user found in Session Manager",
                                                                     sessionManagerNoCurrentUserException);
  }
}
