/*
 * Builds GetBenefitsUseCase objects by pulling a BenefitsRepository and a ProfileRepository from
 * two stored providers and passing them, in that order, to the use case constructor. Nothing is
 * resolved when the factory is built; both lookups happen inside get(). The public constructor and
 * create wire the providers the same way. newInstance takes ready repositories and skips the
 * providers entirely.
 */
package com.miralio.performance.domain.usecases;

import com.miralio.android.pa.api.repository.kyc.ProfileRepository;
import com.miralio.performance.domain.repositories.BenefitsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class GetBenefitsUseCase_Factory implements Factory<GetBenefitsUseCase> {
  public final Provider<BenefitsRepository> benefitsRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  public GetBenefitsUseCase_Factory(Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetBenefitsUseCase get() {
    // Both providers are asked again on every call, so whether two use cases share a repository
    // depends on how those providers are bound, not on this factory.
    return newInstance(benefitsRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static GetBenefitsUseCase_Factory create(
      Provider<BenefitsRepository> benefitsRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new GetBenefitsUseCase_Factory(benefitsRepositoryProvider, profileRepositoryProvider);
  }

  public static GetBenefitsUseCase newInstance(BenefitsRepository benefitsRepository,
      ProfileRepository profileRepository) {
    return new GetBenefitsUseCase(benefitsRepository, profileRepository);
  }
}
