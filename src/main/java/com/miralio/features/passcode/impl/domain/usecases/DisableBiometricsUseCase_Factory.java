/*
 * Builds DisableBiometricsUseCase instances for Dagger from a LoginManager provider. The provider
 * is read on every get, so each call yields a new use case around whatever LoginManager the graph
 * supplies at that point.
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
public final class DisableBiometricsUseCase_Factory implements Factory<DisableBiometricsUseCase> {
  public final Provider<LoginManager> loginManagerProvider;

  public DisableBiometricsUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public DisableBiometricsUseCase get() {
    return newInstance(loginManagerProvider.get());
  }

  public static DisableBiometricsUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new DisableBiometricsUseCase_Factory(loginManagerProvider);
  }

  public static DisableBiometricsUseCase newInstance(LoginManager loginManager) {
    // Unlike checkNotNullFromProvides in the di factories, this static helper validates nothing
    // and only forwards the LoginManager to the constructor.
    return new DisableBiometricsUseCase(loginManager);
  }
}
