package com.wellatec.jdservices.login.manager.callback;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Callback Provider to get current application detail from client implementation.
 */
public interface LoginManagerProvider {

  /**
   * Should show fragment.
   *
   * @param fragment Fragment to be show.
   */
  void onShowFragment(Fragment fragment);

  /**
   * Get Context from application.
   *
   * @return Context from application.
   */
  Context getContext();
}
