/*
 * Builds SignUpModuleDependencyProviderImpl by passing it the AppConfig taken from the stored
 * provider. Each get builds a new instance, and the static newInstance does the same for a config
 * that is already at hand.
 */
package com.miralio.android.pa.di.feature.signup;

import com.miralio.android.pa.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignUpModuleDependencyProviderImpl_Factory implements Factory<SignUpModuleDependencyProviderImpl> {
  public final Provider<AppConfig> configProvider;

  public SignUpModuleDependencyProviderImpl_Factory(Provider<AppConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SignUpModuleDependencyProviderImpl get() {
    // AppConfig is fetched at call time rather than at construction, so whether instances share
    // one config depends on how AppConfig is scoped.
    return newInstance(configProvider.get());
  }

  public static SignUpModuleDependencyProviderImpl_Factory create(
      Provider<AppConfig> configProvider) {
    return new SignUpModuleDependencyProviderImpl_Factory(configProvider);
  }

  public static SignUpModuleDependencyProviderImpl newInstance(AppConfig config) {
    return new SignUpModuleDependencyProviderImpl(config);
  }
}
