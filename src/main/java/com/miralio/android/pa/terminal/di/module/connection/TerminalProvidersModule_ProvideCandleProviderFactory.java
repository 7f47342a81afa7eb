/*
 * Builds the CandleProvider from six inputs through TerminalProvidersModule.provideCandleProvider.
 * The inputs are an AccountModel, AppConfig, a BaseCandleProvider, a SuffixProvider, a
 * ServerTimeProvider and a CachedCandleDataSource. get() resolves all six eagerly in parameter
 * order, and the static provideCandleProvider wraps the module call in a null check. The
 * SuffixProvider input type is the one the artificial-tick and instrument factories also use.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.android.pa.domain.interactor.model.account.AccountModel;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.terminal.connection.provider.candle.BaseCandleProvider;
import com.miralio.terminal.connection.provider.candle.CandleProvider;
import com.miralio.terminal.connection.provider.candle.datasource.cache.CachedCandleDataSource;
import com.miralio.terminal.connection.provider.helper.SuffixProvider;
import com.miralio.terminal.connection.provider.time.ServerTimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * TerminalScope is recorded as metadata only; this class keeps no instance between get() calls.
 */
@ScopeMetadata("com.miralio.terminal.connection.di.TerminalScope")
@QualifierMetadata
@DaggerGenerated
public final class TerminalProvidersModule_ProvideCandleProviderFactory implements Factory<CandleProvider> {
  public final TerminalProvidersModule module;

  /**
   * Supplies the account model; it is resolved on each get(), so the value used is whatever the
   * provider returns at that moment.
   */
  public final Provider<AccountModel> accountModelProvider;

  public final Provider<AppConfig> appConfigProvider;

  public final Provider<BaseCandleProvider> baseCandleProvider;

  public final Provider<SuffixProvider> suffixProvider;

  /**
   * Supplies the ServerTimeProvider that is passed to the module alongside the cached candle data
   * source.
   */
  public final Provider<ServerTimeProvider> serverTimeProvider;

  public final Provider<CachedCandleDataSource> cachedCandleDataSourceProvider;

  public TerminalProvidersModule_ProvideCandleProviderFactory(TerminalProvidersModule instance,
      Provider<AccountModel> accountModelProvider, Provider<AppConfig> appConfigProvider,
      Provider<BaseCandleProvider> baseCandleProvider, Provider<SuffixProvider> suffixProvider,
      Provider<ServerTimeProvider> serverTimeProvider,
      Provider<CachedCandleDataSource> cachedCandleDataSourceProvider) {
    this.module = instance;
    this.accountModelProvider = accountModelProvider;
    this.appConfigProvider = appConfigProvider;
    this.baseCandleProvider = baseCandleProvider;
    this.suffixProvider = suffixProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.cachedCandleDataSourceProvider = cachedCandleDataSourceProvider;
  }

  @Override
  public CandleProvider get() {
    // All six providers are called on every get(), even if the module uses only some of them, and
    // their results are handed over in this fixed order.
    return provideCandleProvider(module, accountModelProvider.get(), appConfigProvider.get(), baseCandleProvider.get(), suffixProvider.get(), serverTimeProvider.get(), cachedCandleDataSourceProvider.get());
  }

  public static TerminalProvidersModule_ProvideCandleProviderFactory create(
      TerminalProvidersModule instance, Provider<AccountModel> accountModelProvider,
      Provider<AppConfig> appConfigProvider, Provider<BaseCandleProvider> baseCandleProvider,
      Provider<SuffixProvider> suffixProvider, Provider<ServerTimeProvider> serverTimeProvider,
      Provider<CachedCandleDataSource> cachedCandleDataSourceProvider) {
    // Only forwards the module and the six providers to the constructor, in the same order.
    return new TerminalProvidersModule_ProvideCandleProviderFactory(instance, accountModelProvider, appConfigProvider, baseCandleProvider, suffixProvider, serverTimeProvider, cachedCandleDataSourceProvider);
  }

  public static CandleProvider provideCandleProvider(TerminalProvidersModule instance,
      AccountModel accountModel, AppConfig appConfig, BaseCandleProvider baseCandleProvider,
      SuffixProvider suffixProvider, ServerTimeProvider serverTimeProvider,
      CachedCandleDataSource cachedCandleDataSource) {
    // Throws NullPointerException if the module returns null instead of a CandleProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideCandleProvider(accountModel, appConfig, baseCandleProvider, suffixProvider, serverTimeProvider, cachedCandleDataSource));
  }
}
