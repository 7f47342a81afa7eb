/*
 * Builds ChangePasscodeUseCase instances for Dagger from a LoginManager provider. Each get
 * resolves LoginManager and constructs a fresh use case, so this factory holds no instance of its
 * own.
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
public final class ChangePasscodeUseCase_Factory implements Factory<ChangePasscodeUseCase> {
  public final Provider<LoginManager> loginManagerProvider;

  public ChangePasscodeUseCase_Factory(Provider<LoginManager> loginManagerProvider) {
    this.loginManagerProvider = loginManagerProvider;
  }

  @Override
  public ChangePasscodeUseCase get() {
    return newInstance(loginManagerProvider.get());
  }

  public static ChangePasscodeUseCase_Factory create(
      Provider<LoginManager> loginManagerProvider) {
    return new ChangePasscodeUseCase_Factory(loginManagerProvider);
  }

  public static ChangePasscodeUseCase newInstance(LoginManager loginManager) {
    // A plain constructor call with no null check, unlike the module-backed factories. Code that
    // already holds a LoginManager can build the use case without going through a Provider.
    return new ChangePasscodeUseCase(loginManager);
  }
}
