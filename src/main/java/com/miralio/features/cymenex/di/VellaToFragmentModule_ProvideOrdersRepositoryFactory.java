/*
 * Lets injected code receive the domain CymeNexEventOrdersRepository while the concrete
 * DataCymeNexEventOrdersRepository comes from its own provider. get resolves that provider, and
 * provideOrdersRepository hands the value to the module method and checks the result for null
 * before returning it.
 */
package com.miralio.features.cymenex.di;

import com.miralio.features.cymenex.data.repositories.DataCymeNexEventOrdersRepository;
import com.miralio.features.cymenex.domain.repositories.CymeNexEventOrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Exposes DataCymeNexEventOrdersRepository as the domain CymeNexEventOrdersRepository through the
 * module method. No result is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VellaToFragmentModule_ProvideOrdersRepositoryFactory implements Factory<CymeNexEventOrdersRepository> {
  public final VellaToFragmentModule module;

  /**
   * If this is backed by an unscoped factory, each get() here builds a new data repository, and
   * with it a new round of lookups for its four dependencies.
   */
  public final Provider<DataCymeNexEventOrdersRepository> dataOrdersRepositoryProvider;

  public VellaToFragmentModule_ProvideOrdersRepositoryFactory(
      VellaToFragmentModule module,
      Provider<DataCymeNexEventOrdersRepository> dataOrdersRepositoryProvider) {
    this.module = module;
    this.dataOrdersRepositoryProvider = dataOrdersRepositoryProvider;
  }

  @Override
  public CymeNexEventOrdersRepository get() {
    // The data repository is resolved on every call, and nothing from a previous call is reused.
    return provideOrdersRepository(module, dataOrdersRepositoryProvider.get());
  }

  public static VellaToFragmentModule_ProvideOrdersRepositoryFactory create(
      VellaToFragmentModule module,
      Provider<DataCymeNexEventOrdersRepository> dataOrdersRepositoryProvider) {
    return new VellaToFragmentModule_ProvideOrdersRepositoryFactory(module, dataOrdersRepositoryProvider);
  }

  public static CymeNexEventOrdersRepository provideOrdersRepository(
      VellaToFragmentModule module,
      DataCymeNexEventOrdersRepository dataOrdersRepository) {
    // Throws NullPointerException if the module returns null, so the domain repository that gets
    // injected is never null.
    return Preconditions.checkNotNullFromProvides(module.provideOrdersRepository(dataOrdersRepository));
  }
}
