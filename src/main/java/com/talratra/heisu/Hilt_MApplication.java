/*
 * Base application that creates the singleton dependency component through
 * ApplicationComponentManager. It injects the MApplication subclass at the start of onCreate,
 * before BaseApplication.onCreate runs. The injected flag limits injection to one run even if
 * hiltInternalInject is called again.
 */
package com.talratra.heisu;

import androidx.annotation.CallSuper;

import com.common.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.HiltAndroidApp annotated class.
 */
public abstract class Hilt_MApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  /**
   * The supplier builds DaggerMApplication_HiltComponents_SingletonC with this application as its
   * context module when the manager first asks for the component.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate so injected fields are already set when
    // BaseApplication.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MApplication_GeneratedInjector) generatedComponent()).injectMApplication(UnsafeCasts.<MApplication>unsafeCast(this));
    }
  }
}
