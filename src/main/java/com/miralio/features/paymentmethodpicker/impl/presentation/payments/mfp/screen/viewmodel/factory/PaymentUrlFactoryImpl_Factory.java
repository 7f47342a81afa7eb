/*
 * Supplies PaymentUrlFactoryImpl instances for Dagger from three providers: an MfpUrlProvider, a
 * LanguageRepository and a PaymentsUrlProvider. The providers are stored at construction and
 * resolved only inside get(), which passes their values in that order to newInstance and from
 * there to the PaymentUrlFactoryImpl constructor.
 */
package com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.factory;

import com.miralio.commons.language.api.repositories.LanguageRepository;
import com.miralio.comons.mfp.api.url.MfpUrlProvider;
import com.miralio.features.paymentmethodpicker.impl.presentation.payments.mfp.screen.viewmodel.providers.url.PaymentsUrlProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentUrlFactoryImpl_Factory implements Factory<PaymentUrlFactoryImpl> {
  /**
   * Holds a provider of MfpUrlProvider, not of PaymentsUrlProvider; the latter comes from
   * paymentsUrlProvider below, and the two names are easy to confuse.
   */
  public final Provider<MfpUrlProvider> mfpUrlProvider;

  public final Provider<LanguageRepository> languageRepositoryProvider;

  public final Provider<PaymentsUrlProvider> paymentsUrlProvider;

  public PaymentUrlFactoryImpl_Factory(Provider<MfpUrlProvider> mfpUrlProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<PaymentsUrlProvider> paymentsUrlProvider) {
    this.mfpUrlProvider = mfpUrlProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.paymentsUrlProvider = paymentsUrlProvider;
  }

  @Override
  public PaymentUrlFactoryImpl get() {
    // Resolves the three providers on every call, so each call yields a new PaymentUrlFactoryImpl;
    // if any provider throws, the providers after it are not called.
    return newInstance(mfpUrlProvider.get(), languageRepositoryProvider.get(), paymentsUrlProvider.get());
  }

  public static PaymentUrlFactoryImpl_Factory create(Provider<MfpUrlProvider> mfpUrlProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<PaymentsUrlProvider> paymentsUrlProvider) {
    return new PaymentUrlFactoryImpl_Factory(mfpUrlProvider, languageRepositoryProvider, paymentsUrlProvider);
  }

  public static PaymentUrlFactoryImpl newInstance(MfpUrlProvider mfpUrlProvider,
      LanguageRepository languageRepository, PaymentsUrlProvider paymentsUrlProvider) {
    return new PaymentUrlFactoryImpl(mfpUrlProvider, languageRepository, paymentsUrlProvider);
  }
}
