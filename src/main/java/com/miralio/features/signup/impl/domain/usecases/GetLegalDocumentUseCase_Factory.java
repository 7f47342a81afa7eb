/*
 * Dagger factory that builds a GetLegalDocumentUseCase from a RegistrationManager taken from its
 * provider. The static create and newInstance methods let callers obtain either the factory or a
 * use case directly.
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
public final class GetLegalDocumentUseCase_Factory implements Factory<GetLegalDocumentUseCase> {
  public final Provider<RegistrationManager> registrationManagerProvider;

  public GetLegalDocumentUseCase_Factory(
      Provider<RegistrationManager> registrationManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
  }

  /**
   * Each call asks the provider again and returns a new use case; this factory stores no instance.
   */
  @Override
  public GetLegalDocumentUseCase get() {
    return newInstance(registrationManagerProvider.get());
  }

  public static GetLegalDocumentUseCase_Factory create(
      Provider<RegistrationManager> registrationManagerProvider) {
    return new GetLegalDocumentUseCase_Factory(registrationManagerProvider);
  }

  public static GetLegalDocumentUseCase newInstance(RegistrationManager registrationManager) {
    return new GetLegalDocumentUseCase(registrationManager);
  }
}
