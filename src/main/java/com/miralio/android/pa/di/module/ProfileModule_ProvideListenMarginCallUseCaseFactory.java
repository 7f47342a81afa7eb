/*
 * Dagger Factory that supplies ListenMarginCallUseCase by passing a ListenMarginCallUseCaseImpl
 * from implProvider to ProfileModule. The static provide method wraps the module call in
 * checkNotNullFromProvides, so a null return surfaces as NullPointerException instead of being
 * injected.
 */
package com.miralio.android.pa.di.module;

import com.miralio.terminal.domain.usecases.ListenMarginCallUseCase;
import com.miralio.terminal.domain.usecases.ListenMarginCallUseCaseImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class ProfileModule_ProvideListenMarginCallUseCaseFactory implements Factory<ListenMarginCallUseCase> {
  public final ProfileModule module;

  public final Provider<ListenMarginCallUseCaseImpl> implProvider;

  public ProfileModule_ProvideListenMarginCallUseCaseFactory(ProfileModule module,
      Provider<ListenMarginCallUseCaseImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  public static ProfileModule_ProvideListenMarginCallUseCaseFactory create(ProfileModule module,
      Provider<ListenMarginCallUseCaseImpl> implProvider) {
    return new ProfileModule_ProvideListenMarginCallUseCaseFactory(module, implProvider);
  }

  public static ListenMarginCallUseCase provideListenMarginCallUseCase(ProfileModule instance,
      ListenMarginCallUseCaseImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideListenMarginCallUseCase(impl));
  }

  /**
   * Resolves the implementation first, so any failure inside implProvider happens before the
   * module is reached.
   */
  @Override
  public ListenMarginCallUseCase get() {
    return provideListenMarginCallUseCase(module, implProvider.get());
  }
}
