/*
 * Supplies NewsRepository for the profile graph by resolving a DataNewsRepository and passing it
 * to ProfileModule.provideNewsRepository. The static helper wraps that call in a null check, and
 * get() simply feeds it the resolved instance.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.news.NewsRepository;
import com.miralio.pa.data.repository.DataNewsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.miralio.core.di.ProfileScope")
public final class ProfileModule_ProvideNewsRepositoryFactory implements Factory<NewsRepository> {
  public final ProfileModule module;

  /**
   * Left unresolved until get(), so the data repository is not built when the factory is.
   */
  public final Provider<DataNewsRepository> dataNewsRepositoryProvider;

  public ProfileModule_ProvideNewsRepositoryFactory(ProfileModule module,
      Provider<DataNewsRepository> dataNewsRepositoryProvider) {
    this.module = module;
    this.dataNewsRepositoryProvider = dataNewsRepositoryProvider;
  }

  @Override
  public NewsRepository get() {
    // Resolve first, then adapt through the module.
    return provideNewsRepository(module, dataNewsRepositoryProvider.get());
  }

  public static ProfileModule_ProvideNewsRepositoryFactory create(ProfileModule module,
      Provider<DataNewsRepository> dataNewsRepositoryProvider) {
    return new ProfileModule_ProvideNewsRepositoryFactory(module, dataNewsRepositoryProvider);
  }

  public static NewsRepository provideNewsRepository(ProfileModule instance,
      DataNewsRepository dataNewsRepository) {
    // A null from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsRepository(dataNewsRepository));
  }
}
