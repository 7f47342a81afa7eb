/*
 * Builds GetBenefitsUseCase objects for the Dagger graph from a benefits repository and a
 * swap-free repository. The component keeps this factory and calls get(), which takes one
 * repository from each stored provider and passes both to newInstance. newInstance is the only
 * place the use-case constructor runs. create and the public constructor just store the two
 * providers.
 */
package com.miralio.features.performance.impl.domain.usecases;

import com.miralio.features.performance.impl.domain.repositories.BenefitsRepository;
import com.miralio.features.performance.impl.domain.repositories.PerformanceSwapFreeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata names no scope, so the binding is unscoped and this factory builds a new use case
 * on each get(); keeping a single shared instance would be the component's job.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetBenefitsUseCase_Factory implements Factory<GetBenefitsUseCase> {
  public final Provider<BenefitsRepository> benefitsRepositoryProvider;

  public final Provider<PerformanceSwapFreeRepository> performanceSwapFreeRepositoryProvider;

  public GetBenefitsUseCase_Factory(Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<PerformanceSwapFreeRepository> performanceSwapFreeRepositoryProvider) {
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.performanceSwapFreeRepositoryProvider = performanceSwapFreeRepositoryProvider;
  }

  @Override
  public GetBenefitsUseCase get() {
    // Java evaluates arguments left to right, so the benefits repository is fetched before the
    // swap-free one. If either provider throws, nothing is built and the exception reaches the
    // caller.
    return newInstance(benefitsRepositoryProvider.get(), performanceSwapFreeRepositoryProvider.get());
  }

  public static GetBenefitsUseCase_Factory create(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<PerformanceSwapFreeRepository> performanceSwapFreeRepositoryProvider) {
    return new GetBenefitsUseCase_Factory(benefitsRepositoryProvider, performanceSwapFreeRepositoryProvider);
  }

  public static GetBenefitsUseCase newInstance(BenefitsRepository benefitsRepository,
      PerformanceSwapFreeRepository performanceSwapFreeRepository) {
    return new GetBenefitsUseCase(benefitsRepository, performanceSwapFreeRepository);
  }
}
