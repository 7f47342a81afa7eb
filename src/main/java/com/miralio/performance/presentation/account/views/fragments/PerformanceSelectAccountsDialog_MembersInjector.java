/*
 * Fills the two injected fields of an existing PerformanceSelectAccountsDialog: a ViewModelFactory
 * and a DispatchingAndroidInjector used for child fragments. Unlike a Factory, it never creates
 * the dialog. injectMembers receives the instance and writes each field through a public static
 * helper. Each helper can also be called on its own to set one field without touching the other.
 */
package com.miralio.performance.presentation.account.views.fragments;

import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class PerformanceSelectAccountsDialog_MembersInjector implements MembersInjector<PerformanceSelectAccountsDialog> {
  /**
   * Source of the ViewModelFactory written into the dialog's factory field.
   */
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Source of the injector stored as the dialog's childFragmentInjector.
   */
  public final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public PerformanceSelectAccountsDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<PerformanceSelectAccountsDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new PerformanceSelectAccountsDialog_MembersInjector(viewModelFactoryProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(PerformanceSelectAccountsDialog instance) {
    // The factory field is written before childFragmentInjector, and each provider is queried once
    // per injection. Calling injectMembers again on the same dialog overwrites both fields with
    // newly fetched values.
    injectFactory(instance, viewModelFactoryProvider.get());
    injectChildFragmentInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * The annotation names the exact target field. Because the field is assigned directly from this
   * class, it must stay non-private in PerformanceSelectAccountsDialog.
   */
  @InjectedFieldSignature("com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog.factory")
  public static void injectFactory(PerformanceSelectAccountsDialog instance,
      ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Like injectFactory, this writes the field directly, so childFragmentInjector must stay
   * accessible from this package.
   */
  @InjectedFieldSignature("com.miralio.performance.presentation.account.views.fragments.PerformanceSelectAccountsDialog.childFragmentInjector")
  public static void injectChildFragmentInjector(PerformanceSelectAccountsDialog instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
