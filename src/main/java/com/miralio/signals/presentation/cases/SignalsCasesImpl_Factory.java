/*
 * Builds SignalsCasesImpl objects for Dagger from four Providers kept in fields: Context,
 * UserConfig, ShareRepository and TradingAnalyticsUtils. Each get() call asks every Provider for a
 * value in the constructor's parameter order and passes them through newInstance to the
 * constructor. Whether the four objects are shared or fresh therefore depends on how the Providers
 * were bound. create is how a component supplies the Providers, while newInstance can be called
 * directly with ready objects and skips the Providers.
 */
package com.miralio.signals.presentation.cases;

import android.content.Context;

import com.miralio.android.pa.api.repository.news.ShareRepository;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.signals.presentation.details.TradingAnalyticsUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignalsCasesImpl_Factory implements Factory<SignalsCasesImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<UserConfig> userConfigProvider;

  public final Provider<ShareRepository> shareRepositoryProvider;

  public final Provider<TradingAnalyticsUtils> tradingAnalyticsUtilsProvider;

  public SignalsCasesImpl_Factory(Provider<Context> contextProvider,
      Provider<UserConfig> userConfigProvider, Provider<ShareRepository> shareRepositoryProvider,
      Provider<TradingAnalyticsUtils> tradingAnalyticsUtilsProvider) {
    // The constructor only stores the Providers; it requests no value, so creating this factory
    // builds none of the four dependencies.
    this.contextProvider = contextProvider;
    this.userConfigProvider = userConfigProvider;
    this.shareRepositoryProvider = shareRepositoryProvider;
    this.tradingAnalyticsUtilsProvider = tradingAnalyticsUtilsProvider;
  }

  @Override
  public SignalsCasesImpl get() {
    // There is no caching here, so every call returns a new SignalsCasesImpl. Any single-instance
    // behaviour has to come from whatever wraps this Factory.
    return newInstance(contextProvider.get(), userConfigProvider.get(), shareRepositoryProvider.get(), tradingAnalyticsUtilsProvider.get());
  }

  public static SignalsCasesImpl_Factory create(Provider<Context> contextProvider,
      Provider<UserConfig> userConfigProvider,
      Provider<ShareRepository> shareRepositoryProvider,
      Provider<TradingAnalyticsUtils> tradingAnalyticsUtilsProvider) {
    return new SignalsCasesImpl_Factory(contextProvider, userConfigProvider, shareRepositoryProvider, tradingAnalyticsUtilsProvider);
  }

  public static SignalsCasesImpl newInstance(Context context, UserConfig userConfig,
      ShareRepository shareRepository, TradingAnalyticsUtils tradingAnalyticsUtils) {
    return new SignalsCasesImpl(context, userConfig, shareRepository, tradingAnalyticsUtils);
  }
}
