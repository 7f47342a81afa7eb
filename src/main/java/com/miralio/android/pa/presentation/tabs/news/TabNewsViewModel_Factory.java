/*
 * Creates TabNewsViewModel instances, each built from a ConfigRepository and a NewsContext taken
 * from the stored providers. get resolves both providers on every call and forwards them to
 * newInstance, which calls the constructor. No view model or dependency is held between calls.
 */
package com.miralio.android.pa.presentation.tabs.news;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.news.presentation.NewsContext;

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
    "rawtypes"
})
public final class TabNewsViewModel_Factory implements Factory<TabNewsViewModel> {
    public final Provider<ConfigRepository> configRepositoryProvider;

    public final Provider<NewsContext> newsContextProvider;

    public TabNewsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
            Provider<NewsContext> newsContextProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.newsContextProvider = newsContextProvider;
    }

    @Override
    public TabNewsViewModel get() {
        // The config repository is resolved before the news context, matching the constructor's
        // parameter order.
        return newInstance(configRepositoryProvider.get(), newsContextProvider.get());
    }

    public static TabNewsViewModel_Factory create(
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<NewsContext> newsContextProvider) {
        return new TabNewsViewModel_Factory(configRepositoryProvider, newsContextProvider);
    }

    // Builds the view model from dependencies already in hand. get also ends here.
    public static TabNewsViewModel newInstance(ConfigRepository configRepository,
            NewsContext newsContext) {
        return new TabNewsViewModel(configRepository, newsContext);
    }
}
