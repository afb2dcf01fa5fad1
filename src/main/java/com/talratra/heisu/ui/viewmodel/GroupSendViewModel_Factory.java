/*
 * Builds GroupSendViewModel instances for dependency injection, taking an ApiService from the
 * injected provider on each get call and passing it to the constructor.
 */
package com.talratra.heisu.ui.viewmodel;

import com.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupSendViewModel_Factory implements Factory<GroupSendViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public GroupSendViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GroupSendViewModel get() {
    // get and outside callers both go through newInstance, so the constructor call lives in one
    // place.
    return newInstance(apiServiceProvider.get());
  }

  public static GroupSendViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new GroupSendViewModel_Factory(apiServiceProvider);
  }

  public static GroupSendViewModel newInstance(ApiService apiService) {
    return new GroupSendViewModel(apiService);
  }
}
