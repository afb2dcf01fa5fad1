package com.talratra.heisu.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportDetailViewModel_HiltModules {
  private ReportDetailViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.talratra.heisu.ui.viewmodel.ReportDetailViewModel")
    public abstract ViewModel binds(ReportDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talratra.heisu.ui.viewmodel.ReportDetailViewModel";
    }
  }
}
