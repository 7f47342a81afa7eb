/*
 * Builds SetupBiometricsUseCase instances for Dagger. get reads LoginManager from its provider on
 * every call and wraps it in a new use case, so no instance is shared through this factory.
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
public final class SetupBiometricsUseCase_Factory implements Factory<SetupBiometricsUseCase> {
  public final Provider<LoginManager> loginManagerProvider;

  public SetupBiometricsUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SetupBiometricsUseCase get() {
    return newInstance(loginManagerProvider.get());
  }

  public static SetupBiometricsUseCase_Factory create(Provider<LoginManager> loginManagerProvider) {
    return new SetupBiometricsUseCase_Factory(loginManagerProvider);
  }

  public static SetupBiometricsUseCase newInstance(LoginManager loginManager) {
    // A static constructor wrapper with no null check, callable without a Provider when a
    // LoginManager is already at hand.
    return new SetupBiometricsUseCase(loginManager);
  }
}
