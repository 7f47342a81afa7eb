/*
 * Creates PreferredLocaleProviderImpl objects whose only dependency is an AppConfig, resolved
 * through a provider at the moment get is called.
 */
package com.miralio.android.pa.di.feature.notificationcenter;

import com.miralio.android.pa.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreferredLocaleProviderImpl_Factory implements Factory<PreferredLocaleProviderImpl> {
  /**
   * Set once in the constructor and never replaced. A null provider is not rejected here and fails
   * only on the first get.
   */
  public final Provider<AppConfig> appConfigProvider;

  public PreferredLocaleProviderImpl_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public PreferredLocaleProviderImpl get() {
    return newInstance(appConfigProvider.get());
  }

  public static PreferredLocaleProviderImpl_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new PreferredLocaleProviderImpl_Factory(appConfigProvider);
  }

  /**
   * Static entry point that skips the provider, for callers that already hold the config.
   */
  public static PreferredLocaleProviderImpl newInstance(AppConfig appConfig) {
    return new PreferredLocaleProviderImpl(appConfig);
  }
}
