/*
 * Creates LoadStartupConfigUseCase from three providers: coroutine dispatchers, the
 * StartupConfigRepository and an EntrySupportChatOpeningTracker. create keeps the providers. get
 * calls each one once and passes the three values, in that order, to newInstance, which runs the
 * constructor. Nothing is cached here, so every get call returns a new use case.
 */
package com.miralio.features.entry.impl.presentation.usecases;

import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.commons.startupconfig.api.repository.StartupConfigRepository;
import com.miralio.features.entry.impl.presentation.providers.EntrySupportChatOpeningTracker;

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
public final class LoadStartupConfigUseCase_Factory implements Factory<LoadStartupConfigUseCase> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<StartupConfigRepository> repositoryProvider;

  public final Provider<EntrySupportChatOpeningTracker> trackerProvider;

  public LoadStartupConfigUseCase_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<StartupConfigRepository> repositoryProvider,
      Provider<EntrySupportChatOpeningTracker> trackerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  // The argument order must match the LoadStartupConfigUseCase constructor. All three parameters
  // have distinct types, so a wrong order fails to compile instead of silently swapping values.
  @Override
  public LoadStartupConfigUseCase get() {
    return newInstance(dispatchersProvider.get(), repositoryProvider.get(), trackerProvider.get());
  }

  public static LoadStartupConfigUseCase_Factory create(
      Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<StartupConfigRepository> repositoryProvider,
      Provider<EntrySupportChatOpeningTracker> trackerProvider) {
    return new LoadStartupConfigUseCase_Factory(dispatchersProvider, repositoryProvider, trackerProvider);
  }

  // Lets a caller build the use case from values it already holds, with no providers involved.
  public static LoadStartupConfigUseCase newInstance(CoroutineDispatchers dispatchers,
      StartupConfigRepository repository, EntrySupportChatOpeningTracker tracker) {
    return new LoadStartupConfigUseCase(dispatchers, repository, tracker);
  }
}
