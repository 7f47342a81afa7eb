/*
 * Fills five fields of a PerformanceFragment that already exists: the inherited child fragment
 * injector, then the view model factory, router, config and tab controller. injectMembers reads
 * each Provider once, in that order, and hands the value to a static setter that writes the field
 * directly. The tab controller has the concrete type built by
 * PerformanceTabControllerImpl_Factory, which is marked ProfileScope. A component holding that
 * scope can therefore give several fragments one controller, while the other fields follow their
 * own bindings.
 */
package com.miralio.features.performance.impl.presentation.root.views.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.features.performance.impl.domain.configs.PerformanceConfig;
import com.miralio.features.performance.impl.presentation.root.viewmodels.PerformanceTabControllerImpl;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PerformanceFragment_MembersInjector implements MembersInjector<PerformanceFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<PerformanceRouter> routerProvider;

  public final Provider<PerformanceConfig> configProvider;

  /**
   * Requests the concrete class PerformanceTabControllerImpl, which is the type
   * PerformanceTabControllerImpl_Factory produces.
   */
  public final Provider<PerformanceTabControllerImpl> performanceTabControllerImplProvider;

  public PerformanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<PerformanceRouter> routerProvider,
      Provider<PerformanceConfig> configProvider,
      Provider<PerformanceTabControllerImpl> performanceTabControllerImplProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.performanceTabControllerImplProvider = performanceTabControllerImplProvider;
  }

  public static MembersInjector<PerformanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<PerformanceRouter> routerProvider,
      Provider<PerformanceConfig> configProvider,
      Provider<PerformanceTabControllerImpl> performanceTabControllerImplProvider) {
    return new PerformanceFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider, configProvider, performanceTabControllerImplProvider);
  }

  @Override
  public void injectMembers(PerformanceFragment instance) {
    // Sets the superclass field first, through the same view-binding fragment injector that
    // PerformanceDividendsFragment_MembersInjector uses.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfig(instance, configProvider.get());
    // The tab controller is the last field written, so fragment code that reads it must run after
    // injectMembers returns.
    injectPerformanceTabControllerImpl(instance, performanceTabControllerImplProvider.get());
  }

  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment.factory")
  public static void injectFactory(PerformanceFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * The field is typed PerformanceRouter, so which implementation arrives depends on the binding
   * behind routerProvider.
   */
  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment.router")
  public static void injectRouter(PerformanceFragment instance, PerformanceRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment.config")
  public static void injectConfig(PerformanceFragment instance, PerformanceConfig config) {
    instance.config = config;
  }

  /**
   * Writes the field without checks. This setter can place a specific controller into a fragment
   * without running the full injectMembers.
   */
  @InjectedFieldSignature("com.miralio.features.performance.impl.presentation.root.views.fragments.PerformanceFragment.performanceTabControllerImpl")
  public static void injectPerformanceTabControllerImpl(PerformanceFragment instance,
      PerformanceTabControllerImpl performanceTabControllerImpl) {
    instance.performanceTabControllerImpl = performanceTabControllerImpl;
  }
}
