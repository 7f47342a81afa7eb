/*
 * Exposes a DataAdviceRepository as the AdviceRepository type by handing it to
 * ApplicationModule.provideAdviceRepository, which decides what is returned. A null result throws
 * NullPointerException instead of reaching consumers.
 */
package com.miralio.android.pa.di.module;

import com.miralio.android.pa.api.repository.news.AdviceRepository;
import com.miralio.pa.data.repository.DataAdviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. This class holds no instance and repeats the work on
 * each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideAdviceRepositoryFactory implements Factory<AdviceRepository> {
  public final ApplicationModule module;

  public final Provider<DataAdviceRepository> repositoryProvider;

  public ApplicationModule_ProvideAdviceRepositoryFactory(ApplicationModule module,
      Provider<DataAdviceRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdviceRepository get() {
    // Resolves the DataAdviceRepository first, so any failure in building it surfaces before the
    // module method runs.
    return provideAdviceRepository(module, repositoryProvider.get());
  }

  public static ApplicationModule_ProvideAdviceRepositoryFactory create(ApplicationModule module,
      Provider<DataAdviceRepository> repositoryProvider) {
    return new ApplicationModule_ProvideAdviceRepositoryFactory(module, repositoryProvider);
  }

  public static AdviceRepository provideAdviceRepository(ApplicationModule instance,
      DataAdviceRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdviceRepository(repository));
  }
}
