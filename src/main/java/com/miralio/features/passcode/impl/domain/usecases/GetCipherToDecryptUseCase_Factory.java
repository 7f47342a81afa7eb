/*
 * Builds GetCipherToDecryptUseCase instances for Dagger from a LoginManager provider. Each get
 * creates a new use case, and any reuse of LoginManager depends on how its provider is scoped.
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
public final class GetCipherToDecryptUseCase_Factory implements Factory<GetCipherToDecryptUseCase> {
  public final Provider<LoginManager> loginManagerProvider;

  public GetCipherToDecryptUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public GetCipherToDecryptUseCase get() {
    return newInstance(loginManagerProvider.get());
  }

  public static GetCipherToDecryptUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new GetCipherToDecryptUseCase_Factory(loginManagerProvider);
  }

  public static GetCipherToDecryptUseCase newInstance(LoginManager loginManager) {
    // The static entry point lets generated code, or any caller holding a LoginManager, construct
    // the use case directly with no Provider and no null check.
    return new GetCipherToDecryptUseCase(loginManager);
  }
}
