/*
 * Builds WatchListSettingsViewModel objects from a category filter, a terminal connection and a
 * config repository, each taken from a stored provider. get resolves all three on every call and
 * passes them to newInstance, which calls the view-model constructor. create only wraps the
 * providers. Unlike WatchListInstrumentsViewModel_Factory, it supplies no InstrumentFormatter.
 */
package com.miralio.watchlist.presentation.settings;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.terminal.connection.model.CategoryFilter;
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
public final class WatchListSettingsViewModel_Factory implements Factory<WatchListSettingsViewModel> {
  public final Provider<CategoryFilter> categoryFilterProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public WatchListSettingsViewModel_Factory(Provider<CategoryFilter> categoryFilterProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.categoryFilterProvider = categoryFilterProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public WatchListSettingsViewModel get() {
    // A new view model is built on each call. Providers are read in the order category filter,
    // terminal connection, config repository, and an exception from any of them stops
    // construction.
    return newInstance(categoryFilterProvider.get(), terminalConnectionProvider.get(), configRepositoryProvider.get());
  }

  public static WatchListSettingsViewModel_Factory create(
      Provider<CategoryFilter> categoryFilterProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new WatchListSettingsViewModel_Factory(categoryFilterProvider, terminalConnectionProvider, configRepositoryProvider);
  }

  public static WatchListSettingsViewModel newInstance(CategoryFilter categoryFilter,
      TerminalConnection terminalConnection, ConfigRepository configRepository) {
    // Arguments go to the constructor unchanged and in the same order.
    return new WatchListSettingsViewModel(categoryFilter, terminalConnection, configRepository);
  }
}
