/*
 * Supplies ShareRepository for the profile graph by resolving a DataShareRepository and passing it
 * to ProfileModule.provideShareRepository. The static helper calls the module and checks the
 * result for null; get() only supplies the resolved instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.news.ShareRepository;
import com.miralio.pa.data.repository.DataShareRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class ProfileModule_ProvideShareRepositoryFactory implements Factory<ShareRepository> {
  public final ProfileModule module;

  /**
   * Resolved lazily inside get(), never in the constructor.
   */
  public final Provider<DataShareRepository> dataShareRepositoryProvider;

  public ProfileModule_ProvideShareRepositoryFactory(ProfileModule module,
      Provider<DataShareRepository> dataShareRepositoryProvider) {
    this.module = module;
    this.dataShareRepositoryProvider = dataShareRepositoryProvider;
  }

  @Override
  public ShareRepository get() {
    // A provider failure ends the call before the module runs.
    return provideShareRepository(module, dataShareRepositoryProvider.get());
  }

  public static ProfileModule_ProvideShareRepositoryFactory create(ProfileModule module,
      Provider<DataShareRepository> dataShareRepositoryProvider) {
    return new ProfileModule_ProvideShareRepositoryFactory(module, dataShareRepositoryProvider);
  }

  public static ShareRepository provideShareRepository(ProfileModule instance,
      DataShareRepository dataShareRepository) {
    // Rejects a null ShareRepository with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideShareRepository(dataShareRepository));
  }
}
