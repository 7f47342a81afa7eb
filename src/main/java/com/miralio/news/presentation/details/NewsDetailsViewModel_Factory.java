/*
 * Builds NewsDetailsViewModel from four dependencies: a NewsItem, the NewsRepository, the
 * InstrumentContext and the InstrumentProvider. get() resolves every provider at call time and
 * passes the results to the static newInstance in constructor order, so a differently bound
 * NewsItem yields a view model for that item.
 */
package com.miralio.news.presentation.details;

import com.miralio.android.pa.api.model.NewsItem;
import com.miralio.android.pa.api.repository.news.NewsRepository;
import com.miralio.instrument.context.InstrumentContext;
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider;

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
public final class NewsDetailsViewModel_Factory implements Factory<NewsDetailsViewModel> {
  // The item is taken from the injection graph rather than passed by the caller, so the component
  // that builds this factory decides which NewsItem the view model receives.
  public final Provider<NewsItem> itemProvider;

  public final Provider<NewsRepository> repositoryProvider;

  public final Provider<InstrumentContext> instrumentContextProvider;

  public final Provider<InstrumentProvider> instrumentProviderProvider;

  public NewsDetailsViewModel_Factory(Provider<NewsItem> itemProvider,
      Provider<NewsRepository> repositoryProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProviderProvider) {
    this.itemProvider = itemProvider;
    this.repositoryProvider = repositoryProvider;
    this.instrumentContextProvider = instrumentContextProvider;
    this.instrumentProviderProvider = instrumentProviderProvider;
  }

  @Override
  public NewsDetailsViewModel get() {
    // Providers are read in parameter order on each call; none is checked for null here, so a null
    // dependency reaches the constructor unchanged.
    return newInstance(itemProvider.get(), repositoryProvider.get(), instrumentContextProvider.get(), instrumentProviderProvider.get());
  }

  public static NewsDetailsViewModel_Factory create(Provider<NewsItem> itemProvider,
      Provider<NewsRepository> repositoryProvider,
      Provider<InstrumentContext> instrumentContextProvider,
      Provider<InstrumentProvider> instrumentProviderProvider) {
    return new NewsDetailsViewModel_Factory(itemProvider, repositoryProvider, instrumentContextProvider, instrumentProviderProvider);
  }

  // Static entry point for building the view model with dependencies already in hand, bypassing
  // the providers.
  public static NewsDetailsViewModel newInstance(NewsItem item, NewsRepository repository,
      InstrumentContext instrumentContext, InstrumentProvider instrumentProvider) {
    return new NewsDetailsViewModel(item, repository, instrumentContext, instrumentProvider);
  }
}
