/*
 * Builds GetCipherToEncryptUseCase instances for Dagger. Each get resolves LoginManager from its
 * provider and wraps it in a freshly constructed use case, and this factory keeps no state beyond
 * the provider.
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
public final class GetCipherToEncryptUseCase_Factory implements Factory<GetCipherToEncryptUseCase> {
  public final Provider<LoginManager> loginManagerProvider;

  public GetCipherToEncryptUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GetCipherToEncryptUseCase get() {
    return newInstance(loginManagerProvider.get());
  }

  public static GetCipherToEncryptUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new GetCipherToEncryptUseCase_Factory(loginManagerProvider);
  }

  public static GetCipherToEncryptUseCase newInstance(LoginManager loginManager) {
    // Forwards the argument straight to the constructor. A null LoginManager is not rejected here.
    return new GetCipherToEncryptUseCase(loginManager);
  }
}
