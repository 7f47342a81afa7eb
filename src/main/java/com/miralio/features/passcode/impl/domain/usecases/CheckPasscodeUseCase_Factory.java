/*
 * Builds CheckPasscodeUseCase instances for Dagger, each wrapping the LoginManager obtained from
 * the injected provider at the moment get is called. No instance is retained between calls.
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
public final class CheckPasscodeUseCase_Factory implements Factory<CheckPasscodeUseCase> {
  public final Provider<LoginManager> loginManagerProvider;

  public CheckPasscodeUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public CheckPasscodeUseCase get() {
    return newInstance(loginManagerProvider.get());
  }

  public static CheckPasscodeUseCase_Factory create(Provider<LoginManager> loginManagerProvider) {
    return new CheckPasscodeUseCase_Factory(loginManagerProvider);
  }

  public static CheckPasscodeUseCase newInstance(LoginManager loginManager) {
    // Performs no null check on loginManager. Whatever the caller passes is handed straight to the
    // use case constructor.
    return new CheckPasscodeUseCase(loginManager);
  }
}
