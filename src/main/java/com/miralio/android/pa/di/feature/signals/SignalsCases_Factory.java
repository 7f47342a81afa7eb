/*
 * Assembles SignalsCases objects for the Dagger graph from five dependencies: an Android Context,
 * AppConfig, UserConfig, ShareRepository and TradingAnalyticsUtils. The constructor or create
 * stores one provider per dependency; get resolves all five in that fixed order and hands them to
 * newInstance, which calls the SignalsCases constructor with the same argument order. Nothing is
 * cached, so every get yields a new SignalsCases.
 */
package com.miralio.android.pa.di.feature.signals;

import android.content.Context;

import com.miralio.android.pa.AppConfig;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.android.pa.api.repository.news.ShareRepository;
import com.miralio.signals.presentation.details.TradingAnalyticsUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignalsCases_Factory implements Factory<SignalsCases> {
  /**
   * Which Context this provider yields is decided by the component's bindings, not by this
   * factory.
   */
  public final Provider<Context> contextProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<UserConfig> userConfigProvider;

  public final Provider<ShareRepository> shareRepositoryProvider;

  public final Provider<TradingAnalyticsUtils> tradingAnalyticsUtilsProvider;

  public SignalsCases_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserConfig> userConfigProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<TradingAnalyticsUtils> tradingAnalyticsUtilsProvider) {
    this.contextProvider = contextProvider;
    this.appConfigProvider = appConfigProvider;
    this.userConfigProvider = userConfigProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.tradingAnalyticsUtilsProvider = tradingAnalyticsUtilsProvider;
  }

  @Override
  public SignalsCases get() {
    // The argument order must match newInstance's parameter list; all five parameter types differ,
    // so a swap would fail to compile rather than misroute a value.
    return newInstance(contextProvider.get(), appConfigProvider.get(), userConfigProvider.get(), shareRepositoryProvider.get(), tradingAnalyticsUtilsProvider.get());
  }

  public static SignalsCases_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> appConfigProvider, Provider<UserConfig> userConfigProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<TradingAnalyticsUtils> tradingAnalyticsUtilsProvider) {
    return new SignalsCases_Factory(contextProvider, appConfigProvider, userConfigProvider, shareRepositoryProvider, tradingAnalyticsUtilsProvider);
  }

  public static SignalsCases newInstance(Context context, AppConfig appConfig,
      UserConfig userConfig, ShareRepository shareRepository,
      TradingAnalyticsUtils tradingAnalyticsUtils) {
    return new SignalsCases(context, appConfig, userConfig, shareRepository, tradingAnalyticsUtils);
  }
}
