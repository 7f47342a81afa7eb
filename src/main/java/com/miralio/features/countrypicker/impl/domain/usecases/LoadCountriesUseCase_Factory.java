/*
 * Dagger factory for LoadCountriesUseCase. It stores providers for RegistrationManager and
 * AttributionRepository, and each get call takes one value from each provider and passes both to
 * the constructor through newInstance. create is the static way to wire in the two providers, and
 * newInstance can also be called directly with dependencies already in hand.
 */
package com.miralio.features.countrypicker.impl.domain.usecases;

import com.miralio.android.pa.api.repository.attribution.AttributionRepository;
import com.miralio.android.pa.api.repository.auth.RegistrationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoadCountriesUseCase_Factory implements Factory<LoadCountriesUseCase> {
  public final Provider<RegistrationManager> registrationManagerProvider;

  public final Provider<AttributionRepository> attributionRepositoryProvider;

  public LoadCountriesUseCase_Factory(
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<AttributionRepository> attributionRepositoryProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
    this.attributionRepositoryProvider = attributionRepositoryProvider;
  }

  @Override
  public LoadCountriesUseCase get() {
    // Resolves the providers on each call rather than when the factory is built, so fetching is
    // deferred and any scoping is left to the providers.
    return newInstance(registrationManagerProvider.get(), attributionRepositoryProvider.get());
  }

  public static LoadCountriesUseCase_Factory create(
      Provider<RegistrationManager> registrationManagerProvider,
      Provider<AttributionRepository> attributionRepositoryProvider) {
    return new LoadCountriesUseCase_Factory(registrationManagerProvider, attributionRepositoryProvider);
  }

  public static LoadCountriesUseCase newInstance(RegistrationManager registrationManager,
      AttributionRepository attributionRepository) {
    return new LoadCountriesUseCase(registrationManager, attributionRepository);
  }
}
