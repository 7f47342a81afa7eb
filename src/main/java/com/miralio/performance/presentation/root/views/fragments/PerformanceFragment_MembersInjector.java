/*
 * Sets the injected fields of a PerformanceFragment. injectMembers reads the four providers once
 * each and passes the child fragment injector to the base fragment's injector. It then writes
 * factory, router and config through the static inject methods. Each static method assigns one
 * field directly, named by its InjectedFieldSignature, so those fields must stay reachable from
 * this package.
 */
package com.miralio.performance.presentation.root.views.fragments;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;
import com.miralio.performance.domain.configs.PerformanceConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PerformanceFragment_MembersInjector implements MembersInjector<PerformanceFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  // PerformanceRouter is used without an import, so it resolves from the fragment's own package.
  public final Provider<PerformanceRouter> routerProvider;

  // PerformanceConfig is the same type that PerformanceViewModel_Factory passes to the view model.
  // The fragment and the view model each receive whatever the config provider supplies.
  public final Provider<PerformanceConfig> configProvider;

  public PerformanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<PerformanceRouter> routerProvider,
      Provider<PerformanceConfig> configProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<PerformanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<PerformanceRouter> routerProvider,
      Provider<PerformanceConfig> configProvider) {
    return new PerformanceFragment_MembersInjector(childFragmentInjectorProvider, factoryProvider, routerProvider, configProvider);
  }

  @Override
  public void injectMembers(PerformanceFragment instance) {
    // The base class field is set first, then factory, router and config in that order. A provider
    // that throws leaves the fields after it unset.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectRouter(instance, routerProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.miralio.performance.presentation.root.views.fragments.PerformanceFragment.factory")
  public static void injectFactory(PerformanceFragment instance, ViewModelFactory factory) {
    // No null check; the value is stored as given.
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.performance.presentation.root.views.fragments.PerformanceFragment.router")
  public static void injectRouter(PerformanceFragment instance, PerformanceRouter router) {
    instance.router = router;
  }

  @InjectedFieldSignature("com.miralio.performance.presentation.root.views.fragments.PerformanceFragment.config")
  public static void injectConfig(PerformanceFragment instance, PerformanceConfig config) {
    // Like injectFactory and injectRouter, this stores the value as given with no null check.
    instance.config = config;
  }
}
