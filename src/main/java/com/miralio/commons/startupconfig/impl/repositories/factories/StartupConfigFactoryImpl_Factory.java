/*
 * Builds StartupConfigFactoryImpl objects for Dagger from a ZaltaRo provider and a
 * DebugUrlsProvider provider. create() stores both providers in a new factory object. get()
 * resolves them and passes the values to newInstance, which calls the constructor, so each get()
 * yields a new object.
 */
package com.miralio.commons.startupconfig.impl.repositories.factories;

import com.miralio.commons.appvariants.api.ZaltaRo;
import com.miralio.commons.startupconfig.impl.repositories.factories.providers.DebugUrlsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StartupConfigFactoryImpl_Factory implements Factory<StartupConfigFactoryImpl> {
  public final Provider<ZaltaRo> zaltaRoProvider;

  public final Provider<DebugUrlsProvider> debugUrlsProvider;

  public StartupConfigFactoryImpl_Factory(Provider<ZaltaRo> zaltaRoProvider,
      Provider<DebugUrlsProvider> debugUrlsProvider) {
    this.zaltaRoProvider = zaltaRoProvider;
    this.debugUrlsProvider = debugUrlsProvider;
  }

  // ZaltaRo is resolved before the debug URLs provider, and both are fetched again on every call;
  // if either provider throws, nothing is built.
  @Override
  public StartupConfigFactoryImpl get() {
    return newInstance(zaltaRoProvider.get(), debugUrlsProvider.get());
  }

  public static StartupConfigFactoryImpl_Factory create(
      Provider<ZaltaRo> zaltaRoProvider, Provider<DebugUrlsProvider> debugUrlsProvider) {
    return new StartupConfigFactoryImpl_Factory(zaltaRoProvider, debugUrlsProvider);
  }

  // The argument order here must match StartupConfigFactoryImpl's constructor, and get() relies on
  // that order when it calls this method.
  public static StartupConfigFactoryImpl newInstance(ZaltaRo zaltaRo,
      DebugUrlsProvider debugUrlsProvider) {
    return new StartupConfigFactoryImpl(zaltaRo, debugUrlsProvider);
  }
}
