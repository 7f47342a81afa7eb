/*
 * Builds GroupNewsViewModel instances from six providers held since construction. get() asks each
 * provider for one value, in the constructor's parameter order, and hands them to newInstance,
 * which calls the view model's constructor. The static create method is just another way to build
 * the factory itself. Nothing is cached here, so each get() returns a new view model, and whether
 * its dependencies are shared depends on how each provider was bound.
 */
package com.miralio.news.presentation.group;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.news.api.NewsContext;
import com.miralio.features.terminal.api.data.repositories.SymbolRepository;
import com.miralio.terminal.connection.provider.TerminalConnection;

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
public final class GroupNewsViewModel_Factory implements Factory<GroupNewsViewModel> {
  public final Provider<CoroutineDispatchers> dispatchersProvider;

  // Supplies the view model's nested Config type; it is read alongside the other five providers on
  // each get() call.
  public final Provider<GroupNewsViewModel.Config> configProvider;

  public final Provider<NewsContext> newsContextProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public final Provider<SymbolRepository> symbolRepositoryProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  public GroupNewsViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GroupNewsViewModel.Config> configProvider, Provider<NewsContext> newsContextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SymbolRepository> symbolRepositoryProvider,
      Provider<TerminalConnection> terminalConnectionProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.configProvider = configProvider;
    this.newsContextProvider = newsContextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.symbolRepositoryProvider = symbolRepositoryProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
  }

  @Override
  public GroupNewsViewModel get() {
    // Java evaluates these arguments left to right, so if a provider throws, the providers after
    // it are not read and no view model is constructed.
    return newInstance(dispatchersProvider.get(), configProvider.get(), newsContextProvider.get(), configRepositoryProvider.get(), symbolRepositoryProvider.get(), terminalConnectionProvider.get());
  }

  public static GroupNewsViewModel_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
      Provider<GroupNewsViewModel.Config> configProvider, Provider<NewsContext> newsContextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<SymbolRepository> symbolRepositoryProvider,
      Provider<TerminalConnection> terminalConnectionProvider) {
    return new GroupNewsViewModel_Factory(dispatchersProvider, configProvider, newsContextProvider, configRepositoryProvider, symbolRepositoryProvider, terminalConnectionProvider);
  }

  // Takes finished values rather than providers, so code that already holds the dependencies can
  // build the view model without this factory.
  public static GroupNewsViewModel newInstance(CoroutineDispatchers dispatchers,
      GroupNewsViewModel.Config config, NewsContext newsContext, ConfigRepository configRepository,
      SymbolRepository symbolRepository, TerminalConnection terminalConnection) {
    return new GroupNewsViewModel(dispatchers, config, newsContext, configRepository, symbolRepository, terminalConnection);
  }
}
