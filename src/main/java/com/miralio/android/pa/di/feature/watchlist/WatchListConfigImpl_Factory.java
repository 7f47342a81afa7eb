/*
 * Dagger factory for WatchListConfigImpl, which combines a UserConfig, an AppConfig and a
 * GetLossWarningModelUseCase. The instance form keeps one Provider for each dependency and
 * resolves all three in get(), while the static newInstance skips providers and calls the
 * constructor with values that are already built. The factory holds no state beyond the providers
 * and builds a fresh object each time.
 */
package com.miralio.android.pa.di.feature.watchlist;

import com.miralio.android.pa.AppConfig;
import com.miralio.commons.config.user.api.UserConfig;
import com.miralio.android.pa.di.feature.jalnolio.GetLossWarningModelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WatchListConfigImpl_Factory implements Factory<WatchListConfigImpl> {
  public final Provider<UserConfig> userConfigProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<GetLossWarningModelUseCase> getLossWarningModelUseCaseProvider;

  public WatchListConfigImpl_Factory(Provider<UserConfig> userConfigProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<GetLossWarningModelUseCase> getLossWarningModelUseCaseProvider) {
    this.userConfigProvider = userConfigProvider;
    this.appConfigProvider = appConfigProvider;
    this.getLossWarningModelUseCaseProvider = getLossWarningModelUseCaseProvider;
  }

  @Override
  public WatchListConfigImpl get() {
    // Each get() asks all three providers afresh, in constructor order, and because the three
    // types differ, swapping two arguments would fail to compile.
    return newInstance(userConfigProvider.get(), appConfigProvider.get(), getLossWarningModelUseCaseProvider.get());
  }

  public static WatchListConfigImpl_Factory create(Provider<UserConfig> userConfigProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<GetLossWarningModelUseCase> getLossWarningModelUseCaseProvider) {
    return new WatchListConfigImpl_Factory(userConfigProvider, appConfigProvider, getLossWarningModelUseCaseProvider);
  }

  public static WatchListConfigImpl newInstance(UserConfig userConfig, AppConfig appConfig,
      GetLossWarningModelUseCase getLossWarningModelUseCase) {
    return new WatchListConfigImpl(userConfig, appConfig, getLossWarningModelUseCase);
  }
}
