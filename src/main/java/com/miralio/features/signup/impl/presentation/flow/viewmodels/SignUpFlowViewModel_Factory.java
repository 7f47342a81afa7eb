/*
 * Supplies SignUpFlowViewModel objects. Each get() reads the RegistrationManager provider and
 * passes the value to newInstance, which calls the one-argument constructor, so every call yields
 * a new view model.
 */
package com.miralio.features.signup.impl.presentation.flow.viewmodels;

import com.miralio.android.pa.api.repository.auth.RegistrationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SignUpFlowViewModel_Factory implements Factory<SignUpFlowViewModel> {
  public final Provider<RegistrationManager> registrationManagerProvider;

  public SignUpFlowViewModel_Factory(Provider<RegistrationManager> registrationManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
  }

  @Override
  public SignUpFlowViewModel get() {
    return newInstance(registrationManagerProvider.get());
  }

  public static SignUpFlowViewModel_Factory create(
      Provider<RegistrationManager> registrationManagerProvider) {
    return new SignUpFlowViewModel_Factory(registrationManagerProvider);
  }

  /**
   * Static so that code already holding a RegistrationManager can build the view model without
   * wrapping it in a Provider.
   */
  public static SignUpFlowViewModel newInstance(RegistrationManager registrationManager) {
    return new SignUpFlowViewModel(registrationManager);
  }
}
