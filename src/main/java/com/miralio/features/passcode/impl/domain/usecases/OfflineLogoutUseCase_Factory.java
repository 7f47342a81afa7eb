/*
 * Builds OfflineLogoutUseCase instances for Dagger from a LoginManager provider. A new use case is
 * constructed on every get, since the factory keeps no instance between calls.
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
public final class OfflineLogoutUseCase_Factory implements Factory<OfflineLogoutUseCase> {
  public final Provider<LoginManager> loginManagerProvider;

  public OfflineLogoutUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public OfflineLogoutUseCase get() {
    return newInstance(loginManagerProvider.get());
  }

  public static OfflineLogoutUseCase_Factory create(Provider<LoginManager> loginManagerProvider) {
    return new OfflineLogoutUseCase_Factory(loginManagerProvider);
  }

  public static OfflineLogoutUseCase newInstance(LoginManager loginManager) {
    // Passes the LoginManager unchanged to the constructor. Unlike the Provides-backed factories,
    // nothing here rejects a null argument.
    return new OfflineLogoutUseCase(loginManager);
  }
}
