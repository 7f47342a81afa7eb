/*
 * Fills the injected fields of a CustomLeverageDialog that has already been constructed.
 * injectMembers resolves each of three providers and writes each result into the dialog. The child
 * fragment injector goes through the base dialog fragment's own injector, and config and
 * infoDialogFactory are assigned directly here. The providers are queried on every injectMembers
 * call, so injecting the same dialog twice replaces its fields with new lookups.
 */
package com.miralio.evririx.impl.presentation.old;

import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.core.presentation.di.DaggerBaseDialogFragment_MembersInjector;
import com.miralio.features.info.api.InfoDialogFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CustomLeverageDialog_MembersInjector implements MembersInjector<CustomLeverageDialog> {
  /**
   * Resolved here but written through the base dialog fragment's injector rather than by this
   * class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<InfoDialogFactory> infoDialogFactoryProvider;

  public CustomLeverageDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider,
      Provider<InfoDialogFactory> infoDialogFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.configProvider = configProvider;
    this.infoDialogFactoryProvider = infoDialogFactoryProvider;
  }

  public static MembersInjector<CustomLeverageDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider,
      Provider<InfoDialogFactory> infoDialogFactoryProvider) {
    return new CustomLeverageDialog_MembersInjector(childFragmentInjectorProvider, configProvider, infoDialogFactoryProvider);
  }

  @Override
  public void injectMembers(CustomLeverageDialog instance) {
    // The child fragment injector is set first, before the dialog's own fields.
    DaggerBaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectConfig(instance, configProvider.get());
    injectInfoDialogFactory(instance, infoDialogFactoryProvider.get());
  }

  @InjectedFieldSignature("com.miralio.evririx.impl.presentation.old.CustomLeverageDialog.config")
  public static void injectConfig(CustomLeverageDialog instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.evririx.impl.presentation.old.CustomLeverageDialog.infoDialogFactory")
  public static void injectInfoDialogFactory(CustomLeverageDialog instance,
      InfoDialogFactory infoDialogFactory) {
    instance.infoDialogFactory = infoDialogFactory;
  }
}
