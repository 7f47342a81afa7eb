/*
 * Creates SupportedLanguagesProviderImpl objects from an AppConfig provider. create wraps the
 * provider, get resolves it and passes the config on, and newInstance does the construction.
 */
package com.miralio.android.pa.di.feature.languageswitcher;

import com.miralio.android.pa.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportedLanguagesProviderImpl_Factory implements Factory<SupportedLanguagesProviderImpl> {
  public final Provider<AppConfig> appConfigProvider;

  public SupportedLanguagesProviderImpl_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public SupportedLanguagesProviderImpl get() {
    // The config is requested again on every get and each call returns a new object, so whether
    // the same config is shared depends on the AppConfig provider.
    return newInstance(appConfigProvider.get());
  }

  public static SupportedLanguagesProviderImpl_Factory create(
      Provider<AppConfig> appConfigProvider) {
    return new SupportedLanguagesProviderImpl_Factory(appConfigProvider);
  }

  public static SupportedLanguagesProviderImpl newInstance(AppConfig appConfig) {
    return new SupportedLanguagesProviderImpl(appConfig);
  }
}
