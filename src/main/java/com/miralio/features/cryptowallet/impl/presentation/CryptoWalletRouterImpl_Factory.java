/*
 * Builds CryptoWalletRouterImpl for the Dagger graph from two providers, one for the current
 * activity and one for payment navigation. The providers are stored at construction and resolved
 * only when get runs, so each new router receives whatever the bindings return at that moment.
 */
package com.miralio.features.cryptowallet.impl.presentation;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.features.payment.api.PaymentNavigator;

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
public final class CryptoWalletRouterImpl_Factory implements Factory<CryptoWalletRouterImpl> {
  // Kept as a provider rather than a value, so resolution waits until get is called.
  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public CryptoWalletRouterImpl_Factory(Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
  }

  @Override
  public CryptoWalletRouterImpl get() {
    return newInstance(currentActivityProvider.get(), paymentNavigatorProvider.get());
  }

  public static CryptoWalletRouterImpl_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    return new CryptoWalletRouterImpl_Factory(currentActivityProvider, paymentNavigatorProvider);
  }

  // Argument order must match the CryptoWalletRouterImpl constructor, because get passes the
  // current-activity value first and the payment navigator second.
  public static CryptoWalletRouterImpl newInstance(CurrentActivityProvider currentActivityProvider,
      PaymentNavigator paymentNavigator) {
    return new CryptoWalletRouterImpl(currentActivityProvider, paymentNavigator);
  }
}
