/*
 * Builds PaymentOperationsNavigatorImpl, which depends on a GetCachedCryptoWallet use case and on
 * both navigator types from this package, AllMethodsPaymentOperationsNavigator and
 * PaymentMethodPickerPaymentOperationsNavigator. The picker navigator also takes an all-methods
 * navigator, so get() may request that type twice: once directly and once through the picker's own
 * factory. This class caches nothing, so whether those two requests return one shared object
 * depends entirely on the bindings behind the providers.
 */
package com.miralio.features.paymentmethodpicker.impl.navigation;

import com.miralio.features.cryptowallet.api.domain.usecases.GetCachedCryptoWallet;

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
public final class PaymentOperationsNavigatorImpl_Factory implements Factory<PaymentOperationsNavigatorImpl> {
  // All three providers are stored as given and first used in get(). A null one only shows up
  // then, as a NullPointerException.
  public final Provider<GetCachedCryptoWallet> getCachedCryptoWalletProvider;

  public final Provider<AllMethodsPaymentOperationsNavigator> allMethodsNavigatorProvider;

  public final Provider<PaymentMethodPickerPaymentOperationsNavigator> paymentMethodPickerNavigatorProvider;

  public PaymentOperationsNavigatorImpl_Factory(
      Provider<GetCachedCryptoWallet> getCachedCryptoWalletProvider,
      Provider<AllMethodsPaymentOperationsNavigator> allMethodsNavigatorProvider,
      Provider<PaymentMethodPickerPaymentOperationsNavigator> paymentMethodPickerNavigatorProvider) {
    this.getCachedCryptoWalletProvider = getCachedCryptoWalletProvider;
    this.allMethodsNavigatorProvider = allMethodsNavigatorProvider;
    this.paymentMethodPickerNavigatorProvider = paymentMethodPickerNavigatorProvider;
  }

  @Override
  public PaymentOperationsNavigatorImpl get() {
    // Resolution runs left to right: the cached crypto wallet use case, then the all-methods
    // navigator, then the picker navigator. The constructor call keeps the same order.
    return newInstance(getCachedCryptoWalletProvider.get(), allMethodsNavigatorProvider.get(), paymentMethodPickerNavigatorProvider.get());
  }

  public static PaymentOperationsNavigatorImpl_Factory create(
      Provider<GetCachedCryptoWallet> getCachedCryptoWalletProvider,
      Provider<AllMethodsPaymentOperationsNavigator> allMethodsNavigatorProvider,
      Provider<PaymentMethodPickerPaymentOperationsNavigator> paymentMethodPickerNavigatorProvider) {
    return new PaymentOperationsNavigatorImpl_Factory(getCachedCryptoWalletProvider, allMethodsNavigatorProvider, paymentMethodPickerNavigatorProvider);
  }

  public static PaymentOperationsNavigatorImpl newInstance(
      GetCachedCryptoWallet getCachedCryptoWallet,
      AllMethodsPaymentOperationsNavigator allMethodsNavigator,
      PaymentMethodPickerPaymentOperationsNavigator paymentMethodPickerNavigator) {
    return new PaymentOperationsNavigatorImpl(getCachedCryptoWallet, allMethodsNavigator, paymentMethodPickerNavigator);
  }
}
