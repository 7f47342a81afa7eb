/*
 * Builds CheckEmailUseCase instances by pairing an email validator with the registration manager.
 * get pulls both values from their providers on every call, so each call yields a new use case.
 * The static newInstance builds one directly from values that are already resolved, without going
 * through the providers.
 */
package com.miralio.features.auth.signup.impl.domain.usecases;

import com.miralio.android.pa.api.repository.auth.RegistrationManager;
import com.miralio.features.auth.signup.impl.domain.validator.EmailValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckEmailUseCase_Factory implements Factory<CheckEmailUseCase> {
  public final Provider<EmailValidator> validatorProvider;

  public final Provider<RegistrationManager> registrationManagerProvider;

  public CheckEmailUseCase_Factory(Provider<EmailValidator> validatorProvider,
      Provider<RegistrationManager> registrationManagerProvider) {
    this.validatorProvider = validatorProvider;
    this.registrationManagerProvider = registrationManagerProvider;
  }

  @Override
  public CheckEmailUseCase get() {
    // The providers are read here, at call time, rather than in the constructor, so creating the
    // factory resolves nothing.
    return newInstance(validatorProvider.get(), registrationManagerProvider.get());
  }

  public static CheckEmailUseCase_Factory create(Provider<EmailValidator> validatorProvider,
      Provider<RegistrationManager> registrationManagerProvider) {
    return new CheckEmailUseCase_Factory(validatorProvider, registrationManagerProvider);
  }

  public static CheckEmailUseCase newInstance(EmailValidator validator,
      RegistrationManager registrationManager) {
    return new CheckEmailUseCase(validator, registrationManager);
  }
}
