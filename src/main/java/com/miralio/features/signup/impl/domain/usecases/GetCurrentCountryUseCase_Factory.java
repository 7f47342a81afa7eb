/*
 * Dagger factory that builds a GetCurrentCountryUseCase from the single RegistrationManager it
 * pulls from its provider. The static create and newInstance methods let callers obtain either the
 * factory or a use case directly.
 */
package com.miralio.features.signup.impl.domain.usecases;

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

  /**
   * Each call asks the provider again and constructs a new use case; nothing is kept between
   * calls.
   */
  @Override
  public GetCurrentCountryUseCase get() {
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
