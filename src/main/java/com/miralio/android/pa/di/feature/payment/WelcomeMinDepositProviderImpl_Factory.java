/*
 * Builds WelcomeMinDepositProviderImpl from the AppConfig. get() resolves the config provider and
 * passes the value to newInstance, which calls the constructor, and create() only stores the
 * provider.
 */
package com.miralio.android.pa.di.feature.payment;

import com.miralio.android.pa.AppConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelcomeMinDepositProviderImpl_Factory implements Factory<WelcomeMinDepositProviderImpl> {
  public final Provider<AppConfig> configProvider;

  public WelcomeMinDepositProviderImpl_Factory(Provider<AppConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public WelcomeMinDepositProviderImpl get() {
    // The config is resolved on every call and each call returns a new provider object, because
    // this factory keeps no instance between calls.
    return newInstance(configProvider.get());
  }

  public static WelcomeMinDepositProviderImpl_Factory create(Provider<AppConfig> configProvider) {
    return new WelcomeMinDepositProviderImpl_Factory(configProvider);
  }

  public static WelcomeMinDepositProviderImpl newInstance(AppConfig config) {
    return new WelcomeMinDepositProviderImpl(config);
  }
}
