/*
 * Supplies PaymentsUrlProviderImpl instances for Dagger, each built around a
 * StartupConfigRepository taken from the stored provider.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.url;

import com.miralio.commons.startupconfig.api.repository.StartupConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsUrlProviderImpl_Factory implements Factory<PaymentsUrlProviderImpl> {
  public final Provider<StartupConfigRepository> startupConfigRepositoryProvider;

  public PaymentsUrlProviderImpl_Factory(
      Provider<StartupConfigRepository> startupConfigRepositoryProvider) {
    this.startupConfigRepositoryProvider = startupConfigRepositoryProvider;
  }

  @Override
  public PaymentsUrlProviderImpl get() {
    // The repository provider is asked only here, on each get() call, so the factory can exist
    // before the repository is available; each call constructs a new PaymentsUrlProviderImpl.
    return newInstance(startupConfigRepositoryProvider.get());
  }

  public static PaymentsUrlProviderImpl_Factory create(
      Provider<StartupConfigRepository> startupConfigRepositoryProvider) {
    return new PaymentsUrlProviderImpl_Factory(startupConfigRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a StartupConfigRepository, bypassing the provider.
   */
  public static PaymentsUrlProviderImpl newInstance(StartupConfigRepository startupConfigRepository) {
    return new PaymentsUrlProviderImpl(startupConfigRepository);
  }
}
