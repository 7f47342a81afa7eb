/*
 * Builds StartupConfigRepositoryImpl objects for Dagger from five providers: the config factory,
 * the default lists factory, the client, the response lists factory and the sorter. create() wraps
 * the providers in a new factory object. get() pulls one value from each provider and hands them
 * to newInstance, which calls the repository constructor directly. Nothing is cached, so each
 * get() call builds a fresh repository.
 */
package com.miralio.commons.startupconfig.impl.repositories;

import com.miralio.commons.startupconfig.impl.repositories.client.StartupConfigClient;
import com.miralio.commons.startupconfig.impl.repositories.factories.DefaultStartupConfigListsFactory;
import com.miralio.commons.startupconfig.impl.repositories.factories.ResponseStartupConfigListsFactory;
import com.miralio.commons.startupconfig.impl.repositories.factories.StartupConfigFactory;
import com.miralio.commons.startupconfig.impl.repositories.sorter.StartupConfigSorter;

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
public final class StartupConfigRepositoryImpl_Factory implements Factory<StartupConfigRepositoryImpl> {
  // Providers are stored rather than resolved here, so no dependency is fetched until get() runs;
  // each field is then read once per get() call.
  public final Provider<StartupConfigFactory> startupConfigFactoryProvider;

  public final Provider<DefaultStartupConfigListsFactory> defaultListsFactoryProvider;

  public final Provider<StartupConfigClient> clientProvider;

  public final Provider<ResponseStartupConfigListsFactory> responseListsFactoryProvider;

  public final Provider<StartupConfigSorter> sorterProvider;

  public StartupConfigRepositoryImpl_Factory(
      Provider<StartupConfigFactory> startupConfigFactoryProvider,
      Provider<DefaultStartupConfigListsFactory> defaultListsFactoryProvider,
      Provider<StartupConfigClient> clientProvider,
      Provider<ResponseStartupConfigListsFactory> responseListsFactoryProvider,
      Provider<StartupConfigSorter> sorterProvider) {
    this.startupConfigFactoryProvider = startupConfigFactoryProvider;
    this.defaultListsFactoryProvider = defaultListsFactoryProvider;
    this.clientProvider = clientProvider;
    this.responseListsFactoryProvider = responseListsFactoryProvider;
    this.sorterProvider = sorterProvider;
  }

  // Resolves the five providers in the constructor's parameter order; if any provider throws, no
  // repository is built and the exception reaches the caller.
  @Override
  public StartupConfigRepositoryImpl get() {
    return newInstance(startupConfigFactoryProvider.get(), defaultListsFactoryProvider.get(), clientProvider.get(), responseListsFactoryProvider.get(), sorterProvider.get());
  }

  // Each call returns a new factory object bound to the given providers; there is no shared holder
  // instance as in the dependency-free factories.
  public static StartupConfigRepositoryImpl_Factory create(
      Provider<StartupConfigFactory> startupConfigFactoryProvider,
      Provider<DefaultStartupConfigListsFactory> defaultListsFactoryProvider,
      Provider<StartupConfigClient> clientProvider,
      Provider<ResponseStartupConfigListsFactory> responseListsFactoryProvider,
      Provider<StartupConfigSorter> sorterProvider) {
    return new StartupConfigRepositoryImpl_Factory(startupConfigFactoryProvider, defaultListsFactoryProvider, clientProvider, responseListsFactoryProvider, sorterProvider);
  }

  // Lets callers that already hold the dependencies build a repository without providers. The
  // arguments pass straight to the constructor in the same order, so any change to that
  // constructor's signature must be mirrored here and in get().
  public static StartupConfigRepositoryImpl newInstance(
      StartupConfigFactory startupConfigFactory,
      DefaultStartupConfigListsFactory defaultListsFactory, StartupConfigClient client,
      ResponseStartupConfigListsFactory responseListsFactory, StartupConfigSorter sorter) {
    return new StartupConfigRepositoryImpl(startupConfigFactory, defaultListsFactory, client, responseListsFactory, sorter);
  }
}
