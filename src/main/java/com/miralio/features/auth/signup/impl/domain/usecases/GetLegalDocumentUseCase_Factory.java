/*
 * Supplies GetLegalDocumentUseCase instances that depend only on the registration manager. create
 * stores the provider, and each get resolves the manager and passes it through newInstance.
 * newInstance can also be called on its own when a manager is already at hand.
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
public final class GetLegalDocumentUseCase_Factory implements Factory<GetLegalDocumentUseCase> {
  public final Provider<RegistrationManager> registrationManagerProvider;

  public GetLegalDocumentUseCase_Factory(
      Provider<RegistrationManager> registrationManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
  }

  @Override
  public GetLegalDocumentUseCase get() {
    // Nothing is cached here, so two get calls build two separate use cases.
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
