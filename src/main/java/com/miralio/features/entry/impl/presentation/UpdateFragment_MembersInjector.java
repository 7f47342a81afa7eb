/*
 * Fills the injectable fields of an UpdateFragment from four providers held by this
 * MembersInjector. The constructor or create stores the providers. injectMembers then calls get on
 * each one and hands the value to a setter in a fixed order: first the child fragment injector
 * through DaggerViewBindingFragment_MembersInjector, then config, appStore and zaltaRo through the
 * static inject methods of this class. Those static setters can also be called on their own to
 * assign a single field.
 */
package com.miralio.features.entry.impl.presentation;

import com.miralio.commons.appstore.api.AppStore;
import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.core.presentation.di.DaggerViewBindingFragment_MembersInjector;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // The inherited child fragment injector is set before the fields declared on UpdateFragment.
    // Each provider's get runs once per injectMembers call, so injecting the same fragment twice
    // may give it fresh or shared objects, depending on how each provider is scoped.
    DaggerViewBindingFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectConfig(instance, configProvider.get());
    injectAppStore(instance, appStoreProvider.get());
    injectZaltaRo(instance, zaltaRoProvider.get());
  }

  // Writes the field directly, so UpdateFragment.config must not be private. The annotation
  // records which field this setter fills.
  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.UpdateFragment.config")
  public static void injectConfig(UpdateFragment instance, AppConfig config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.UpdateFragment.appStore")
  public static void injectAppStore(UpdateFragment instance, AppStore appStore) {
    instance.appStore = appStore;
  }

  @InjectedFieldSignature("com.miralio.features.entry.impl.presentation.UpdateFragment.zaltaRo")
  public static void injectZaltaRo(UpdateFragment instance, ZaltaRo zaltaRo) {
    instance.zaltaRo = zaltaRo;
  }
}
