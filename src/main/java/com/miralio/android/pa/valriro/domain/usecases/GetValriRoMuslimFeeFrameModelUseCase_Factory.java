/*
 * Builds GetValriRoMuslimFeeFrameModelUseCase for Dagger around a single ValriRoRepository.
 * create() or the constructor stores a repository provider, get() resolves it and hands the result
 * to newInstance, and newInstance calls the use case constructor.
 */
package com.miralio.android.pa.valriro.domain.usecases;

import com.miralio.android.pa.valriro.domain.repositories.ValriRoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The use case is unscoped. Each get() returns a new one wrapping whatever
 * ValriRoRepository the bound Provider yields at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetValriRoMuslimFeeFrameModelUseCase_Factory implements Factory<GetValriRoMuslimFeeFrameModelUseCase> {
  public final Provider<ValriRoRepository> repositoryProvider;

  public GetValriRoMuslimFeeFrameModelUseCase_Factory(
      Provider<ValriRoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetValriRoMuslimFeeFrameModelUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  // Unlike the dependency-free factories, create() allocates a new factory per call, because each
  // factory holds its own provider.
  public static GetValriRoMuslimFeeFrameModelUseCase_Factory create(
      Provider<ValriRoRepository> repositoryProvider) {
    return new GetValriRoMuslimFeeFrameModelUseCase_Factory(repositoryProvider);
  }

  // Accepts an already resolved repository, so the use case can also be built from a repository
  // obtained without Dagger.
  public static GetValriRoMuslimFeeFrameModelUseCase newInstance(
      ValriRoRepository repository) {
    return new GetValriRoMuslimFeeFrameModelUseCase(repository);
  }
}
