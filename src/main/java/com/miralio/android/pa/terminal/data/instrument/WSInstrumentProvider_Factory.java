/*
 * Creates WSInstrumentProvider instances from an AppConfig, a BaseProvider and a FormatRepository
 * supplied by injected providers. get resolves all three and hands them to newInstance, which
 * calls the constructor directly.
 */
package com.miralio.android.pa.terminal.data.instrument;

import com.miralio.android.pa.terminal.data.base.BaseProvider;

import javax.inject.Provider;

import unnamed.AppConfig;
import unnamed.Factory;
import unnamed.FormatRepository;

public final class WSInstrumentProvider_Factory implements Factory<WSInstrumentProvider> {
  public final Provider<AppConfig> configProvider;

  public final Provider<BaseProvider> baseProvider;

  public final Provider<FormatRepository> formatRepositoryProvider;

  public WSInstrumentProvider_Factory(
      Provider<AppConfig> configProvider,
      Provider<BaseProvider> baseProvider,
      Provider<FormatRepository> formatRepositoryProvider) {
    this.configProvider = configProvider;
    this.baseProvider = baseProvider;
    this.formatRepositoryProvider = formatRepositoryProvider;
  }

  @Override
  public WSInstrumentProvider get() {
    // The arguments are resolved left to right, config first, matching the constructor's parameter
    // order, and each call builds a new instance.
    return newInstance(configProvider.get(), baseProvider.get(), formatRepositoryProvider.get());
  }

  public static WSInstrumentProvider_Factory create(
      Provider<AppConfig> configProvider,
      Provider<BaseProvider> baseProvider,
      Provider<FormatRepository> formatRepositoryProvider) {
    return new WSInstrumentProvider_Factory(configProvider, baseProvider, formatRepositoryProvider);
  }

  /**
   * Being static, this lets a caller that already holds the three dependencies build the provider
   * without a factory.
   */
  public static WSInstrumentProvider newInstance(AppConfig config, BaseProvider baseProvider,
      FormatRepository formatRepository) {
    return new WSInstrumentProvider(config, baseProvider, formatRepository);
  }
}
