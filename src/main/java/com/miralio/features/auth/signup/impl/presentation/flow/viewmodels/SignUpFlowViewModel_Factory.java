/*
 * Supplies SignUpFlowViewModel instances that depend only on a RegistrationManager. get() asks the
 * single provider for a manager and constructs a new view model with it on every call. create
 * wraps a provider, and newInstance builds straight from an existing manager.
 */
package com.miralio.features.auth.signup.impl.presentation.flow.viewmodels;

import com.miralio.android.pa.api.repository.auth.RegistrationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignUpFlowViewModel_Factory implements Factory<SignUpFlowViewModel> {
  public final Provider<RegistrationManager> registrationManagerProvider;

  public SignUpFlowViewModel_Factory(Provider<RegistrationManager> registrationManagerProvider) {
    this.registrationManagerProvider = registrationManagerProvider;
  }

  @Override
  public SignUpFlowViewModel get() {
    // No scope is recorded, so repeated get() calls yield distinct view models, which may share
    // one manager if its provider returns the same object.
    return newInstance(registrationManagerProvider.get());
  }

  public static SignUpFlowViewModel_Factory create(
      Provider<RegistrationManager> registrationManagerProvider) {
    return new SignUpFlowViewModel_Factory(registrationManagerProvider);
  }

  public static SignUpFlowViewModel newInstance(RegistrationManager registrationManager) {
    return new SignUpFlowViewModel(registrationManager);
  }
}
