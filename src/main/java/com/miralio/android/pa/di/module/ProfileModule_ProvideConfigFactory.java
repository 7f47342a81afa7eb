/*
 * Dagger Factory for PerformanceConfig. get() resolves a PerformanceConfigImpl from implProvider
 * and passes it to ProfileModule.provideConfig through the static helper. That helper fails with
 * NullPointerException on a null result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.di.feature.performance.PerformanceConfigImpl;
import com.miralio.performance.domain.configs.PerformanceConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class ProfileModule_ProvideConfigFactory implements Factory<PerformanceConfig> {
  public final ProfileModule module;

  public final Provider<PerformanceConfigImpl> implProvider;

  public ProfileModule_ProvideConfigFactory(ProfileModule module,
      Provider<PerformanceConfigImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static ProfileModule_ProvideConfigFactory create(ProfileModule module,
      Provider<PerformanceConfigImpl> implProvider) {
    return new ProfileModule_ProvideConfigFactory(module, implProvider);
  }

  /**
   * Lets component code call the module with an implementation it has already obtained, skipping
   * the provider field.
   */
  public static PerformanceConfig provideConfig(ProfileModule instance,
      PerformanceConfigImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig(impl));
  }

  @Override
  public PerformanceConfig get() {
    return provideConfig(module, implProvider.get());
  }
}
