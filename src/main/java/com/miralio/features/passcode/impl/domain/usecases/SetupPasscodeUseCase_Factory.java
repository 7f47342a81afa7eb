/*
 * Builds SetupPasscodeUseCase instances for Dagger from a LoginManager provider. Each get
 * constructs a fresh use case, so any sharing of LoginManager comes only from the provider's own
 * scoping.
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
public final class SetupPasscodeUseCase_Factory implements Factory<SetupPasscodeUseCase> {
  public final Provider<LoginManager> loginManagerProvider;

  public SetupPasscodeUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public SetupPasscodeUseCase get() {
    return newInstance(loginManagerProvider.get());
  }

  public static SetupPasscodeUseCase_Factory create(Provider<LoginManager> loginManagerProvider) {
    return new SetupPasscodeUseCase_Factory(loginManagerProvider);
  }

  public static SetupPasscodeUseCase newInstance(LoginManager loginManager) {
    // Forwards the argument straight to the constructor, with no validation of the LoginManager.
    return new SetupPasscodeUseCase(loginManager);
  }
}
