/*
 * Dagger factory that stores one AppConfig provider. On each get() it resolves that provider and
 * constructs a new EvriRixMarginUrlProviderImpl. newInstance builds one directly from a config
 * already in hand.
 */
package com.miralio.android.pa.di.feature.accounts.leverage;

import com.miralio.android.pa.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds EvriRixMarginUrlProviderImpl from AppConfig alone.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EvriRixMarginUrlProviderImpl_Factory implements Factory<EvriRixMarginUrlProviderImpl> {
  public final Provider<AppConfig> configProvider;

  public EvriRixMarginUrlProviderImpl_Factory(Provider<AppConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public EvriRixMarginUrlProviderImpl get() {
    // Nothing is cached: each call resolves the config anew and returns a fresh object.
    return newInstance(configProvider.get());
  }

  public static EvriRixMarginUrlProviderImpl_Factory create(
      Provider<AppConfig> configProvider) {
    return new EvriRixMarginUrlProviderImpl_Factory(configProvider);
  }

  public static EvriRixMarginUrlProviderImpl newInstance(AppConfig config) {
    return new EvriRixMarginUrlProviderImpl(config);
  }
}
