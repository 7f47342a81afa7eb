/*
 * Supplies GetCurrentCountryUseCase instances backed by the registration manager. create wraps a
 * provider in a factory. get resolves the manager from that provider on each call and hands it to
 * newInstance, so every get returns a fresh use case.
 */
package com.miralio.features.auth.signup.impl.domain.usecases;

import com.miralio.android.pa.api.repository.auth.RegistrationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentCountryUseCase_Factory implements Factory<GetCurrentCountryUseCase> {
  public final Provider<RegistrationManager> registrationManagerProvider;

  public GetCurrentCountryUseCase_Factory(
      Provider<RegistrationManager> registrationManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
  }

  @Override
  public GetCurrentCountryUseCase get() {
    // The manager is fetched per call, so the scoping of its provider decides whether use cases
    // share one manager.
    return newInstance(registrationManagerProvider.get());
  }

  public static GetCurrentCountryUseCase_Factory create(
      Provider<RegistrationManager> registrationManagerProvider) {
    return new GetCurrentCountryUseCase_Factory(registrationManagerProvider);
  }

  public static GetCurrentCountryUseCase newInstance(RegistrationManager registrationManager) {
    return new GetCurrentCountryUseCase(registrationManager);
  }
}
