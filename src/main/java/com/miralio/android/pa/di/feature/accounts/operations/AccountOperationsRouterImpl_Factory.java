/*
 * Assembles AccountOperationsRouterImpl from three dependencies: a GetCachedCryptoWallet use case,
 * an AllMethodsAccountOperationsRouter and a PaymentMethodPickerAccountOperationsRouter. get
 * resolves each provider in turn and passes the results to newInstance in constructor order.
 * PaymentMethodPickerAccountOperationsRouter also takes an AllMethodsAccountOperationsRouter. The
 * picker and the router built here may therefore hold different all-methods instances unless that
 * type is scoped.
 */
package com.miralio.android.pa.di.feature.accounts.operations;

import com.miralio.features.cryptowallet.api.domain.usecases.GetCachedCryptoWallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountOperationsRouterImpl_Factory implements Factory<AccountOperationsRouterImpl> {
  public final Provider<GetCachedCryptoWallet> walletProvider;

  public final Provider<AllMethodsAccountOperationsRouter> allMethodsRouterProvider;

  public final Provider<PaymentMethodPickerAccountOperationsRouter> paymentMethodPickerRouterProvider;

  public AccountOperationsRouterImpl_Factory(Provider<GetCachedCryptoWallet> walletProvider,
      Provider<AllMethodsAccountOperationsRouter> allMethodsRouterProvider,
      Provider<PaymentMethodPickerAccountOperationsRouter> paymentMethodPickerRouterProvider) {
    this.walletProvider = walletProvider;
    this.allMethodsRouterProvider = allMethodsRouterProvider;
    this.paymentMethodPickerRouterProvider = paymentMethodPickerRouterProvider;
  }

  @Override
  public AccountOperationsRouterImpl get() {
    // Java evaluates arguments from left to right, so the wallet is fetched first, then the
    // all-methods router, then the picker router. An exception from an earlier provider means the
    // later ones are never called.
    return newInstance(walletProvider.get(), allMethodsRouterProvider.get(), paymentMethodPickerRouterProvider.get());
  }

  public static AccountOperationsRouterImpl_Factory create(
      Provider<GetCachedCryptoWallet> walletProvider,
      Provider<AllMethodsAccountOperationsRouter> allMethodsRouterProvider,
      Provider<PaymentMethodPickerAccountOperationsRouter> paymentMethodPickerRouterProvider) {
    return new AccountOperationsRouterImpl_Factory(walletProvider, allMethodsRouterProvider, paymentMethodPickerRouterProvider);
  }

  /**
   * The parameter order must match the AccountOperationsRouterImpl constructor. The three
   * parameters have distinct types, so a mismatched order fails to compile rather than silently
   * swapping dependencies.
   */
  public static AccountOperationsRouterImpl newInstance(GetCachedCryptoWallet wallet,
      AllMethodsAccountOperationsRouter allMethodsRouter,
      PaymentMethodPickerAccountOperationsRouter paymentMethodPickerRouter) {
    return new AccountOperationsRouterImpl(wallet, allMethodsRouter, paymentMethodPickerRouter);
  }
}
