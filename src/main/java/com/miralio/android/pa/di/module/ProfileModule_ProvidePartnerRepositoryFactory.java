/*
 * Binds PartnerRepository for the profile graph by resolving a DataPartnerRepository and passing
 * it to ProfileModule.providePartnerRepository. The static helper carries out the module call and
 * the null check; get() only supplies the resolved instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.partner.PartnerRepository;
import com.miralio.pa.data.repository.DataPartnerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class ProfileModule_ProvidePartnerRepositoryFactory implements Factory<PartnerRepository> {
  public final ProfileModule module;

  /**
   * Resolved lazily inside get(), never at construction.
   */
  public final Provider<DataPartnerRepository> dataPartnerRepositoryProvider;

  public ProfileModule_ProvidePartnerRepositoryFactory(ProfileModule module,
      Provider<DataPartnerRepository> dataPartnerRepositoryProvider) {
    this.module = module;
    this.dataPartnerRepositoryProvider = dataPartnerRepositoryProvider;
  }

  @Override
  public PartnerRepository get() {
    // Each call resolves the provider again before reaching the module.
    return providePartnerRepository(module, dataPartnerRepositoryProvider.get());
  }

  public static ProfileModule_ProvidePartnerRepositoryFactory create(ProfileModule module,
      Provider<DataPartnerRepository> dataPartnerRepositoryProvider) {
    return new ProfileModule_ProvidePartnerRepositoryFactory(module, dataPartnerRepositoryProvider);
  }

  public static PartnerRepository providePartnerRepository(ProfileModule instance,
      DataPartnerRepository dataPartnerRepository) {
    // Throws a NullPointerException if the module yields null, instead of handing it on.
    return Preconditions.checkNotNullFromProvides(instance.providePartnerRepository(dataPartnerRepository));
  }
}
