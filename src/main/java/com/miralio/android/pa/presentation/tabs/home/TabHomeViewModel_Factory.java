/*
 * Produces TabHomeViewModel instances from providers of user config, app analytics, the
 * GetCryptoWallet use case and coroutine dispatchers. get resolves the four providers in that
 * order and passes them to newInstance, which invokes the constructor with the same order. Each
 * get therefore returns a new view model. create is a static alternative to the public
 * constructor.
 */
package com.miralio.android.pa.presentation.tabs.home;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.core.utils.CoroutineDispatchers;
import com.miralio.features.cryptowallet.api.domain.usecases.GetCryptoWallet;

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
public final class TabHomeViewModel_Factory implements Factory<TabHomeViewModel> {
    public final Provider<UserConfig> userConfigProvider;

    public final Provider<AppAnalytics> appAnalyticsProvider;

    public final Provider<GetCryptoWallet> getCryptoWalletProvider;

    public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

    public TabHomeViewModel_Factory(Provider<UserConfig> userConfigProvider,
            Provider<AppAnalytics> appAnalyticsProvider,
            Provider<GetCryptoWallet> getCryptoWalletProvider,
            Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
        this.userConfigProvider = userConfigProvider;
        this.appAnalyticsProvider = appAnalyticsProvider;
        this.getCryptoWalletProvider = getCryptoWalletProvider;
        this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    }

    @Override
    public TabHomeViewModel get() {
        // The order here must match newInstance's parameters. Since all four types differ, a
        // mismatch would not compile. Providers are queried again on every call.
        return newInstance(userConfigProvider.get(), appAnalyticsProvider.get(), getCryptoWalletProvider.get(), coroutineDispatchersProvider.get());
    }

    public static TabHomeViewModel_Factory create(Provider<UserConfig> userConfigProvider,
            Provider<AppAnalytics> appAnalyticsProvider,
            Provider<GetCryptoWallet> getCryptoWalletProvider,
            Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
        return new TabHomeViewModel_Factory(userConfigProvider, appAnalyticsProvider, getCryptoWalletProvider, coroutineDispatchersProvider);
    }

    // Builds the view model straight from dependencies the caller already holds, without
    // providers.
    public static TabHomeViewModel newInstance(UserConfig userConfig, AppAnalytics appAnalytics,
            GetCryptoWallet getCryptoWallet, CoroutineDispatchers coroutineDispatchers) {
        return new TabHomeViewModel(userConfig, appAnalytics, getCryptoWallet, coroutineDispatchers);
    }
}
