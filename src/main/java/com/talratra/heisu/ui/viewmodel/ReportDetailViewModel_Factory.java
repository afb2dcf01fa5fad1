/*
 * Builds ReportDetailViewModel instances for dependency injection: get asks the ApiService
 * provider for an instance each time and hands it to newInstance, which calls the constructor.
 */
package com.talratra.heisu.ui.viewmodel;

import com.common.net.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDetailViewModel_Factory implements Factory<ReportDetailViewModel> {
  private final Provider<ApiService> apiServiceProvider;

  public ReportDetailViewModel_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReportDetailViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * create only wraps the provider, and nothing is resolved until get is called.
   */
  public static ReportDetailViewModel_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ReportDetailViewModel_Factory(apiServiceProvider);
  }

  public static ReportDetailViewModel newInstance(ApiService apiService) {
    return new ReportDetailViewModel(apiService);
  }
}
