/*
 * Builds WatchListInstrumentsViewModel objects from four providers: a category filter, a terminal
 * connection, an instrument formatter and a config repository. create stores the providers; get
 * reads each one once per call and passes the values to newInstance, which calls the view-model
 * constructor. The class keeps no state beyond the provider fields, so one factory can serve any
 * number of get calls.
 */
package com.miralio.watchlist.presentation.picker;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.terminal.connection.model.CategoryFilter;
import com.miralio.terminal.connection.provider.TerminalConnection;
import com.miralio.terminal.connection.utils.InstrumentFormatter;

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
public final class WatchListInstrumentsViewModel_Factory implements Factory<WatchListInstrumentsViewModel> {
  public final Provider<CategoryFilter> categoryFilterProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<InstrumentFormatter> instrumentFormatterProvider;

  public final Provider<ConfigRepository> configRepositoryProvider;

  public WatchListInstrumentsViewModel_Factory(Provider<CategoryFilter> categoryFilterProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.categoryFilterProvider = categoryFilterProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.instrumentFormatterProvider = instrumentFormatterProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public WatchListInstrumentsViewModel get() {
    // Every call returns a new view model. The dependencies are fetched in the order category
    // filter, terminal connection, formatter, config repository. An exception from any provider
    // propagates before the constructor is reached.
    return newInstance(categoryFilterProvider.get(), terminalConnectionProvider.get(), instrumentFormatterProvider.get(), configRepositoryProvider.get());
  }

  public static WatchListInstrumentsViewModel_Factory create(
      Provider<CategoryFilter> categoryFilterProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<InstrumentFormatter> instrumentFormatterProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // Only wraps the providers; nothing is resolved until get is called.
    return new WatchListInstrumentsViewModel_Factory(categoryFilterProvider, terminalConnectionProvider, instrumentFormatterProvider, configRepositoryProvider);
  }

  public static WatchListInstrumentsViewModel newInstance(CategoryFilter categoryFilter,
      TerminalConnection terminalConnection, InstrumentFormatter instrumentFormatter,
      ConfigRepository configRepository) {
    // Values pass through unchecked, so a null from a provider reaches the constructor as is.
    return new WatchListInstrumentsViewModel(categoryFilter, terminalConnection, instrumentFormatter, configRepository);
  }
}
