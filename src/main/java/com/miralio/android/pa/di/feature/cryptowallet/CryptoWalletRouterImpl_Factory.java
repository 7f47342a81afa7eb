/*
 * Builds CryptoWalletRouterImpl objects for Dagger from a CurrentActivityProvider and a
 * PaymentNavigator. Each time get() runs, it fetches both from the stored providers and passes
 * them to the router's constructor through newInstance.
 */
package com.miralio.android.pa.di.feature.cryptowallet;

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
  // Yields the CurrentActivityProvider object itself, not an activity; the router receives that
  // provider.
  public final Provider<CurrentActivityProvider> activityProviderProvider;

  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public CryptoWalletRouterImpl_Factory(Provider<CurrentActivityProvider> activityProviderProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    this.activityProviderProvider = activityProviderProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
  }

  @Override
  public CryptoWalletRouterImpl get() {
    // The activity provider is requested before the payment navigator, and a new router comes back
    // on every call.
    return newInstance(activityProviderProvider.get(), paymentNavigatorProvider.get());
  }

  public static CryptoWalletRouterImpl_Factory create(
      Provider<CurrentActivityProvider> activityProviderProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider) {
    return new CryptoWalletRouterImpl_Factory(activityProviderProvider, paymentNavigatorProvider);
  }

  // Takes ready-made dependencies, so callers can build a router without any Provider.
  public static CryptoWalletRouterImpl newInstance(
      CurrentActivityProvider activityProvider, PaymentNavigator paymentNavigator) {
    return new CryptoWalletRouterImpl(activityProvider, paymentNavigator);
  }
}
