/*
 * Builds CryptoWalletPreviewRouterImpl for the Dagger graph from four dependency providers:
 * current activity, KYC state machine, payment navigator and info dialog factory. create wraps the
 * providers once. Each later get resolves all four and passes them to newInstance, so every call
 * makes a new router, while each dependency's lifetime is set by its own binding.
 */
package com.miralio.features.cryptowallet.impl.presentation.preview.routers;

import com.miralio.core.presentation.provider.activity.CurrentActivityProvider;
import com.miralio.features.info.api.InfoDialogFactory;
import com.miralio.features.kyc.api.presentation.KYCStateMachine;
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
public final class CryptoWalletPreviewRouterImpl_Factory implements Factory<CryptoWalletPreviewRouterImpl> {
  // The four provider fields are public and final; they are set once in the constructor and never
  // reassigned.
  public final Provider<CurrentActivityProvider> currentActivityProvider;

  public final Provider<KYCStateMachine> kycStateMachineProvider;

  public final Provider<PaymentNavigator> paymentNavigatorProvider;

  public final Provider<InfoDialogFactory> infoDialogFactoryProvider;

  public CryptoWalletPreviewRouterImpl_Factory(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<InfoDialogFactory> infoDialogFactoryProvider) {
    this.currentActivityProvider = currentActivityProvider;
    this.kycStateMachineProvider = kycStateMachineProvider;
    this.paymentNavigatorProvider = paymentNavigatorProvider;
    this.infoDialogFactoryProvider = infoDialogFactoryProvider;
  }

  // Providers are resolved left to right in the constructor's parameter order. If any get throws,
  // no router is built.
  @Override
  public CryptoWalletPreviewRouterImpl get() {
    return newInstance(currentActivityProvider.get(), kycStateMachineProvider.get(), paymentNavigatorProvider.get(), infoDialogFactoryProvider.get());
  }

  public static CryptoWalletPreviewRouterImpl_Factory create(
      Provider<CurrentActivityProvider> currentActivityProvider,
      Provider<KYCStateMachine> kycStateMachineProvider,
      Provider<PaymentNavigator> paymentNavigatorProvider,
      Provider<InfoDialogFactory> infoDialogFactoryProvider) {
    return new CryptoWalletPreviewRouterImpl_Factory(currentActivityProvider, kycStateMachineProvider, paymentNavigatorProvider, infoDialogFactoryProvider);
  }

  // Builds a router from values already in hand, without the providers. Parameter order must match
  // the CryptoWalletPreviewRouterImpl constructor.
  public static CryptoWalletPreviewRouterImpl newInstance(
      CurrentActivityProvider currentActivityProvider, KYCStateMachine kycStateMachine,
      PaymentNavigator paymentNavigator, InfoDialogFactory infoDialogFactory) {
    return new CryptoWalletPreviewRouterImpl(currentActivityProvider, kycStateMachine, paymentNavigator, infoDialogFactory);
  }
}
