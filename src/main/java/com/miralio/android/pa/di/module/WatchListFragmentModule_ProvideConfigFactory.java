/*
 * Produces the WatchListConfig for the watch list fragment by handing an AppConfig and a
 * GetLossWarningModelUseCase to WatchListFragmentModule.provideConfig and rejecting a null result.
 * No scope is recorded, so each get() resolves both dependencies afresh and calls the module
 * again.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.AppConfig;
import com.miralio.android.pa.di.feature.jalnolio.GetLossWarningModelUseCase;
import com.miralio.watchlist.WatchListConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WatchListFragmentModule_ProvideConfigFactory implements Factory<WatchListConfig> {
  public final WatchListFragmentModule module;

  public final Provider<AppConfig> configProvider;

  public final Provider<GetLossWarningModelUseCase> useCaseProvider;

  public WatchListFragmentModule_ProvideConfigFactory(WatchListFragmentModule module,
      Provider<AppConfig> configProvider,
      Provider<GetLossWarningModelUseCase> useCaseProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WatchListConfig get() {
    // configProvider is queried before useCaseProvider because arguments evaluate left to right;
    // if the first throws, the use case is never requested.
    return provideConfig(module, configProvider.get(), useCaseProvider.get());
  }

  public static WatchListFragmentModule_ProvideConfigFactory create(
      WatchListFragmentModule module, Provider<AppConfig> configProvider,
      Provider<GetLossWarningModelUseCase> useCaseProvider) {
    return new WatchListFragmentModule_ProvideConfigFactory(module, configProvider, useCaseProvider);
  }

  public static WatchListConfig provideConfig(WatchListFragmentModule instance,
      AppConfig config, GetLossWarningModelUseCase useCase) {
    // A null config from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideConfig(config, useCase));
  }
}
