/*
 * Builds TradingEventsViewModel objects from three dependencies. The constructor keeps one
 * provider for each, and get() resolves all three and passes them to newInstance, which calls the
 * view model's constructor. Because this factory holds providers, create() allocates a new factory
 * each time rather than reusing a shared one.
 */
package com.miralio.jalnetra.impl.presentation.viewmodel;

import com.miralio.android.pa.api.repository.event.TradingEventRepository;
import com.miralio.core.utils.CoroutineDispatchers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TradingEventsViewModel_Factory implements Factory<TradingEventsViewModel> {

    public final Provider<CoroutineDispatchers> dispatchersProvider;

    /**
     * Carries no qualifier, so whatever the graph binds to plain String becomes the view model's
     * second constructor argument.
     */
    public final Provider<String> stringProvider;

    public final Provider<TradingEventRepository> repositoryProvider;

    public TradingEventsViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<String> stringProvider,
            Provider<TradingEventRepository> repositoryProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.stringProvider = stringProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TradingEventsViewModel get() {
        // Providers are resolved in constructor-argument order on every call, so each get()
        // returns a new view model. Whether dependencies are shared between view models depends on
        // how each provider is scoped.
        return newInstance(dispatchersProvider.get(), stringProvider.get(), repositoryProvider.get());
    }

    public static TradingEventsViewModel_Factory create(Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<String> stringProvider,
            Provider<TradingEventRepository> repositoryProvider) {
        return new TradingEventsViewModel_Factory(dispatchersProvider, stringProvider, repositoryProvider);
    }

    /**
     * Static entry point for callers that already hold the three values and do not need the
     * providers.
     */
    public static TradingEventsViewModel newInstance(CoroutineDispatchers dispatchers, String string,
            TradingEventRepository repository) {
        return new TradingEventsViewModel(dispatchers, string, repository);
    }
}
