/*
 * Builds SocialTradingUrlsProviderImpl with an AppConfig taken from the stored provider. Each get
 * creates a new instance.
 */
package com.miralio.android.pa.di.feature.socialtrading;

import com.miralio.android.pa.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SocialTradingUrlsProviderImpl_Factory implements Factory<SocialTradingUrlsProviderImpl> {
  public final Provider<AppConfig> configProvider;

  public SocialTradingUrlsProviderImpl_Factory(Provider<AppConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public SocialTradingUrlsProviderImpl get() {
    // The config is resolved on every get, not when the factory is created.
    return newInstance(configProvider.get());
  }

  public static SocialTradingUrlsProviderImpl_Factory create(Provider<AppConfig> configProvider) {
    return new SocialTradingUrlsProviderImpl_Factory(configProvider);
  }

  public static SocialTradingUrlsProviderImpl newInstance(AppConfig config) {
    return new SocialTradingUrlsProviderImpl(config);
  }
}
