/*
 * Supplies a RetailArtificialTickDataSource by resolving a BaseProvider, AppAnalytics and
 * AppConfig and passing them to TerminalDataSourcesModule.provideRetailArtificialTickDataSource.
 * The quote and server-time factories pass some suppliers through unresolved, but this one
 * resolves every input eagerly in get(). Each call therefore obtains all three dependencies before
 * the module method runs.
 */
package com.miralio.android.pa.terminal.di.module.connection;

import com.miralio.commons.analytics.api.AppAnalytics;
import com.miralio.commons.config.app.api.AppConfig;
import com.miralio.terminal.connection.provider.artificialTick.datasource.retail.RetailArtificialTickDataSource;
import com.miralio.terminal.connection.provider.base.BaseProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The RetailQuotes qualifier recorded here is part of the key under which this binding is wired.
 */
@ScopeMetadata
@QualifierMetadata("com.miralio.terminal.connection.di.annotation.RetailQuotes")
@DaggerGenerated
public final class TerminalDataSourcesModule_ProvideRetailArtificialTickDataSourceFactory implements Factory<RetailArtificialTickDataSource> {
  public final TerminalDataSourcesModule module;

  /**
   * Resolved on every get() call and handed straight to the module method, never kept by the
   * factory.
   */
  public final Provider<BaseProvider> baseProvider;

  public final Provider<AppAnalytics> appAnalyticsProvider;

  public final Provider<AppConfig> appConfigProvider;

  public TerminalDataSourcesModule_ProvideRetailArtificialTickDataSourceFactory(
      TerminalDataSourcesModule instance, Provider<BaseProvider> baseProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppConfig> appConfigProvider) {
    this.module = instance;
    this.baseProvider = baseProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public RetailArtificialTickDataSource get() {
    // The three providers are called in argument order each time. get() keeps no instance, so any
    // reuse across calls must come from how those providers are scoped.
    return provideRetailArtificialTickDataSource(module, baseProvider.get(), appAnalyticsProvider.get(), appConfigProvider.get());
  }

  public static TerminalDataSourcesModule_ProvideRetailArtificialTickDataSourceFactory create(
      TerminalDataSourcesModule instance, Provider<BaseProvider> baseProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppConfig> appConfigProvider) {
    return new TerminalDataSourcesModule_ProvideRetailArtificialTickDataSourceFactory(instance, baseProvider, appAnalyticsProvider, appConfigProvider);
  }

  public static RetailArtificialTickDataSource provideRetailArtificialTickDataSource(
      TerminalDataSourcesModule instance, BaseProvider baseProvider, AppAnalytics appAnalytics,
      AppConfig appConfig) {
    // Throws NullPointerException if the module returns null; static so that the same check
    // applies when it is called without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideRetailArtificialTickDataSource(baseProvider, appAnalytics, appConfig));
  }
}
