/*
 * Builds IsBiometricsEnabledUseCase instances for Dagger from a LoginManager provider. No instance
 * is cached, so every get constructs a new use case around the LoginManager the provider currently
 * returns.
 */
package com.miralio.features.passcode.impl.domain.usecases;

import com.miralio.android.pa.api.repository.auth.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IsBiometricsEnabledUseCase_Factory implements Factory<IsBiometricsEnabledUseCase> {
  public final Provider<LoginManager> loginManagerProvider;

  public IsBiometricsEnabledUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public IsBiometricsEnabledUseCase get() {
    return newInstance(loginManagerProvider.get());
  }

  public static IsBiometricsEnabledUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new IsBiometricsEnabledUseCase_Factory(loginManagerProvider);
  }

  public static IsBiometricsEnabledUseCase newInstance(LoginManager loginManager) {
    // Static construction path shared by get and by any caller that already has a LoginManager. It
    // performs no null check, unlike the module-backed factories.
    return new IsBiometricsEnabledUseCase(loginManager);
  }
}
