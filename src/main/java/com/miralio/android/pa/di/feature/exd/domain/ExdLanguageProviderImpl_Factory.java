/*
 * Builds an ExdLanguageProviderImpl from the AppConfig supplied by the graph. Each get() asks the
 * provider for AppConfig again and constructs a fresh instance, so the factory itself caches
 * nothing.
 */
package com.miralio.android.pa.di.feature.exd.domain;

import com.miralio.android.pa.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExdLanguageProviderImpl_Factory implements Factory<ExdLanguageProviderImpl> {
  public final Provider<AppConfig> appConfigProvider;

  public ExdLanguageProviderImpl_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public ExdLanguageProviderImpl get() {
    return newInstance(appConfigProvider.get());
  }

  /**
   * Returns a new factory on every call; since the only state is the wrapped provider, two
   * factories over one provider behave alike.
   */
  public static ExdLanguageProviderImpl_Factory create(Provider<AppConfig> appConfigProvider) {
    return new ExdLanguageProviderImpl_Factory(appConfigProvider);
  }

  public static ExdLanguageProviderImpl newInstance(AppConfig appConfig) {
    return new ExdLanguageProviderImpl(appConfig);
  }
}
