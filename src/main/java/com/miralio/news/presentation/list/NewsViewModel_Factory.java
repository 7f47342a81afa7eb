/*
 * Builds NewsViewModel instances from six providers kept since construction. get() reads each
 * provider once, in the order the constructor declares its parameters, and passes the values to
 * newInstance, which calls the view model's constructor with the same order. Each get() returns a
 * new view model, while sharing of its dependencies depends on how the providers are bound. The
 * static create method offers a second way to obtain the factory.
 */
package com.miralio.news.presentation.list;

import com.miralio.android.pa.api.repository.news.NewsRepository;
import com.miralio.core.widget.recycler.optional.factories.BackgroundWrapperListItemFactory;
import com.miralio.features.news.api.NewsContext;
import com.miralio.features.terminal.api.data.repositories.SymbolRepository;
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
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
  public final Provider<NewsContext> newsContextProvider;

  public final Provider<NewsRepository> newsRepositoryProvider;

  public final Provider<TerminalConnection> terminalConnectionProvider;

  public final Provider<SymbolRepository> symbolRepositoryProvider;

  // Source of the CategoryFilter handed to the view model; it is read fresh on each get(), so
  // which filter instance arrives follows the provider's binding, not this factory.
  public final Provider<CategoryFilter> categoryFilterProvider;

  // Supplies the last constructor argument, read after all five other providers.
  public final Provider<BackgroundWrapperListItemFactory> backgroundWrapperListItemFactoryProvider;

  public NewsViewModel_Factory(Provider<NewsContext> newsContextProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<SymbolRepository> symbolRepositoryProvider,
      Provider<CategoryFilter> categoryFilterProvider,
      Provider<BackgroundWrapperListItemFactory> backgroundWrapperListItemFactoryProvider) {
    this.newsContextProvider = newsContextProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.terminalConnectionProvider = terminalConnectionProvider;
    this.symbolRepositoryProvider = symbolRepositoryProvider;
    this.categoryFilterProvider = categoryFilterProvider;
    this.backgroundWrapperListItemFactoryProvider = backgroundWrapperListItemFactoryProvider;
  }

  @Override
  public NewsViewModel get() {
    // Arguments are evaluated left to right, so if an earlier provider throws, the later providers
    // are not read and no view model is built.
    return newInstance(newsContextProvider.get(), newsRepositoryProvider.get(), terminalConnectionProvider.get(), symbolRepositoryProvider.get(), categoryFilterProvider.get(), backgroundWrapperListItemFactoryProvider.get());
  }

  public static NewsViewModel_Factory create(Provider<NewsContext> newsContextProvider,
      Provider<NewsRepository> newsRepositoryProvider,
      Provider<TerminalConnection> terminalConnectionProvider,
      Provider<SymbolRepository> symbolRepositoryProvider,
      Provider<CategoryFilter> categoryFilterProvider,
      Provider<BackgroundWrapperListItemFactory> backgroundWrapperListItemFactoryProvider) {
    return new NewsViewModel_Factory(newsContextProvider, newsRepositoryProvider, terminalConnectionProvider, symbolRepositoryProvider, categoryFilterProvider, backgroundWrapperListItemFactoryProvider);
  }

  // Static route that takes ready values instead of providers; get() delegates here so the
  // constructor call exists in one place.
  public static NewsViewModel newInstance(NewsContext newsContext, NewsRepository newsRepository,
      TerminalConnection terminalConnection, SymbolRepository symbolRepository,
      CategoryFilter categoryFilter,
      BackgroundWrapperListItemFactory backgroundWrapperListItemFactory) {
    return new NewsViewModel(newsContext, newsRepository, terminalConnection, symbolRepository, categoryFilter, backgroundWrapperListItemFactory);
  }
}
