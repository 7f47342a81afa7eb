/*
 * Builds LoginByCipherUseCase instances for Dagger. get pulls LoginManager from the injected
 * provider on each call and constructs a new use case, so repeated injections do not share an
 * instance through this class.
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
public final class LoginByCipherUseCase_Factory implements Factory<LoginByCipherUseCase> {
  public final Provider<LoginManager> loginManagerProvider;

  public LoginByCipherUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public LoginByCipherUseCase get() {
    return newInstance(loginManagerProvider.get());
  }

  public static LoginByCipherUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new LoginByCipherUseCase_Factory(loginManagerProvider);
  }

  public static LoginByCipherUseCase newInstance(LoginManager loginManager) {
    // Forwards the LoginManager directly to the constructor, without the null check that the di
    // package factories apply.
    return new LoginByCipherUseCase(loginManager);
  }
}
