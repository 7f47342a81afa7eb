/*
 * Dagger factory that builds a CheckEmailUseCase from an EmailValidator and a RegistrationManager.
 * get pulls one value from each provider, validator first, and passes both to newInstance. Whether
 * those dependencies are shared between use cases depends only on what the providers return.
 */
package com.miralio.features.signup.impl.domain.usecases;

import com.miralio.android.pa.api.repository.auth.RegistrationManager;
import com.miralio.features.signup.impl.domain.validator.EmailValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckEmailUseCase_Factory implements Factory<CheckEmailUseCase> {
  public final Provider<EmailValidator> emailValidatorProvider;

  public final Provider<RegistrationManager> registrationManagerProvider;

  public CheckEmailUseCase_Factory(Provider<EmailValidator> emailValidatorProvider,
      Provider<RegistrationManager> registrationManagerProvider) {
    this.emailValidatorProvider = emailValidatorProvider;
    this.registrationManagerProvider = registrationManagerProvider;
  }

  /**
   * Nothing is cached here, so each call constructs a new CheckEmailUseCase.
   */
  @Override
  public CheckEmailUseCase get() {
    return newInstance(emailValidatorProvider.get(), registrationManagerProvider.get());
  }

  public static CheckEmailUseCase_Factory create(
      Provider<EmailValidator> emailValidatorProvider,
      Provider<RegistrationManager> registrationManagerProvider) {
    return new CheckEmailUseCase_Factory(emailValidatorProvider, registrationManagerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies construct the use case directly, without
   * going through providers.
   */
  public static CheckEmailUseCase newInstance(EmailValidator emailValidator,
      RegistrationManager registrationManager) {
    return new CheckEmailUseCase(emailValidator, registrationManager);
  }
}
