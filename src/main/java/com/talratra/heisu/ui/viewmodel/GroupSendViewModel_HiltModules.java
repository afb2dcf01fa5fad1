/*
 * Registers GroupSendViewModel for Hilt view-model lookup through two modules: BindsModule binds
 * the instance into a string-keyed ViewModel map, and KeyModule adds the same class-name string to
 * the key set, so the two strings must stay identical.
 */
package com.talratra.heisu.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GroupSendViewModel_HiltModules {
  private GroupSendViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talratra.heisu.ui.viewmodel.GroupSendViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(GroupSendViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.talratra.heisu.ui.viewmodel.GroupSendViewModel";
    }
  }
}
