/*
 * Builds a TabHomeViewModel from five dependencies. The constructor, or create, stores the
 * providers. Each get call then asks every provider for a value and passes the values to
 * newInstance, so each call yields a new view model and nothing is cached here.
 */
package com.miralio.features.tabs.accounts.impl.presentation.main.viewmodel;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.commons.coroutines.api.CoroutineDispatchers;
import com.miralio.features.cryptowallet.api.domain.usecases.GetCryptoWallet;
import com.miralio.notificationcenter.api.domain.usecases.HasUnreadNotifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TabHomeViewModel_Factory implements Factory<TabHomeViewModel> {
  /**
   * Read on every get call, not once at construction.
   */
  public final Provider<UserConfig> userConfigProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<GetCryptoWallet> getCryptoWalletProvider;

  public final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public final Provider<HasUnreadNotifications> hasUnreadNotificationsProvider;

  public TabHomeViewModel_Factory(Provider<UserConfig> userConfigProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<GetCryptoWallet> getCryptoWalletProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<HasUnreadNotifications> hasUnreadNotificationsProvider) {
    this.userConfigProvider = userConfigProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.getCryptoWalletProvider = getCryptoWalletProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.hasUnreadNotificationsProvider = hasUnreadNotificationsProvider;
  }

  /**
   * Arguments are fetched left to right: userConfig, appAnalytics, getCryptoWallet,
   * coroutineDispatchers and hasUnreadNotifications, matching the TabHomeViewModel constructor. A
   * failing provider stops creation before the view model exists.
   */
  @Override
  public TabHomeViewModel get() {
    return newInstance(userConfigProvider.get(), appAnalyticsProvider.get(), getCryptoWalletProvider.get(), coroutineDispatchersProvider.get(), hasUnreadNotificationsProvider.get());
  }

  /**
   * Same as calling the constructor. All five type arguments differ, so misordered arguments do
   * not compile.
   */
  public static TabHomeViewModel_Factory create(Provider<UserConfig> userConfigProvider,
      Provider<AppAnalytics> appAnalyticsProvider,
      Provider<GetCryptoWallet> getCryptoWalletProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<HasUnreadNotifications> hasUnreadNotificationsProvider) {
    return new TabHomeViewModel_Factory(userConfigProvider, appAnalyticsProvider, getCryptoWalletProvider, coroutineDispatchersProvider, hasUnreadNotificationsProvider);
  }

  /**
   * Builds the view model straight from ready values and skips the providers, so callers can
   * supply their own objects, for example in a test.
   */
  public static TabHomeViewModel newInstance(UserConfig userConfig, AppAnalytics appAnalytics,
      GetCryptoWallet getCryptoWallet, CoroutineDispatchers coroutineDispatchers,
      HasUnreadNotifications hasUnreadNotifications) {
    return new TabHomeViewModel(userConfig, appAnalytics, getCryptoWallet, coroutineDispatchers, hasUnreadNotifications);
  }
}
