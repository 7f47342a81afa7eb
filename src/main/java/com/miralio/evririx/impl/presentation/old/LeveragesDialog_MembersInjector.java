/*
 * Fills the injected fields of an existing LeveragesDialog. The child fragment injector goes
 * through the view-binding base dialog's injector, while factory and config are assigned here.
 * Each injectMembers call queries all three providers once, in that order, and hands the results
 * straight to the dialog.
 */
package com.miralio.evririx.impl.presentation.old;

import com.miralio.commons.config.app.api.AppConfig;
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
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  /**
   * Its value is stored in LeveragesDialog.factory; this class does not use it itself.
   */
  public final Provider<ViewModelFactory> factoryProvider;

  public final Provider<AppConfig> configProvider;

  public LeveragesDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<AppConfig> configProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<LeveragesDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<AppConfig> configProvider) {
    return new LeveragesDialog_MembersInjector(childFragmentInjectorProvider, factoryProvider, configProvider);
  }

  @Override
  public void injectMembers(LeveragesDialog instance) {
    // Hands the child fragment injector to DaggerViewBindingDialogFragment_MembersInjector.
    // CustomLeverageDialog_MembersInjector uses DaggerBaseDialogFragment_MembersInjector for the
    // same job.
    DaggerViewBindingDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.miralio.evririx.impl.presentation.old.LeveragesDialog.factory")
  public static void injectFactory(LeveragesDialog instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  @InjectedFieldSignature("com.miralio.evririx.impl.presentation.old.LeveragesDialog.config")
  public static void injectConfig(LeveragesDialog instance, AppConfig config) {
    instance.config = config;
  }
}
