/*
 * Injects a LeveragesDialog after the framework has created it. injectMembers resolves four
 * providers and assigns the child fragment injector through the dialog fragment base class's
 * injector. It then sets the navigator, view model factory and app configuration fields through
 * static setters that write the dialog's fields directly. Because the setters are static and
 * public, any one of them can be called alone to replace a single field without resolving the
 * other providers.
 */
package com.miralio.android.pa.presentation.account.registration.leverages;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.di.DaggerViewBindingDialogFragment_MembersInjector;
import com.miralio.core.presentation.mvvm.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LeveragesDialog_MembersInjector implements MembersInjector<LeveragesDialog> {
  /**
   * Passed to the base-class injector rather than kept on a LeveragesDialog field.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<ViewModelFactory> factoryProvider;

  /**
   * Supplies the AppConfig written to the dialog's config field on each injection.
   */
  public final Provider<AppConfig> configProvider;

  public LeveragesDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<AppConfig> configProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<LeveragesDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<Navigator> navigatorProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<AppConfig> configProvider) {
    return new LeveragesDialog_MembersInjector(childFragmentInjectorProvider, navigatorProvider, factoryProvider, configProvider);
  }

  @Override
  public void injectMembers(LeveragesDialog instance) {
    // Runs in a fixed order: base class first, then navigator, factory and config. Each provider
    // is queried once per call, so a provider that throws leaves every field after it unset. A
    // second injection of the same dialog overwrites all four.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectConfig(instance, configProvider.get());
  }

  /**
   * Direct field write from this package, so the field must stay non-private and keep the name
   * given in the annotation.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.leverages.LeveragesDialog.navigator")
  public static void injectNavigator(LeveragesDialog instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.leverages.LeveragesDialog.factory")
  public static void injectFactory(LeveragesDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Like the other setters, stores the value with no null check, so a null config from the
   * provider is kept on the dialog.
   */
  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.leverages.LeveragesDialog.config")
  public static void injectConfig(LeveragesDialog instance, AppConfig config) {
    instance.config = config;
  }
}
