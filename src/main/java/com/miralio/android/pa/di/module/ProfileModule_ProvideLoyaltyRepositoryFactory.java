/*
 * Binds ExdRepository by resolving a DataExdRepository and passing it to
 * ProfileModule.provideLoyaltyRepository, returning that method's result once it is known to be
 * non-null. Only the module and that provider are stored.
 */
package com.miralio.android.pa.di.module;

import com.miralio.features.exd.api.domain.repositories.ExdRepository;
import com.miralio.features.exd.impl.data.repositories.DataExdRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileModule_ProvideLoyaltyRepositoryFactory implements Factory<ExdRepository> {
  public final ProfileModule module;

  /**
   * Resolved again on every get(), so repeated calls depend on that provider for any sharing.
   */
  public final Provider<DataExdRepository> dataExdRepositoryProvider;

  public ProfileModule_ProvideLoyaltyRepositoryFactory(ProfileModule module,
      Provider<DataExdRepository> dataExdRepositoryProvider) {
    this.module = module;
    this.dataExdRepositoryProvider = dataExdRepositoryProvider;
  }

  @Override
  public ExdRepository get() {
    // The data repository is obtained first, then passed through the module.
    return provideLoyaltyRepository(module, dataExdRepositoryProvider.get());
  }

  public static ProfileModule_ProvideLoyaltyRepositoryFactory create(ProfileModule module,
      Provider<DataExdRepository> dataExdRepositoryProvider) {
    return new ProfileModule_ProvideLoyaltyRepositoryFactory(module, dataExdRepositoryProvider);
  }

  public static ExdRepository provideLoyaltyRepository(ProfileModule instance,
      DataExdRepository dataExdRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyRepository(dataExdRepository));
  }
}
