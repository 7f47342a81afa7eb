/*
 * Builds LogoutUseCase instances for Dagger. Each get resolves LoginManager and constructs a fresh
 * use case, and this class holds only the provider.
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
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  public final Provider<LoginManager> loginManagerProvider;

  public LogoutUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public LogoutUseCase get() {
    return newInstance(loginManagerProvider.get());
  }

  public static LogoutUseCase_Factory create(Provider<LoginManager> loginManagerProvider) {
    return new LogoutUseCase_Factory(loginManagerProvider);
  }

  public static LogoutUseCase newInstance(LoginManager loginManager) {
    // Static form used by get. It lets callers that already hold a LoginManager skip the Provider,
    // and it performs no null check.
    return new LogoutUseCase(loginManager);
  }
}
