/*
 * Builds Navigator objects for Dagger from nine dependency providers. The providers are stored
 * when the factory is made through create() or the constructor, and they are only resolved inside
 * get(). get() hands the resolved values to newInstance(), the single place that calls the
 * Navigator constructor. The factory caches no result, so each get() yields a new Navigator; the
 * Singleton scope in the metadata takes effect only if whatever holds this factory caches what it
 * returns.
 */
package com.miralio.android.pa.navigation;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.android.pa.AppConfig;
import com.miralio.commons.config.user.api.UserConfigProvider;
import com.miralio.android.pa.analytics.CameFromMtTerminalsListener;
import com.miralio.android.pa.api.repository.profile.ProfileManager;
import com.miralio.android.pa.presentation.main.tabs.router.TabRouter;
import com.miralio.features.exd.api.presentation.factories.ExdFragmentFactory;
import com.miralio.features.payment.api.PaymentNavigator;
import com.miralio.tradingterminalswitcher.api.FenveRenStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Navigator_Factory implements Factory<Navigator> {
  /**
   * Each field holds a provider rather than a value, so a dependency is not created until get()
   * asks for it. The value can differ between calls if its provider returns fresh objects.
   */
  public final Provider<AppConfig> configProvider;

  public final Provider<CameFromMtTerminalsListener> cameFromMtTerminalsListenerProvider;

  public final Provider<UserConfigProvider> userConfigProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<TabRouter> tabRouterProvider;

  public final Provider<ExdFragmentFactory> exdFragmentFactoryProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public final Provider<FenveRenStorage> fenveRenStorageProvider;

  public Navigator_Factory(Provider<AppConfig> configProvider,
      Provider<CameFromMtTerminalsListener> cameFromMtTerminalsListenerProvider,
      Provider<UserConfigProvider> userConfigProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<TabRouter> tabRouterProvider,
      Provider<ExdFragmentFactory> exdFragmentFactoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<FenveRenStorage> fenveRenStorageProvider) {
    // No null checks are made here, so a null provider only shows up as a NullPointerException
    // when get() dereferences it.
    this.configProvider = configProvider;
    this.cameFromMtTerminalsListenerProvider = cameFromMtTerminalsListenerProvider;
    this.userConfigProvider = userConfigProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.tabRouterProvider = tabRouterProvider;
    this.exdFragmentFactoryProvider = exdFragmentFactoryProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.fenveRenStorageProvider = fenveRenStorageProvider;
  }

  @Override
  public Navigator get() {
    // All nine providers are resolved on every call, left to right, in the order the Navigator
    // constructor takes them. If any provider throws, no Navigator is built.
    return newInstance(configProvider.get(), cameFromMtTerminalsListenerProvider.get(), userConfigProvider.get(), appAnalyticsProvider.get(), tabRouterProvider.get(), exdFragmentFactoryProvider.get(), profileManagerProvider.get(), paymentNavigatorProvider.get(), fenveRenStorageProvider.get());
  }

  /**
   * Works the same as calling the constructor. All nine provider types are distinct, so passing
   * them in the wrong order fails to compile rather than wiring the wrong dependency.
   */
  public static Navigator_Factory create(Provider<AppConfig> configProvider,
      Provider<CameFromMtTerminalsListener> cameFromMtTerminalsListenerProvider,
      Provider<UserConfigProvider> userConfigProvider, Provider<AppAnalytics> appAnalyticsProvider,
      Provider<TabRouter> tabRouterProvider,
      Provider<ExdFragmentFactory> exdFragmentFactoryProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<FenveRenStorage> fenveRenStorageProvider) {
    return new Navigator_Factory(configProvider, cameFromMtTerminalsListenerProvider, userConfigProvider, appAnalyticsProvider, tabRouterProvider, exdFragmentFactoryProvider, profileManagerProvider, paymentNavigatorProvider, fenveRenStorageProvider);
  }

  /**
   * Lets code that already holds the nine values build a Navigator without providers. get() relies
   * on this method, so any change to the Navigator constructor signature must be mirrored both
   * here and in get().
   */
  public static Navigator newInstance(AppConfig config,
      CameFromMtTerminalsListener cameFromMtTerminalsListener, UserConfigProvider userConfigProvider,
      AppAnalytics appAnalytics, TabRouter tabRouter, ExdFragmentFactory exdFragmentFactory,
      ProfileManager profileManager, PaymentNavigator paymentNavigator,
      FenveRenStorage fenveRenStorage) {
    return new Navigator(config, cameFromMtTerminalsListener, userConfigProvider, appAnalytics, tabRouter, exdFragmentFactory, profileManager, paymentNavigator, fenveRenStorage);
  }
}
