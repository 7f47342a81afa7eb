/*
 * Builds a new MfpHostUrlProviderImpl on each get call by pulling the current AppConfig from its
 * provider and passing it to the constructor.
 */
package com.miralio.android.pa.di.feature.securitysettings;

import com.miralio.android.pa.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MfpHostUrlProviderImpl_Factory implements Factory<MfpHostUrlProviderImpl> {
  public final Provider<AppConfig> appConfigProvider;

  public MfpHostUrlProviderImpl_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public MfpHostUrlProviderImpl get() {
    return newInstance(appConfigProvider.get());
  }

  public static MfpHostUrlProviderImpl_Factory create(Provider<AppConfig> appConfigProvider) {
    return new MfpHostUrlProviderImpl_Factory(appConfigProvider);
  }

  /**
   * Used when the caller already has an AppConfig; it bypasses the provider and adds no null check
   * of its own.
   */
  public static MfpHostUrlProviderImpl newInstance(AppConfig appConfig) {
    return new MfpHostUrlProviderImpl(appConfig);
  }
}
