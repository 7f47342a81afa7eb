/*
 * Turns a DataCymeNexEventOrdersRepository into the CymeNexEventOrdersRepository that other
 * bindings request. get fetches the data repository from its provider and hands it to the static
 * provideOrdersRepository, which calls the module and rejects a null result.
 */
package com.miralio.android.pa.di.module.cymenex;

import com.miralio.features.cymenex.data.repositories.DataCymeNexEventOrdersRepository;
import com.miralio.features.cymenex.domain.repositories.CymeNexEventOrdersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Binds CymeNexEventOrdersRepository to whatever the module's provideOrdersRepository returns for
 * the data repository. Nothing is cached here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VellaToFragmentModule_ProvideOrdersRepositoryFactory implements Factory<CymeNexEventOrdersRepository> {
  public final VellaToFragmentModule module;

  // Source of the concrete repository. Its own binding decides whether get receives a shared or a
  // fresh instance.
  public final Provider<DataCymeNexEventOrdersRepository> repositoryProvider;

  public VellaToFragmentModule_ProvideOrdersRepositoryFactory(
      VellaToFragmentModule module,
      Provider<DataCymeNexEventOrdersRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CymeNexEventOrdersRepository get() {
    // The provider is read on every call, so each get runs the module method again.
    return provideOrdersRepository(module, repositoryProvider.get());
  }

  public static VellaToFragmentModule_ProvideOrdersRepositoryFactory create(
      VellaToFragmentModule module,
      Provider<DataCymeNexEventOrdersRepository> repositoryProvider) {
    // Only stores the arguments; no provider is queried until get is called.
    return new VellaToFragmentModule_ProvideOrdersRepositoryFactory(module, repositoryProvider);
  }

  public static CymeNexEventOrdersRepository provideOrdersRepository(
      VellaToFragmentModule instance, DataCymeNexEventOrdersRepository repository) {
    // A null return from the module's provideOrdersRepository makes checkNotNullFromProvides throw
    // a NullPointerException instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersRepository(repository));
  }
}
