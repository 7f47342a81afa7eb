/*
 * Builds InstrumentsViewModel objects from four providers. get pulls one value from each provider
 * and passes them to newInstance. newInstance calls the constructor with the arguments in the
 * order flow, dispatchers, terminal, config repository. create is the static way to build the
 * factory itself. Nothing is cached here, so every get call constructs a new view model.
 */
package com.miralio.android.pa.presentation.trade.instruments;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.android.pa.terminal.di.Terminal;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.watchlist.api.WatchListSettingsFlow;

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
public final class InstrumentsViewModel_Factory implements Factory<InstrumentsViewModel> {
  public final Provider<WatchListSettingsFlow> flowProvider;

  public final Provider<CoroutineDispatchers> dispatchersProvider;

  public final Provider<Terminal> terminalProvider;

  public final Provider<ConfigRepository> repositoryProvider;

  public InstrumentsViewModel_Factory(Provider<WatchListSettingsFlow> flowProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Terminal> terminalProvider,
      Provider<ConfigRepository> repositoryProvider) {
    this.flowProvider = flowProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.terminalProvider = terminalProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InstrumentsViewModel get() {
    // Every provider's get runs on each call, so whether a dependency object is shared between
    // view models depends only on how that provider is scoped.
    return newInstance(flowProvider.get(), dispatchersProvider.get(), terminalProvider.get(), repositoryProvider.get());
  }

  public static InstrumentsViewModel_Factory create(
      Provider<WatchListSettingsFlow> flowProvider,
      Provider<CoroutineDispatchers> dispatchersProvider, Provider<Terminal> terminalProvider,
      Provider<ConfigRepository> repositoryProvider) {
    return new InstrumentsViewModel_Factory(flowProvider, dispatchersProvider, terminalProvider, repositoryProvider);
  }

  // Takes ready values and skips the providers entirely.
  public static InstrumentsViewModel newInstance(WatchListSettingsFlow flow,
      CoroutineDispatchers dispatchers, Terminal terminal, ConfigRepository repository) {
    return new InstrumentsViewModel(flow, dispatchers, terminal, repository);
  }
}
