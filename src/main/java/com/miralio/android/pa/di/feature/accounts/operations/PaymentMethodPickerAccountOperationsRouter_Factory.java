/*
 * Builds PaymentMethodPickerAccountOperationsRouter from a CryptoWalletRouter and an
 * AllMethodsAccountOperationsRouter, each taken from its own provider. get resolves both and
 * passes them to newInstance, which invokes the constructor. Nothing is cached, so each call
 * yields a fresh router. The resulting router is one of the three inputs to
 * AccountOperationsRouterImpl_Factory.
 */
package com.miralio.android.pa.di.feature.accounts.operations;

import com.miralio.features.cryptowallet.api.presentation.routers.CryptoWalletRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentMethodPickerAccountOperationsRouter_Factory implements Factory<PaymentMethodPickerAccountOperationsRouter> {
  public final Provider<CryptoWalletRouter> cryptoWalletRouterProvider;

  /**
   * AccountOperationsRouterImpl_Factory takes this same router type, so the picker router and the
   * operations router each receive an all-methods router from their own provider.
   */
  public final Provider<AllMethodsAccountOperationsRouter> allMethodsRouterProvider;

  public PaymentMethodPickerAccountOperationsRouter_Factory(
      Provider<CryptoWalletRouter> cryptoWalletRouterProvider,
      Provider<AllMethodsAccountOperationsRouter> allMethodsRouterProvider) {
    this.cryptoWalletRouterProvider = cryptoWalletRouterProvider;
    this.allMethodsRouterProvider = allMethodsRouterProvider;
  }

  @Override
  public PaymentMethodPickerAccountOperationsRouter get() {
    // The crypto wallet router is obtained before the all-methods router because Java evaluates
    // arguments from left to right.
    return newInstance(cryptoWalletRouterProvider.get(), allMethodsRouterProvider.get());
  }

  public static PaymentMethodPickerAccountOperationsRouter_Factory create(
      Provider<CryptoWalletRouter> cryptoWalletRouterProvider,
      Provider<AllMethodsAccountOperationsRouter> allMethodsRouterProvider) {
    return new PaymentMethodPickerAccountOperationsRouter_Factory(cryptoWalletRouterProvider, allMethodsRouterProvider);
  }

  public static PaymentMethodPickerAccountOperationsRouter newInstance(
      CryptoWalletRouter cryptoWalletRouter, AllMethodsAccountOperationsRouter allMethodsRouter) {
    return new PaymentMethodPickerAccountOperationsRouter(cryptoWalletRouter, allMethodsRouter);
  }
}
