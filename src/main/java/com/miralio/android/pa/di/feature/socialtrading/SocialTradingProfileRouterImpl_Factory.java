/*
 * Builds SocialTradingProfileRouterImpl from a Navigator, a CurrentActivityProvider and an
 * AppConfig. The three providers are stored at construction. Each get resolves them in order
 * (navigator, then current activity provider, then config) and passes the results to the
 * constructor, so one instance is made per call.
 */
package com.miralio.android.pa.di.feature.socialtrading;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.navigation.Navigator;
import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialTradingProfileRouterImpl_Factory implements Factory<SocialTradingProfileRouterImpl> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public final Provider<AppConfig> configProvider;

  public SocialTradingProfileRouterImpl_Factory(Provider<Navigator> navigatorProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<AppConfig> configProvider) {
    this.navigatorProvider = navigatorProvider;
    this.currentActivityProvider = currentActivityProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SocialTradingProfileRouterImpl get() {
    // The order of these provider calls matches the constructor's parameter order, so reordering
    // the parameters on either side would mismatch the arguments.
    return newInstance(navigatorProvider.get(), currentActivityProvider.get(), configProvider.get());
  }

  public static SocialTradingProfileRouterImpl_Factory create(
      Provider<Navigator> navigatorProvider,
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<AppConfig> configProvider) {
    return new SocialTradingProfileRouterImpl_Factory(navigatorProvider, currentActivityProvider, configProvider);
  }

  /**
   * Builds the router directly from values the caller already holds, with no providers involved.
   */
  public static SocialTradingProfileRouterImpl newInstance(Navigator navigator,
      CurrentActivityProvider currentActivityProvider, AppConfig config) {
    return new SocialTradingProfileRouterImpl(navigator, currentActivityProvider, config);
  }
}
