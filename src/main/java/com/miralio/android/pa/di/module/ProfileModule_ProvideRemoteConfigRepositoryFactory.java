/*
 * Supplies ConfigRepository for the profile graph by resolving a DataConfigRepository and passing
 * it to ProfileModule.provideRemoteConfigRepository. The static helper does the module call and
 * the null check. This ConfigRepository is the same type that the initializer factory here takes
 * as a dependency.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.config.ConfigRepository;
import com.miralio.pa.data.repository.DataConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class ProfileModule_ProvideRemoteConfigRepositoryFactory implements Factory<ConfigRepository> {
  public final ProfileModule module;

  /**
   * Not resolved at construction, only inside get().
   */
  public final Provider<DataConfigRepository> dataConfigRepositoryProvider;

  public ProfileModule_ProvideRemoteConfigRepositoryFactory(ProfileModule module,
      Provider<DataConfigRepository> dataConfigRepositoryProvider) {
    this.module = module;
    this.dataConfigRepositoryProvider = dataConfigRepositoryProvider;
  }

  @Override
  public ConfigRepository get() {
    // The data repository is obtained before the module call, so a provider failure stops it
    // early.
    return provideRemoteConfigRepository(module, dataConfigRepositoryProvider.get());
  }

  public static ProfileModule_ProvideRemoteConfigRepositoryFactory create(ProfileModule module,
      Provider<DataConfigRepository> dataConfigRepositoryProvider) {
    return new ProfileModule_ProvideRemoteConfigRepositoryFactory(module, dataConfigRepositoryProvider);
  }

  public static ConfigRepository provideRemoteConfigRepository(ProfileModule instance,
      DataConfigRepository dataConfigRepository) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteConfigRepository(dataConfigRepository));
  }
}
