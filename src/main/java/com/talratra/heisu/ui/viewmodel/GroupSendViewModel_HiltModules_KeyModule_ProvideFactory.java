/*
 * Supplies the GroupSendViewModel key string from KeyModule.provide as a Factory, sharing one
 * stateless instance through a holder class and rejecting a null result through
 * checkNotNullFromProvides.
 */
package com.talratra.heisu.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GroupSendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GroupSendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GroupSendViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class loads on the first create call, which makes creating the instance lazy and
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final GroupSendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupSendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
