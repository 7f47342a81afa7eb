/*
 * Creates PaymentMethodPickerPaymentOperationsNavigator from a CryptoWalletRouter and an
 * AllMethodsPaymentOperationsNavigator. The second dependency is the type that
 * AllMethodsPaymentOperationsNavigator_Factory produces, and whether a new one is built per call
 * depends on its binding. Results are not cached: every get() builds a new picker navigator.
 */
package com.miralio.features.paymentmethodpicker.impl.navigation;

import com.miralio.features.cryptowallet.api.presentation.routers.CryptoWalletRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentMethodPickerPaymentOperationsNavigator_Factory implements Factory<PaymentMethodPickerPaymentOperationsNavigator> {
  public final Provider<CryptoWalletRouter> cryptoWalletRouterProvider;

  public final Provider<AllMethodsPaymentOperationsNavigator> allMethodsNavigatorProvider;

  public PaymentMethodPickerPaymentOperationsNavigator_Factory(
      Provider<CryptoWalletRouter> cryptoWalletRouterProvider,
      Provider<AllMethodsPaymentOperationsNavigator> allMethodsNavigatorProvider) {
    this.cryptoWalletRouterProvider = cryptoWalletRouterProvider;
    this.allMethodsNavigatorProvider = allMethodsNavigatorProvider;
  }

  @Override
  public PaymentMethodPickerPaymentOperationsNavigator get() {
    // The router is resolved first, then the all-methods navigator, and both are passed to the
    // constructor in that same order.
    return newInstance(cryptoWalletRouterProvider.get(), allMethodsNavigatorProvider.get());
  }

  public static PaymentMethodPickerPaymentOperationsNavigator_Factory create(
      Provider<CryptoWalletRouter> cryptoWalletRouterProvider,
      Provider<AllMethodsPaymentOperationsNavigator> allMethodsNavigatorProvider) {
    return new PaymentMethodPickerPaymentOperationsNavigator_Factory(cryptoWalletRouterProvider, allMethodsNavigatorProvider);
  }

  // Takes already-resolved dependencies, so the navigator can be built without any providers.
  public static PaymentMethodPickerPaymentOperationsNavigator newInstance(
      CryptoWalletRouter cryptoWalletRouter,
      AllMethodsPaymentOperationsNavigator allMethodsNavigator) {
    return new PaymentMethodPickerPaymentOperationsNavigator(cryptoWalletRouter, allMethodsNavigator);
  }
}
