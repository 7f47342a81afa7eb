/*
 * Dagger factory that builds a LoadStartupConfigUseCase from a StartupConfig, which it resolves
 * through its Provider when get() runs.
 */
package com.miralio.android.pa.cases;

import com.miralio.android.pa.config.StartupConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadStartupConfigUseCase_Factory implements Factory<LoadStartupConfigUseCase> {
  public final Provider<StartupConfig> configProvider;

  public LoadStartupConfigUseCase_Factory(Provider<StartupConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public LoadStartupConfigUseCase get() {
    return newInstance(configProvider.get());
  }

  /**
   * Generated component code calls this to obtain the factory. The provider is stored, not
   * resolved, so StartupConfig is not fetched until the first get().
   */
  public static LoadStartupConfigUseCase_Factory create(
      Provider<StartupConfig> configProvider) {
    return new LoadStartupConfigUseCase_Factory(configProvider);
  }

  public static LoadStartupConfigUseCase newInstance(StartupConfig config) {
    return new LoadStartupConfigUseCase(config);
  }
}
