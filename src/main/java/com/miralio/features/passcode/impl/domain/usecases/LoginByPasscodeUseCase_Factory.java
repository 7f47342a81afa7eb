/*
 * Builds LoginByPasscodeUseCase instances for Dagger from a LoginManager provider. The provider is
 * consulted lazily on each get, and the resulting use case is never cached by this factory.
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
public final class LoginByPasscodeUseCase_Factory implements Factory<LoginByPasscodeUseCase> {
  public final Provider<LoginManager> loginManagerProvider;

  public LoginByPasscodeUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public LoginByPasscodeUseCase get() {
    return newInstance(loginManagerProvider.get());
  }

  public static LoginByPasscodeUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new LoginByPasscodeUseCase_Factory(loginManagerProvider);
  }

  public static LoginByPasscodeUseCase newInstance(LoginManager loginManager) {
    // A direct constructor call with no validation. The argument is passed as given, including
    // null.
    return new LoginByPasscodeUseCase(loginManager);
  }
}
