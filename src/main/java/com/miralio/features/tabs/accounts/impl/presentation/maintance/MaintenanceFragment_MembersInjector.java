/*
 * Fills a MaintenanceFragment's two injected fields. injectMembers takes one value from each
 * stored provider and gives the child fragment injector to the shared base-class injector first.
 * It then gives the ViewModelFactory to the fragment's own factory field.
 */
package com.miralio.features.tabs.accounts.impl.presentation.maintance;

import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MaintenanceFragment_MembersInjector implements MembersInjector<MaintenanceFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Stores the providers only, and nothing is fetched until injectMembers runs.
   */
  public MaintenanceFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MaintenanceFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MaintenanceFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
  }

  /**
   * Each call fetches fresh provider values, so injecting the same fragment twice overwrites both
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(MaintenanceFragment instance) {
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller can set the factory field alone without touching the base-class field.
   */
  @InjectedFieldSignature("com.miralio.features.tabs.accounts.impl.presentation.maintance.MaintenanceFragment.factory")
  public static void injectFactory(MaintenanceFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
