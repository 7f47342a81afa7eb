/*
 * Builds TabAnalyticsViewModel instances from four providers, one for each constructor argument.
 * get resolves the dispatchers, analytics context, config repository and terminal connection in
 * that order, then passes them to newInstance, which calls the constructor. Each get returns a new
 * view model. Whether the arguments are shared between view models depends on how the bound
 * providers are scoped. create and the public constructor give the same factory.
 */
package com.miralio.android.pa.presentation.tabs.analytics;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.terminal.impl.presentation.commons.models.AnalyticsContext;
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
    "rawtypes"
})
public final class TabAnalyticsViewModel_Factory implements Factory<TabAnalyticsViewModel> {
    public final Provider<CoroutineDispatchers> dispatchersProvider;

    public final Provider<AnalyticsContext> analyticsContextProvider;

    public final Provider<ConfigRepository> configRepositoryProvider;

    public final Provider<TerminalConnection> terminalConnectionProvider;

    public TabAnalyticsViewModel_Factory(Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<AnalyticsContext> analyticsContextProvider,
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<TerminalConnection> terminalConnectionProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.analyticsContextProvider = analyticsContextProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.terminalConnectionProvider = terminalConnectionProvider;
    }

    @Override
    public TabAnalyticsViewModel get() {
        // The providers are queried again on every call and nothing is cached here. Two get calls
        // give two separate view models. Because all four argument types differ, a change in order
        // would fail to compile instead of silently mixing up arguments.
        return newInstance(dispatchersProvider.get(), analyticsContextProvider.get(), configRepositoryProvider.get(), terminalConnectionProvider.get());
    }

    public static TabAnalyticsViewModel_Factory create(
            Provider<CoroutineDispatchers> dispatchersProvider,
            Provider<AnalyticsContext> analyticsContextProvider,
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<TerminalConnection> terminalConnectionProvider) {
        return new TabAnalyticsViewModel_Factory(dispatchersProvider, analyticsContextProvider, configRepositoryProvider, terminalConnectionProvider);
    }

    // Builds the view model straight from ready dependencies, without providers. get goes through
    // this method too.
    public static TabAnalyticsViewModel newInstance(CoroutineDispatchers dispatchers,
            AnalyticsContext analyticsContext, ConfigRepository configRepository,
            TerminalConnection terminalConnection) {
        return new TabAnalyticsViewModel(dispatchers, analyticsContext, configRepository, terminalConnection);
    }
}
