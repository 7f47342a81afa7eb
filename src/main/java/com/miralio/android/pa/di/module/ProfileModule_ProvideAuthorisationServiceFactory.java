/*
 * Dagger factory that exposes AuthorisationServiceImpl as AuthorisationService through
 * ProfileModule.provideAuthorisationService. ScopeMetadata records ProfileScope, but get() itself
 * keeps no instance and calls implProvider and the module on every call; sharing one service per
 * profile scope depends on the component caching this factory's result.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.terminal.data.base.AuthorisationService;
import com.miralio.android.pa.terminal.data.base.AuthorisationServiceImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.miralio.core.di.ProfileScope")
@QualifierMetadata
@DaggerGenerated
public final class ProfileModule_ProvideAuthorisationServiceFactory implements Factory<AuthorisationService> {
  public final ProfileModule module;

  public final Provider<AuthorisationServiceImpl> implProvider;

  public ProfileModule_ProvideAuthorisationServiceFactory(ProfileModule module,
      Provider<AuthorisationServiceImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AuthorisationService get() {
    return provideAuthorisationService(module, implProvider.get());
  }

  public static ProfileModule_ProvideAuthorisationServiceFactory create(ProfileModule module,
      Provider<AuthorisationServiceImpl> implProvider) {
    return new ProfileModule_ProvideAuthorisationServiceFactory(module, implProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, so a missing service fails at
   * injection time.
   */
  public static AuthorisationService provideAuthorisationService(ProfileModule instance,
      AuthorisationServiceImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorisationService(impl));
  }
}
