/*
 * Fills the injectable fields of an UpdateFragment from four providers. The constructor, or
 * create, stores the providers. Each injectMembers call then asks every provider for one value and
 * assigns it to the given fragment. The inherited child fragment injector is set first, through
 * the base class's injector, and then config, appStore and zaltaRo. The static inject methods each
 * write a single field and can also be called on their own with ready-made values.
 */
package com.miralio.android.pa.presentation.entry;

import com.miralio.android.pa.AppConfig;
import com.miralio.commons.appstore.api.AppStore;
import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class UpdateFragment_MembersInjector implements MembersInjector<UpdateFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public final Provider<AppConfig> configProvider;

  public final Provider<AppStore> appStoreProvider;

  public final Provider<ZaltaRo> zaltaRoProvider;

  public UpdateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider, Provider<AppStore> appStoreProvider,
      Provider<ZaltaRo> zaltaRoProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.configProvider = configProvider;
    this.appStoreProvider = appStoreProvider;
    this.zaltaRoProvider = zaltaRoProvider;
  }

  public static MembersInjector<UpdateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<AppConfig> configProvider, Provider<AppStore> appStoreProvider,
      Provider<ZaltaRo> zaltaRoProvider) {
    return new UpdateFragment_MembersInjector(childFragmentInjectorProvider, configProvider, appStoreProvider, zaltaRoProvider);
  }

  @Override
  public void injectMembers(UpdateFragment instance) {
    // The inherited field goes through the base fragment's injector because this class only has
    // setters for fields that UpdateFragment declares itself.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectConfig(instance, configProvider.get());
    injectAppStore(instance, appStoreProvider.get());
    injectZaltaRo(instance, zaltaRoProvider.get());
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.entry.UpdateFragment.config")
  public static void injectConfig(UpdateFragment instance, AppConfig config) {
    // This is a direct field write, so config must stay visible to this package, or this line
    // stops compiling. No null check is made, so whatever the provider returned is stored as is.
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.entry.UpdateFragment.appStore")
  public static void injectAppStore(UpdateFragment instance, AppStore appStore) {
    instance.appStore = appStore;
  }

  @InjectedFieldSignature("com.miralio.android.pa.presentation.entry.UpdateFragment.zaltaRo")
  public static void injectZaltaRo(UpdateFragment instance, ZaltaRo zaltaRo) {
    instance.zaltaRo = zaltaRo;
  }
}
