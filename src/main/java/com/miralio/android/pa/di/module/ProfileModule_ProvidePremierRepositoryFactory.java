/*
 * Supplies PremierRepository for the profile graph by resolving a PremierRepositoryImpl and
 * passing it to ProfileModule.providePremierRepository. get() and the static helper share one
 * path: resolve, call the module, then check that the result is not null.
 */
package com.miralio.android.pa.di.module;

import com.miralio.premier.api.domain.repository.PremierRepository;
import com.miralio.premier.impl.data.repositores.progress.PremierRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class ProfileModule_ProvidePremierRepositoryFactory implements Factory<PremierRepository> {
  public final ProfileModule module;

  /**
   * Held unresolved so that constructing the factory does not build the implementation.
   */
  public final Provider<PremierRepositoryImpl> premierRepositoryImplProvider;

  public ProfileModule_ProvidePremierRepositoryFactory(ProfileModule module,
      Provider<PremierRepositoryImpl> premierRepositoryImplProvider) {
    this.module = module;
    this.premierRepositoryImplProvider = premierRepositoryImplProvider;
  }

  @Override
  public PremierRepository get() {
    // Resolution happens on every call; any sharing of the implementation is up to that provider.
    return providePremierRepository(module, premierRepositoryImplProvider.get());
  }

  public static ProfileModule_ProvidePremierRepositoryFactory create(ProfileModule module,
      Provider<PremierRepositoryImpl> premierRepositoryImplProvider) {
    return new ProfileModule_ProvidePremierRepositoryFactory(module, premierRepositoryImplProvider);
  }

  public static PremierRepository providePremierRepository(ProfileModule instance,
      PremierRepositoryImpl premierRepositoryImpl) {
    // Turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePremierRepository(premierRepositoryImpl));
  }
}
