/*
 * Declares the dependency-injection component tree for the app. SingletonC is the root, and its
 * builder modules register ActivityRetainedC and ServiceC as children. ActivityRetainedC parents
 * ActivityC and ViewModelC, ActivityC parents FragmentC and ViewC, and FragmentC parents
 * ViewWithFragmentC. Each builder module binds a child's Builder to the matching Hilt builder
 * interface, which lets Hilt's component managers create the child through that interface alone. A
 * child component can use every binding of its ancestors, so a module must be installed at or
 * above the level of any component that needs it.
 */
package com.talratra.heisu;

import com.common.net.NetworkModule;
import com.talratra.heisu.ui.activity.me.report.ReportDetailActivity_GeneratedInjector;
import com.talratra.heisu.ui.activity.union.course.ScheduledCourseActivity_GeneratedInjector;
import com.talratra.heisu.ui.viewmodel.GroupSendViewModel_HiltModules;
import com.talratra.heisu.ui.viewmodel.ReportDetailViewModel_HiltModules;
import com.maxvision.mvvm.ext.download.DownLoadManagerModule;
import com.maxvision.mvvm.network.log.AndroidLoggingInterceptor;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class MApplication_HiltComponents {
  /**
   * The private constructor keeps the outer class from being instantiated; only its nested
   * component and module types are used.
   */
  private MApplication_HiltComponents() {
   }

   /**
    * Listing ServiceC in subcomponents makes it a child of whichever component installs this
    * module, here SingletonC; the other builder modules below follow the same pattern for their
    * own subcomponent.
    */
   @dagger.Module(
      subcomponents = ServiceC.class
   )
  abstract static interface ServiceCBuilderModule {
    @Binds
     ServiceComponentBuilder bind(ServiceC.Builder builder);}

   @dagger.Module(
      subcomponents = ActivityRetainedC.class
   )
  abstract static interface ActivityRetainedCBuilderModule {
    @Binds
     ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);}

   @dagger.Module(
      subcomponents = ActivityC.class
   )
  abstract static interface ActivityCBuilderModule {
    @Binds
     ActivityComponentBuilder bind(ActivityC.Builder builder);}

   @dagger.Module(
      subcomponents = ViewModelC.class
   )
  abstract static interface ViewModelCBuilderModule {
    @Binds
     ViewModelComponentBuilder bind(ViewModelC.Builder builder);}

   @dagger.Module(
      subcomponents = ViewC.class
   )
  abstract static interface ViewCBuilderModule {
    @Binds
     ViewComponentBuilder bind(ViewC.Builder builder);}

   @dagger.Module(
      subcomponents = FragmentC.class
   )
  abstract static interface FragmentCBuilderModule {
    @Binds
     FragmentComponentBuilder bind(FragmentC.Builder builder);}

   @dagger.Module(
      subcomponents = ViewWithFragmentC.class
   )
  abstract static interface ViewWithFragmentCBuilderModule {
    @Binds
     ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);}

   /**
    * ViewWithFragmentC installs no modules and registers no children, so every binding it serves
    * comes from FragmentC and the components above it.
    */
   @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

   /**
    * Installing ViewWithFragmentCBuilderModule here makes views created inside a fragment children
    * of that fragment's component. The entry point interfaces let Hilt read the fragment's default
    * view model factories and obtain the ViewWithFragmentC builder from this component.
    */
   @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

   @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

   /**
    * The BindsModule classes for the two view models are installed here, while their KeyModule
    * counterparts are installed in ActivityRetainedC. A view model added here needs its modules
    * placed at both levels in the same way.
    */
   @Subcomponent(
      modules = {
        GroupSendViewModel_HiltModules.BindsModule.class,
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        ReportDetailViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

   /**
    * Implementing the two activities' GeneratedInjector interfaces makes this component the one
    * that injects those activities. The FragmentC and ViewC builder modules make fragments and
    * plain views children of the activity's component.
    */
   @Subcomponent(
      modules = {
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ReportDetailActivity_GeneratedInjector, ScheduledCourseActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

   @Subcomponent(
      modules = {
        GroupSendViewModel_HiltModules.KeyModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        ReportDetailViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

   /**
    * ServiceC is a leaf directly under SingletonC, so services see only application-wide bindings.
    */
   @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

   @Component(
      modules = {
        AndroidLoggingInterceptor.class,
        ApplicationContextModule.class,
        DownLoadManagerModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MApplication_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
