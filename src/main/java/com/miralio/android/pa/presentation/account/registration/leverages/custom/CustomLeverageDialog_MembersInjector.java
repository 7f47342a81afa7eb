/*
 * Fills the two dependency fields of an already constructed CustomLeverageDialog. The constructor
 * only stores the providers. Each injectMembers call then asks both providers again and writes the
 * results: the child fragment injector goes in through the base dialog's injector, and the app
 * config through injectConfig. Whether a call gets a fresh or a shared object depends on how each
 * provider is bound.
 */
package com.miralio.android.pa.presentation.account.registration.leverages.custom;

import com.miralio.android.pa.AppConfig;
import com.miralio.core.presentation.di.DaggerBaseDialogFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomLeverageDialog_MembersInjector implements MembersInjector<CustomLeverageDialog> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AppConfig> configProvider;

  public CustomLeverageDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<CustomLeverageDialog> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider) {
    return new CustomLeverageDialog_MembersInjector(childFragmentInjectorProvider, configProvider);
  }

  @Override
  public void injectMembers(CustomLeverageDialog instance) {
    // The inherited field is filled first, by delegating to the base dialog's injector, so
    // superclass members are set before this class's own field.
    DaggerBaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.account.registration.leverages.custom.CustomLeverageDialog.config")
  public static void injectConfig(CustomLeverageDialog instance, AppConfig config) {
    instance.config = config;
  }
}
